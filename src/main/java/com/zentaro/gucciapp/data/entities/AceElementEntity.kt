/*
 * Converts an AceElementModel to and from a Realm-stored object: fromModel builds a fresh entity
 * and fills it through update, and toModel copies the stored values into a new model, converting
 * the image and localized-text lists through their own entity types.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.AceElementModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class AceElementEntity : RealmObject {
    var id = ""
    var sectionId = ""
    var sku = ""
    var type = ""
    var image: AssetEntity? = null
    var index: Int = 0
    var shopUrl = realmListOf<LocalizedTextEntity>()
    var modifyDate = ""
    var shopButtonName = realmListOf<LocalizedTextEntity>()

    /**
     * Null strings in the model become empty strings. The two localized lists are appended to
     * rather than replaced, so they hold only this model's entries when the entity starts empty,
     * as it does in fromModel.
     */
    fun update(model: AceElementModel) {
        id = model.id ?: ""
        sectionId = model.sectionId ?: ""
        sku = model.sku ?: ""
        type = model.type ?: ""
        image = model.image?.let(AssetEntity::fromModel)
        index = model.index
        shopUrl.addAll(model.shopUrl?.map(LocalizedTextEntity::fromModel) ?: emptyList())
        shopButtonName.addAll(model.shopButtonName?.map(LocalizedTextEntity::fromModel) ?: emptyList())
        modifyDate = model.modifyDate ?: ""
    }

    /**
     * Empty strings are not turned back into null, so a model read with a null id comes back with
     * an empty id.
     */
    fun toModel(): AceElementModel {
        return AceElementModel().also {
            it.id = id
            it.sectionId = sectionId
            it.sku = sku
            it.type = type
            it.image = image?.toModel()
            it.index = index
            it.shopUrl = shopUrl.map { entity -> entity.toModel() }
            it.modifyDate = modifyDate
            it.shopButtonName = shopButtonName.map { entity -> entity.toModel() }
        }
    }

    companion object {
        fun fromModel(model: AceElementModel): AceElementEntity {
            return AceElementEntity().also {
                it.update(model)
            }
        }
    }
}
