/*
 * Holds one localized sub-content entry as mutable, mostly nullable fields: body and title text
 * with their voice-over strings, links, call-to-action entries, images, slideshows and a title
 * image.
 */
package com.zentaro.gucciapp.legacy.data.models

class SubContentLocalizedModel {
    var bodyText: String? = null
    var bodyTextVoiceOver: String? = null
    var contentId: String? = null
    var id: String? = null
    var lang: String? = null
    var titleText: String? = null
    var titleTextVoiceOver: String? = null
    var url: String? = null
    var ctas: MutableList<SubContentLocalizedCTAModel>? = null
    var images: MutableList<AssetModel>? = null
    var slideshows: MutableList<SubContentLocalizedSlideshowModel>? = null
    var titleImage: AssetModel? = null
    var height = 0
}
