/*
 * Holds one slideshow's images together with its caption text and voice-over string.
 */
package com.zentaro.gucciapp.legacy.data.models

class SubContentLocalizedSlideshowModel {
    var images: MutableList<AssetModel>? = null
    var text: String? = null
    var voiceOver: String? = null
}
