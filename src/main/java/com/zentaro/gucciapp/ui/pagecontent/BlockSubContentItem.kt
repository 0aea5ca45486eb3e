/*
 * Holds one text block: body, voiceOver text, font size and an optional call to action; both
 * margins default to 0.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel

data class BlockSubContentItem(
    val cta: SubContentLocalizedCTAModel? = null,
    val body: String,
    val voiceOver: String,
    val fontSize: Int,
    val marginLeft: Int = 0,
    val marginRight: Int = 0,
    val backgroundColor: String = ""
)
