/*
 * References block: the reference buttons to show, plus an optional background color and side
 * margins.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.data.models.BlockReferenceModel

data class ReferencesItem(
    val references: List<BlockReferenceModel>,
    val backgroundColor: String = "",
    val marginLeft: Int = 0,
    val marginRight: Int = 0
)
