/*
 * Call-to-action block pairing a localized CTA with an optional background color.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel

data class PlainCtaItem(
    val cta: SubContentLocalizedCTAModel,
    val backgroundColor: String = ""
)
