/*
 * Holds one required call to action with layout sizes and colours; every size defaults to zero and
 * the dot colour to white.
 */
package com.zentaro.gucciapp.ui.pagecontent

import android.graphics.Color
import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel

data class DynamicSlideshowItem(
    val cta: SubContentLocalizedCTAModel,
    val height: Int = 0,
    val marginLeft: Int = 0,
    val marginRight: Int = 0,
    val ctaTopSpace: Int = 0,
    val dotColor: Int = Color.WHITE,
    val backgroundColor: String = ""
)
