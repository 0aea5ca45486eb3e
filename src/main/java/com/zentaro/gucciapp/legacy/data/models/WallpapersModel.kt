/*
 * A wallpaper set: its images and the colors and style of its download button.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.composeElements.components.CtaStyle

class WallpapersModel {
    var id: String? = null
    var key: String? = null
    var index: Int = 0
    var insertDate: String? = null
    var modifyDate: String? = null
    var name: String? = null
    var ctaBackgroundColor: String? = null
    var ctaTextColor: String? = null
    var ctaStyle: CtaStyle = CtaStyle.PRIMARY
    var assets: List<AssetModel>? = null
    var myAccountUsersOnly: Boolean = false
}
