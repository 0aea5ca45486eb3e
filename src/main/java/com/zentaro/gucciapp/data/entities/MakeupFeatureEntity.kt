/*
 * Converts a makeup feature between the legacy model and a Realm-stored object, passing the nested
 * color through MakeupColorEntity in both directions.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.MakeupFeatureModel

import io.realm.kotlin.types.RealmObject

class MakeupFeatureEntity : RealmObject {
    var color: MakeupColorEntity? = null
    var strength: Float = 0f
    var texture: String = ""

    companion object {
        /**
         * Creates an empty entity and fills it through update, so creation and later edits share
         * the same null handling.
         */
        fun fromModel(model: MakeupFeatureModel): MakeupFeatureEntity {
            val entity = MakeupFeatureEntity()
            entity.update(model)
            return entity
        }
    }

    fun toModel(): MakeupFeatureModel {
        return MakeupFeatureModel(
            color = color?.toModel(),
            strength = strength,
            texture = texture
        )
    }

    fun update(model: MakeupFeatureModel) {
        // A null model color sets the stored color to null rather than keeping the previous one.
        color = model.color?.let { MakeupColorEntity.fromModel(it) }
        // A missing strength is stored as 0f, and a missing texture as an empty string.
        strength = model.strength ?: 0f
        texture = model.texture ?: ""
    }
}
