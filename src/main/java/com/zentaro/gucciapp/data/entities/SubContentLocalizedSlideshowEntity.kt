/*
 * Maps a slideshow's localized text, images and voice-over between a stored Realm object and the
 * legacy model, converting each image through AssetEntity in both directions.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedSlideshowModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

class SubContentLocalizedSlideshowEntity : RealmObject {
    var text: String? = null
    var images: RealmList<AssetEntity> = realmListOf()
    var voiceOver: String? = null

    fun toModel(): SubContentLocalizedSlideshowModel =
        SubContentLocalizedSlideshowModel().apply {
            text = this@SubContentLocalizedSlideshowEntity.text
            // The model always receives a list here, empty when no images are stored, never null.
            images = this@SubContentLocalizedSlideshowEntity.images.map { it.toModel() }.toMutableList()
            voiceOver = this@SubContentLocalizedSlideshowEntity.voiceOver
        }

    companion object {
        fun fromModel(model: SubContentLocalizedSlideshowModel): SubContentLocalizedSlideshowEntity =
            SubContentLocalizedSlideshowEntity().apply {
                text = model.text
                voiceOver = model.voiceOver
                // A null image list on the model leaves images as the empty list it was created
                // with; otherwise converted images are appended to it.
                model.images?.let {
                    images.addAll(it.map { image -> AssetEntity.fromModel(image) })
                }
            }
    }
}
