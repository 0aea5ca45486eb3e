/*
 * Holds one required call to action and a background colour string.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel

data class ImageWithCtaItem(
    val cta: SubContentLocalizedCTAModel,
    val backgroundColor: String = ""
)
