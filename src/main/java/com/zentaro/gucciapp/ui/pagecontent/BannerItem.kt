/*
 * Banner data with an optional asset, an optional call-to-action, and required height and
 * horizontal margins.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel

data class BannerItem(
    val asset: AssetModel?,
    val cta: SubContentLocalizedCTAModel? = null,
    val height: Int,
    val marginLeft: Int,
    val marginRight: Int
)
