/*
 * Stores one shoe of a generic AR shoes try-on and converts it to and from GenericArShoesModel.
 * fromModel fills a fresh entity through update.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.GenericArShoesModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class GenericArShoesEntity : RealmObject {
    @PrimaryKey
    var id: String = ""
    var sectionId: String = ""
    var sku: String = ""
    var type: String = ""
    var image: AssetEntity? = null
    var index: Int = 0
    var shopUrl: RealmList<LocalizedTextEntity> = realmListOf()
    var modifyDate: String = ""

    /**
     * Null model strings become empty strings; shopUrl is appended to.
     */
    fun update(model: GenericArShoesModel) {
        id = model.id ?: ""
        sectionId = model.sectionId ?: ""
        sku = model.sku ?: ""
        type = model.type ?: ""
        image = model.image?.let(AssetEntity::fromModel)
        index = model.index
        shopUrl.addAll(model.shopUrl?.map(LocalizedTextEntity::fromModel) ?: emptyList())
        modifyDate = model.modifyDate ?: ""
    }

    fun toModel(): GenericArShoesModel = GenericArShoesModel().also {
        it.id = id
        it.sectionId = sectionId
        it.sku = sku
        it.type = type
        it.image = image?.toModel()
        it.index = index
        it.shopUrl = shopUrl.map { entity -> entity.toModel() }
        it.modifyDate = modifyDate
    }

    companion object {
        fun fromModel(model: GenericArShoesModel): GenericArShoesEntity =
            GenericArShoesEntity().also { it.update(model) }
    }
}
