/*
 * Converts a localized AR image record between its Realm-stored form and a plain model, in both
 * directions. Plain values are copied as they are, while each nested asset or CTA is converted by
 * its own entity's toModel or fromModel.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.ArImageLocalizedModel
import io.realm.kotlin.types.RealmObject

open class ArImageLocalizedEntity : RealmObject {
    var lang: String = ""
    var gltf: AssetEntity? = null
    var video: AssetEntity? = null
    var cta: SubContentLocalizedCTAEntity? = null
    var scaleGltf: Double = 0.0

    /**
     * Builds a new model on every call, so setting fields on the returned model never changes this
     * Realm object.
     */
    fun toModel(): ArImageLocalizedModel {
        val model = ArImageLocalizedModel()
        model.lang = lang
        model.gltf = gltf?.toModel()
        model.video = video?.toModel()
        model.cta = cta?.toModel()
        model.scaleGltf = scaleGltf
        return model
    }

    companion object {
        fun fromModel(model: ArImageLocalizedModel): ArImageLocalizedEntity = ArImageLocalizedEntity().apply {
            lang = model.lang
            // A null nested value stays null rather than becoming an empty entity.
            gltf = model.gltf?.let { AssetEntity.fromModel(it) }
            video = model.video?.let { AssetEntity.fromModel(it) }
            cta = model.cta?.let { SubContentLocalizedCTAEntity.fromModel(it) }
            scaleGltf = model.scaleGltf
        }
    }
}
