/*
 * Stores a glossy makeup feature (its texture maps and whether it is on) and converts it to and
 * from MakeupGlossyFeatureModel.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.MakeupGlossyFeatureModel
import io.realm.kotlin.types.RealmObject

class MakeupGlossyFeatureEntity : RealmObject {
    var normal: String? = null
    var diffuse: String? = null
    var roughness: String? = null
    var enabled: Boolean = false
    var metallic: String? = null

    fun update(model: MakeupGlossyFeatureModel) {
        normal = model.normal
        diffuse = model.diffuse
        roughness = model.roughness
        enabled = model.enabled
        metallic = model.metallic
    }

    fun toModel() = MakeupGlossyFeatureModel(
        normal = normal,
        diffuse = diffuse,
        roughness = roughness,
        enabled = enabled,
        metallic = metallic
    )

    companion object {
        fun fromModel(model: MakeupGlossyFeatureModel) = MakeupGlossyFeatureEntity().apply { update(model) }
    }
}
