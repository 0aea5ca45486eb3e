/*
 * Converts eyewear records between the Realm entity and EyewearModel in both directions. fromModel
 * fills a fresh entity through update, and toModel copies each field back. The image and the
 * localized text lists are converted through their own toModel and fromModel calls.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.EyewearModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class EyewearEntity : RealmObject {
    /**
     * Realm primary key; a null model ID is stored as the empty string.
     */
    @PrimaryKey var eyewearID: String = ""
    var downloadUrl: String = ""
    var image: AssetEntity? = null
    var url: RealmList<LocalizedTextEntity> = realmListOf()
    var modifyDate: String = ""
    var index: Int = 0
    var sectionId: String = ""
    var shopButtonName: RealmList<LocalizedTextEntity> = realmListOf()

    fun toModel(): EyewearModel = EyewearModel().apply {
        eyewearID = this@EyewearEntity.eyewearID
        downloadUrl = this@EyewearEntity.downloadUrl
        image = this@EyewearEntity.image?.toModel()
        url = this@EyewearEntity.url.map { it.toModel() }
        modifyDate = this@EyewearEntity.modifyDate
        index = this@EyewearEntity.index
        sectionId = this@EyewearEntity.sectionId
        shopButtonName = this@EyewearEntity.shopButtonName.map { it.toModel() }
    }

    fun update(model: EyewearModel) {
        // Null model strings become empty strings, because these fields are non-null.
        this.eyewearID = model.eyewearID ?: ""
        this.downloadUrl = model.downloadUrl ?: ""
        this.image = model.image?.let { AssetEntity.fromModel(it) }
        // addAll appends to the list. Through fromModel the list starts empty, so it holds exactly
        // the model's entries, or none when url is null.
        this.url.addAll(model.url?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
        this.modifyDate = model.modifyDate ?: ""
        this.index = model.index
        this.sectionId = model.sectionId ?: ""
        this.shopButtonName.addAll(model.shopButtonName?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
    }

    companion object {
        fun fromModel(model: EyewearModel): EyewearEntity {
            // The new entity's lists start empty before update runs.
            return EyewearEntity().apply { update(model) }
        }
    }
}
