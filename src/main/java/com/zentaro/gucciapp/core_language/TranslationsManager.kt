/*
 * Keeps the local Realm table of translations in step with the remote API. initialize fetches only
 * while the table is empty. align fetches everything and replaces the stored rows in one write
 * transaction. Exceptions and null bodies become an empty list.
 */
package com.zentaro.gucciapp.core_language

import com.zentaro.gucciapp.core_language.domain.TranslationsApi
import com.zentaro.gucciapp.core_language.entities.TranslationEntity
import com.zentaro.gucciapp.core_language.model.TranslationModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TranslationsManager @Inject constructor(
	private val translationsApi: TranslationsApi,
	private val realm: Realm,
) {

	val localEntryCount: Int
		get() = realm.query(TranslationEntity::class).count().find().toInt()

	suspend fun initialize() {
		if (localEntryCount != 0) {
			return
		}
		align()
	}

	suspend fun align() {
		// An empty result, including a failed fetch, returns here so the stored translations are
		// not wiped.
		val translations = getAll().ifEmpty {
			return
		}
		save(translations)
	}

	private suspend fun getAll(): List<TranslationModel> {
		try {
			return translationsApi.getAllTranslations(0).body() ?: listOf()
		} catch (e: Exception) {
			e.printStackTrace()
			return listOf()
		}
	}

	// Replaces all stored translations with the given ones
	private suspend fun save(translations: List<TranslationModel>) {
		val translationEntities = translations.map { TranslationEntity.fromModel(it) }
		realm.write {
			// Deleting first, inside the same transaction, drops rows absent from the new list
			// without leaving the table empty midway.
			delete(TranslationEntity::class)
			translationEntities.forEach { this.copyToRealm(it, UpdatePolicy.ALL) }
		}
	}
}
