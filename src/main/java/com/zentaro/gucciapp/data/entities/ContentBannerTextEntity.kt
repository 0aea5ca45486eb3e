/*
 * Holds one language's banner text as a Realm object and converts it to and from the legacy
 * ContentBannerTextModel, copying each text field directly and converting the nested title image
 * through AssetEntity in both directions.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.ContentBannerTextModel
import io.realm.kotlin.types.RealmObject

open class ContentBannerTextEntity : RealmObject {
    var lang: String? = null
    var title: String? = null
    var subtitle: String? = null
    var voiceOver: String? = null
    var titleImage: AssetEntity? = null

    fun toModel(): ContentBannerTextModel {
        return ContentBannerTextModel().also {
            it.lang = lang
            it.title = title
            it.subtitle = subtitle
            it.voiceOver = voiceOver

            // A null image stays null; otherwise AssetEntity.toModel builds the model's image.
            it.titleImage = titleImage?.toModel()
        }
    }

    companion object {

        fun fromModel(model: ContentBannerTextModel): ContentBannerTextEntity {
            return ContentBannerTextEntity().also {
                it.lang = model.lang
                it.title = model.title
                it.subtitle = model.subtitle
                it.voiceOver = model.voiceOver

                // When the model has no image, titleImage keeps its default null.
                model.titleImage?.let { image ->
                    it.titleImage = AssetEntity.fromModel(image)
                }
            }
        }
    }
}
