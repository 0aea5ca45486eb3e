/*
 * Stores one manifesto item of the manifesto try-on and converts it to and from ManifestoModel.
 * fromModel fills a fresh entity through update; the image and the localized lists go through
 * their own entity types.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.ManifestoModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class ManifestoEntity : RealmObject {
    @PrimaryKey
    var id: String = ""
    var sectionId: String = ""
    var url: RealmList<LocalizedTextEntity> = realmListOf()
    var shopButtonName: RealmList<LocalizedTextEntity> = realmListOf()
    var name: RealmList<LocalizedTextEntity> = realmListOf()
    var image: AssetEntity? = null
    var downloadUrl: String = ""
    var modifyDate: String = ""
    var index: Int = 0

    /**
     * Null model strings become empty strings; the localized lists are appended to.
     */
    fun update(model: ManifestoModel) {
        id = model.id ?: ""
        sectionId = model.sectionId ?: ""
        url.addAll(model.url?.map(LocalizedTextEntity::fromModel) ?: emptyList())
        shopButtonName.addAll(model.shopButtonName?.map(LocalizedTextEntity::fromModel) ?: emptyList())
        name.addAll(model.name?.map(LocalizedTextEntity::fromModel) ?: emptyList())
        image = model.image?.let(AssetEntity::fromModel)
        downloadUrl = model.downloadUrl ?: ""
        modifyDate = model.modifyDate ?: ""
        index = model.index
    }

    fun toModel(): ManifestoModel = ManifestoModel().also {
        it.id = id
        it.sectionId = sectionId
        it.url = url.map { entity -> entity.toModel() }
        it.shopButtonName = shopButtonName.map { entity -> entity.toModel() }
        it.name = name.map { entity -> entity.toModel() }
        it.image = image?.toModel()
        it.downloadUrl = downloadUrl
        it.modifyDate = modifyDate
        it.index = index
    }

    companion object {
        fun fromModel(model: ManifestoModel): ManifestoEntity = ManifestoEntity().also { it.update(model) }
    }
}
