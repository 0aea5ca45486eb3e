/*
 * Property reference for a ManifestoEntity's shopButtonName, a RealmList of LocalizedTextEntity; set assigns
 * the list as given, and the unchecked cast does not inspect the element type.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ManifestoEntityFieldShopButtonName : MutablePropertyReference1Impl(ManifestoEntity::class.java, "shopButtonName", "getShopButtonName()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ManifestoEntity).shopButtonName
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ManifestoEntity).shopButtonName = value as RealmList<LocalizedTextEntity>
    }
}
