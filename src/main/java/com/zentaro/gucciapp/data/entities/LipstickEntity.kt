/*
 * Stores one lipstick of the lipstick try-on and converts it to and from LipstickModel. fromModel
 * fills a fresh entity through update; the image and the localized lists go through their own
 * entity types.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.LipstickModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class LipstickEntity : RealmObject {
    @PrimaryKey
    var id: String = ""
    var index: Int = 0
    var modifyDate: String? = null
    var sectionId: String = ""
    var name: RealmList<LocalizedTextEntity> = realmListOf()
    var downloadUrl: String? = null
    var shopButtonName: RealmList<LocalizedTextEntity> = realmListOf()
    var shopUrl: RealmList<LocalizedTextEntity> = realmListOf()
    var image: AssetEntity? = null

    /**
     * Null model ids and section ids become empty strings; the localized lists are appended to, so they hold
     * exactly the model's entries when the entity starts empty, as in fromModel.
     */
    fun update(model: LipstickModel) {
        id = model.id ?: ""
        index = model.index
        modifyDate = model.modifyDate
        sectionId = model.sectionId ?: ""
        name.addAll(model.name?.map(LocalizedTextEntity::fromModel) ?: emptyList())
        downloadUrl = model.downloadUrl
        shopButtonName.addAll(model.shopButtonName?.map(LocalizedTextEntity::fromModel) ?: emptyList())
        shopUrl.addAll(model.shopUrl?.map(LocalizedTextEntity::fromModel) ?: emptyList())
        image = model.image?.let(AssetEntity::fromModel)
    }

    fun toModel(): LipstickModel = LipstickModel().also {
        it.id = id
        it.index = index
        it.modifyDate = modifyDate
        it.sectionId = sectionId
        it.name = name.map { entity -> entity.toModel() }
        it.downloadUrl = downloadUrl
        it.shopButtonName = shopButtonName.map { entity -> entity.toModel() }
        it.shopUrl = shopUrl.map { entity -> entity.toModel() }
        it.image = image?.toModel()
    }

    companion object {
        fun fromModel(model: LipstickModel): LipstickEntity = LipstickEntity().also { it.update(model) }
    }
}
