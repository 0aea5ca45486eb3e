/*
 * Stores the lips settings of a makeup look (color, shine and glitter) and converts them to and
 * from MakeupLipsModel. The two colors are linked color entities.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.MakeupLipsModel
import io.realm.kotlin.types.RealmObject

/**
 * All seven scalar fields are nullable Floats copied unchanged, so a value the model leaves out
 * stays null here rather than turning into 0.
 */
class MakeupLipsEntity : RealmObject {
    var saturation: Float? = null
    var glitterGrain: Float? = null
    var brightness: Float? = null
    /**
     * Both color and glitter are MakeupColorEntity links, and each is converted through that
     * type's fromModel and toModel.
     */
    var color: MakeupColorEntity? = null
    var shineIntensity: Float? = null
    var glitterBleeding: Float? = null
    var glitterIntensity: Float? = null
    var shineBleeding: Float? = null
    var glitter: MakeupColorEntity? = null

    fun update(model: MakeupLipsModel) {
        saturation = model.saturation
        glitterGrain = model.glitterGrain
        brightness = model.brightness
        // The two colors get new entities built from the model on every update, while the scalars
        // are simply overwritten.
        color = model.color?.let(MakeupColorEntity::fromModel)
        shineIntensity = model.shineIntensity
        glitterBleeding = model.glitterBleeding
        glitterIntensity = model.glitterIntensity
        shineBleeding = model.shineBleeding
        glitter = model.glitter?.let(MakeupColorEntity::fromModel)
    }

    fun toModel() = MakeupLipsModel(
        saturation = saturation,
        glitterGrain = glitterGrain,
        brightness = brightness,
        color = color?.toModel(),
        shineIntensity = shineIntensity,
        glitterBleeding = glitterBleeding,
        glitterIntensity = glitterIntensity,
        shineBleeding = shineBleeding,
        glitter = glitter?.toModel()
    )

    companion object {
        // A fresh entity has every field null, so update leaves it holding exactly the model's
        // values.
        fun fromModel(model: MakeupLipsModel) = MakeupLipsEntity().apply { update(model) }
    }
}
