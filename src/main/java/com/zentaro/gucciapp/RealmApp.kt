/*
 * Holds one process-wide Realm, opened on the first getDefaultInstance call and initialized for
 * the language and legacy modules before it is returned.
 */
package com.zentaro.gucciapp

import com.zentaro.gucciapp.core_language.RealmLanguage
import com.zentaro.gucciapp.legacy.RealmLegacy
import io.realm.kotlin.Realm

object RealmApp {
    private val realm: Realm by lazy {
        Realm.open(realmAppConfiguration).also { realm ->
            RealmLanguage.init(realm)
            RealmLegacy.init(realm)
        }
    }

    fun getDefaultInstance(): Realm = realm
}
