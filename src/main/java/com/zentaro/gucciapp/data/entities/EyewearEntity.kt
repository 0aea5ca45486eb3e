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
        setEyewearID(this@EyewearEntity.eyewearID)
        setDownloadUrl(this@EyewearEntity.downloadUrl)
        setImage(this@EyewearEntity.image?.toModel())
        setUrl(this@EyewearEntity.url.map { it.toModel() })
        setModifyDate(this@EyewearEntity.modifyDate)
        setIndex(this@EyewearEntity.index)
        setSectionId(this@EyewearEntity.sectionId)
        setShopButtonName(this@EyewearEntity.shopButtonName.map { it.toModel() })
    }

    fun update(model: EyewearModel) {
        // Null model strings become empty strings, because these fields are non-null.
        this.eyewearID = model.getEyewearID() ?: ""
        this.downloadUrl = model.getDownloadUrl() ?: ""
        this.image = model.getImage()?.let { AssetEntity.fromModel(it) }
        // addAll appends to the list. Through fromModel the list starts empty, so it holds exactly
        // the model's entries, or none when getUrl returns null.
        this.url.addAll(model.getUrl()?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
        this.modifyDate = model.getModifyDate() ?: ""
        this.index = model.getIndex()
        this.sectionId = model.getSectionId() ?: ""
        this.shopButtonName.addAll(model.getShopButtonName()?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
    }

    companion object {
        fun fromModel(model: EyewearModel): EyewearEntity {
            // The new entity's lists start empty before update runs.
            return EyewearEntity().apply { update(model) }
        }
    }
}
