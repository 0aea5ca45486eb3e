/*
 * Holds one content block of a place page in mutable, nullable fields, with Type and TextAlign
 * giving the string codes used for the type and textAlignment fields. Only textColor is
 * interpreted here, through textColorParsed; every other field is kept as given.
 */
package com.zentaro.gucciapp.legacy.data.models

import android.graphics.Color

class PlaceContentModel {
    object Type {
        const val HEADER = "HEADER"
        const val TITLE = "TITLE"
        const val SEPARATOR = "SEPARATOR"
        /**
         * The code is the hyphenated "CALL-TO-ACTION", not the constant's name, so raw type
         * strings must use that exact text.
         */
        const val CTA = "CALL-TO-ACTION"
        const val TEXT = "TEXT"
        const val IMAGE = "IMAGE"
        const val VIDEO = "VIDEO"
        const val SLIDESHOW = "SLIDESHOW"
        const val TEXT_AND_IMAGE = "TEXT_AND_IMAGE"
    }

    object TextAlign {
        const val LEFT = "left"
        /**
         * CENTER is the string "middle", so an alignment of "center" equals none of these
         * constants.
         */
        const val CENTER = "middle"
        const val RIGHT = "right"
    }

    // "1" selects white text, anything else black
    val textColorParsed get() = when (textColor) {
        "1" -> Color.WHITE
        else -> Color.BLACK
    }

    var id: String? = null
    var placeId: String? = null
    var lang: String? = null
    var url: String? = null
    var text: String? = null
    /**
     * Read by textColorParsed: null or any value other than "1", "0" included, gives black.
     */
    var textColor: String? = null
    var dotsColor: String? = null
    var textAlignment: String? = null
    var backgroundColor: String? = null
    var secondaryBackgroundColor: String? = null
    var alpha: Double = 0.toDouble()
    var index: Int = 0
    var type: String? = null
    var subType: String? = null
    var loopEnabled: Boolean = false
    var separators: Boolean = false
    var percentageMargins: Boolean = false
    var keepSize: Boolean = false
    var internalMarginLeft: Int = 0
    var internalMarginTop: Int = 0
    var internalMarginRight: Int = 0
    var internalMarginBottom: Int = 0
    var marginLeft: Int = 0
    var marginTop: Int = 0
    var marginRight: Int = 0
    var marginBottom: Int = 0
    var assets: List<AssetModel>? = null
}
