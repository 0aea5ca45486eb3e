package com.zentaro.gucciapp.ui.pagecontent

import com.zentaro.gucciapp.legacy.data.models.AssetModel

/**
 * Wallpaper model
 * @property assets assets to be displayed
 * @property height height of the page item
 * @property ctaBackgroundColor background color of the call to action
 * @property ctaForegroundColor foreground color of the call to action
 * @property marginLeft marginLeft of the page item
 * @property marginRight marginRight of the page item
 * @property backgroundColor item background color
 */
open class WallpaperItem(
    val assets: List<AssetModel>,
    val height: Int,
    val ctaBackgroundColor: String = "",
    val ctaForegroundColor: String = "",
    val marginLeft: Int = 0,
    val marginRight: Int = 0,
    val backgroundColor: String = ""
)
