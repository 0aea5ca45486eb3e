/*
 * Pairs a localized call-to-action model with slideshow styling; only cta is required, and the
 * other fields have defaults.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel

data class SlideshowWithCtaItem(
    val cta: SubContentLocalizedCTAModel,
    val dotColor: Int = -1,
    val height: Int = 0,
    val backgroundColor: String = ""
)
