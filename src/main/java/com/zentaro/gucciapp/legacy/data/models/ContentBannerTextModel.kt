/*
 * The texts of a content banner in one language, with an optional title image.
 */
package com.zentaro.gucciapp.legacy.data.models

class ContentBannerTextModel {
    var lang: String? = null
    var title: String? = null
    var subtitle: String? = null
    var voiceOver: String? = null
    var titleImage: AssetModel? = null
}
