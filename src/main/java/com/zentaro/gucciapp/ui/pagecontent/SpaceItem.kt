/*
 * A spacer whose height defaults to a dimension resource id, while heightDp defaults to 0.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.R

data class SpaceItem(
    val height: Int = R.dimen.page_item_space_height,
    val heightDp: Int = 0,
    val backgroundColor: String = ""
)
