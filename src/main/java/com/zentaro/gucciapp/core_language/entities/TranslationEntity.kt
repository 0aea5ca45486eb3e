/*
 * Stores a translation in Realm under a unique key, with its localized texts as child entities,
 * and converts it to and from TranslationModel.
 */
package com.zentaro.gucciapp.core_language.entities

import com.zentaro.gucciapp.core_language.deleteAllFromRealm
import com.zentaro.gucciapp.core_language.model.TranslationModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class TranslationEntity: RealmObject {
    @PrimaryKey
    var key: String? = null
    var texts: RealmList<LocalizedTextEntity> = realmListOf()

    fun toModel() = TranslationModel().apply {
        key = this@TranslationEntity.key
        // Copies into a plain list, so the model does not hold the Realm list.
        texts = this@TranslationEntity.texts.map { it.toModel() }
    }

    companion object {
        /**
         * A null texts list in the model gives an empty list.
         */
        fun fromModel(model: TranslationModel) = TranslationEntity().apply {
            key = model.key
            // Texts without a value are skipped
            texts = model.texts
                ?.map { if (it.text == null) null else LocalizedTextEntity.fromModel(it) }
                ?.filterNotNull()
                ?.toRealmList() ?: realmListOf()
        }
    }

    /**
     * Passes only the child texts to deleteAllFromRealm.
     */
    fun delete() = texts.deleteAllFromRealm()
}
