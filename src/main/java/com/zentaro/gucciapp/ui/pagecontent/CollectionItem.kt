/*
 * Describes one collection image: its URL, asset and block background colors as strings, fill and
 * bottom-margin flags, margins and an optional call to action.
 */
package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedCTAModel

data class CollectionItem(
    val assetBackgroundColor: String,
    val blockBackgroundColor: String,
    val cta: SubContentLocalizedCTAModel? = null,
    val fill: Boolean,
    val hasBottomMargin: Boolean,
    val imageUrl: String,
    val marginLeft: Int,
    val marginRight: Int
)
