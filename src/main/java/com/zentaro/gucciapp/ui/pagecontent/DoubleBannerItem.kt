/*
 * Holds two optional assets, each with an optional call to action, plus the height, outer margins
 * and spacing used to lay them out.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel

data class DoubleBannerItem(
    val assetLeft: AssetModel?,
    val assetRight: AssetModel?,
    val ctaLeft: SubContentLocalizedCTAModel? = null,
    val ctaRight: SubContentLocalizedCTAModel? = null,
    val height: Int,
    val marginLeft: Int,
    val marginRight: Int,
    val spacing: Int
)
