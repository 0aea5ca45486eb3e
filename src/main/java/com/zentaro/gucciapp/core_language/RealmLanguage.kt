/*
 * Holds one process-wide Realm for the language module. init must run exactly once before internal
 * code calls getDefaultInstance, which throws otherwise. entities exposes the two object classes
 * this module stores.
 */
package com.zentaro.gucciapp.core_language

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.core_language.entities.TranslationEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

object RealmLanguage {
	private var defaultInstance: Realm? = null
	val entities: Array<KClass<out TypedRealmObject>> = arrayOf(LocalizedTextEntity::class, TranslationEntity::class)

	fun init(realm: Realm) {
		// A second call throws instead of silently replacing the Realm already in use.
		if (defaultInstance != null) {
			throw UninitializedPropertyAccessException("Realm Language already initialized. init(realm:Realm) must be called only once!")
		}
		defaultInstance = realm
	}

	internal fun getDefaultInstance(): Realm {
		return defaultInstance ?: throw UninitializedPropertyAccessException("Realm Language not initialized. init(realm:Realm) must be called first!")
	}
}
