/*
 * Wraps a localized slideshow model with styling fields; as a data class, equality compares all
 * four fields.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedSlideshowModel

data class SlideshowWithoutCtaItem(
    val slideshow: SubContentLocalizedSlideshowModel,
    val dotColor: Int = -1,
    val height: Int = 0,
    val backgroundColor: String = ""
)
