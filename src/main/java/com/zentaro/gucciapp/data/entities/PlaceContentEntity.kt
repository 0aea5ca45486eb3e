/*
 * Stores one content block of a place's detail page (header, text, image, video, slideshow...)
 * and converts it to and from PlaceContentModel. The assets are embedded asset entities.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Holds the text, colors, flags, margins and assets of one block. id is a plain nullable field,
 * not a primary key, and placeId is copied alongside it.
 */
class PlaceContentEntity : RealmObject {
    var id: String? = null
    var placeId: String? = null
    var lang: String? = null
    var url: String? = null
    var text: String? = null
    var textColor: String? = null
    var dotsColor: String? = null
    var textAlignment: String? = null
    var backgroundColor: String? = null
    var secondaryBackgroundColor: String? = null
    /**
     * A fresh entity starts with alpha 0.0. fromModel always overwrites it with the model's value.
     */
    var alpha: Double = 0.0
    /**
     * index is copied unchanged in both directions; nothing in this class orders blocks by it.
     */
    var index: Int = 0
    var type: String? = null
    var subType: String? = null
    /**
     * These four Boolean flags default to false and are copied one to one with the model.
     */
    var loopEnabled: Boolean = false
    var separators: Boolean = false
    var percentageMargins: Boolean = false
    var keepSize: Boolean = false
    /**
     * The four internal margins and the four outer margins are separate Int fields. All default to
     * 0 and are copied independently, so changing one set never touches the other.
     */
    var internalMarginLeft: Int = 0
    var internalMarginTop: Int = 0
    var internalMarginRight: Int = 0
    var internalMarginBottom: Int = 0
    var marginLeft: Int = 0
    var marginTop: Int = 0
    var marginRight: Int = 0
    var marginBottom: Int = 0
    /**
     * Embedded assets are kept in the order the model lists them.
     */
    var assets: RealmList<AssetEntity> = realmListOf()

    /**
     * Builds a new model and copies every scalar straight across. No field is converted except
     * assets, which go through AssetEntity.toModel.
     */
    fun toModel(): PlaceContentModel = PlaceContentModel().also {
        it.id = id
        it.placeId = placeId
        it.lang = lang
        it.url = url
        it.text = text
        it.textColor = textColor
        it.dotsColor = dotsColor
        it.textAlignment = textAlignment
        it.backgroundColor = backgroundColor
        it.secondaryBackgroundColor = secondaryBackgroundColor
        it.alpha = alpha
        it.index = index
        it.type = type
        it.subType = subType
        it.loopEnabled = loopEnabled
        it.separators = separators
        it.percentageMargins = percentageMargins
        it.keepSize = keepSize
        it.internalMarginLeft = internalMarginLeft
        it.internalMarginTop = internalMarginTop
        it.internalMarginRight = internalMarginRight
        it.internalMarginBottom = internalMarginBottom
        it.marginLeft = marginLeft
        it.marginTop = marginTop
        it.marginRight = marginRight
        it.marginBottom = marginBottom
        // Maps the assets in list order, so the model sees them in the same order fromModel stored
        // them.
        it.assets = assets.map { asset -> asset.toModel() }
    }

    companion object {
        /**
         * Fills a fresh entity field by field. There is no update method, so this is the only way
         * shown to load a model into the entity.
         */
        fun fromModel(model: PlaceContentModel): PlaceContentEntity = PlaceContentEntity().also {
            it.id = model.id
            it.placeId = model.placeId
            it.lang = model.lang
            it.url = model.url
            it.text = model.text
            it.textColor = model.textColor
            it.dotsColor = model.dotsColor
            it.textAlignment = model.textAlignment
            it.backgroundColor = model.backgroundColor
            it.secondaryBackgroundColor = model.secondaryBackgroundColor
            it.alpha = model.alpha
            it.index = model.index
            it.type = model.type
            it.subType = model.subType
            it.loopEnabled = model.loopEnabled
            it.separators = model.separators
            it.percentageMargins = model.percentageMargins
            it.keepSize = model.keepSize
            it.internalMarginLeft = model.internalMarginLeft
            it.internalMarginTop = model.internalMarginTop
            it.internalMarginRight = model.internalMarginRight
            it.internalMarginBottom = model.internalMarginBottom
            it.marginLeft = model.marginLeft
            it.marginTop = model.marginTop
            it.marginRight = model.marginRight
            it.marginBottom = model.marginBottom
            // A null model list leaves assets empty, so a later toModel gives an empty list rather
            // than null.
            model.assets?.forEach { asset -> it.assets.add(AssetEntity.fromModel(asset)) }
        }
    }
}
