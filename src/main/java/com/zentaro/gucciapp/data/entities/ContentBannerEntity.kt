/*
 * Copies banner data between a ContentBannerModel and a Realm-stored object, in both directions.
 * Scalar fields are copied directly, and nested images and texts go through the AssetEntity and
 * ContentBannerTextEntity converters.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.ContentBannerModel

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

import kotlin.collections.emptyList

open class ContentBannerEntity : RealmObject {

    var templateType: String? = null
    var bannerSize: String? = null
    var backgroundColor: String? = null
    var backgroundImage: AssetEntity? = null
    var topImage: AssetEntity? = null
    var texts: RealmList<ContentBannerTextEntity> = realmListOf()

    companion object {
        fun fromModel(model: ContentBannerModel): ContentBannerEntity {
            return ContentBannerEntity().apply {
                templateType = model.templateType
                bannerSize = model.bannerSize
                backgroundColor = model.backgroundColor
                // A null image in the model leaves the field null instead of creating an empty
                // asset.
                model.backgroundImage?.let {
                    backgroundImage = AssetEntity.fromModel(it)
                }
                model.topImage?.let {
                    topImage = AssetEntity.fromModel(it)
                }
                (model.texts ?: emptyList()).forEach {
                    texts.add(ContentBannerTextEntity.fromModel(it))
                }
            }
        }
    }

    fun toModel(): ContentBannerModel {
        val model = ContentBannerModel()
        model.templateType = templateType
        model.bannerSize = bannerSize
        model.backgroundColor = backgroundColor
        model.backgroundImage = backgroundImage?.toModel()
        model.topImage = topImage?.toModel()
        // The result is always a non-null list, so a model stored with null texts comes back with
        // an empty list.
        model.texts = texts.map { it.toModel() }
        return model
    }
}
