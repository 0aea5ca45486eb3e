/*
 * Stores a podcast's texts, images and audio file in one language and converts them to and from
 * PodcastLocalizedContentModel.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.PodcastLocalizedContentModel
import io.realm.kotlin.types.RealmObject

/**
 * Four fields link to AssetEntity: coverImage, mainImage, shareImage and audioFile. Each is
 * converted through AssetEntity in both directions, and the remaining fields are plain strings.
 */
class PodcastLocalizedContentEntity : RealmObject {
    var lang: String? = null
    var coverImage: AssetEntity? = null
    var mainImage: AssetEntity? = null
    var shareImage: AssetEntity? = null
    var shortDescription: String? = null
    var description: String? = null
    var audioFile: AssetEntity? = null
    var title: String? = null
    var shareText: String? = null

    /**
     * Any missing asset stays null in the model instead of becoming an empty asset.
     */
    fun toModel() = PodcastLocalizedContentModel(
        lang = lang,
        coverImage = coverImage?.toModel(),
        mainImage = mainImage?.toModel(),
        shareImage = shareImage?.toModel(),
        shortDescription = shortDescription,
        description = description,
        audioFile = audioFile?.toModel(),
        title = title,
        shareText = shareText
    )

    companion object {
        // Builds a new AssetEntity for each asset the model has. lang and the texts are copied
        // unchanged, nulls included.
        fun fromModel(model: PodcastLocalizedContentModel) = PodcastLocalizedContentEntity().apply {
            lang = model.lang
            coverImage = model.coverImage?.let(AssetEntity::fromModel)
            mainImage = model.mainImage?.let(AssetEntity::fromModel)
            shareImage = model.shareImage?.let(AssetEntity::fromModel)
            shortDescription = model.shortDescription
            description = model.description
            audioFile = model.audioFile?.let(AssetEntity::fromModel)
            title = model.title
            shareText = model.shareText
        }
    }
}
