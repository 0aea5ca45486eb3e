/*
 * Carries a slideshow's assets and layout settings; declared open rather than data, so it can be
 * subclassed and equality compares references.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.PaginatorStyle
import com.zentaro.gucciapp.legacy.data.models.AssetModel

open class SlideshowItem(
    val assets: List<AssetModel>,
    val dotColor: Int = -1,
    val height: Int = 0,
    val marginLeft: Int = 0,
    val marginRight: Int = 0,
    val backgroundColor: String = "",
    val paginatorStyle: PaginatorStyle = PaginatorStyle.DEFAULT
)
