/*
 * Holds only a background colour string for an otherwise empty cell.
 */
package com.zentaro.gucciapp.ui.pagecontent

data class EmptyCellItemWithBackgroundItem(
    val backgroundColor: String = ""
)
