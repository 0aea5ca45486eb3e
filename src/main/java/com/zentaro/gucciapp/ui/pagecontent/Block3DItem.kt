/*
 * 3D block data with a required asset and height; scale defaults to 1, margins to zero.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.data.models.AssetModel

data class Block3DItem(
    val asset: AssetModel,
    val scale: Float = 1f,
    val height: Int,
    val marginLeft: Int = 0,
    val marginRight: Int = 0,
    val backgroundColor: String = ""
)
