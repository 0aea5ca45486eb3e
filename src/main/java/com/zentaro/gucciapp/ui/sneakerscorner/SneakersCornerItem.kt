/*
 * Models each kind of row a sneakers-corner page can show as one variant of a sealed class, so a
 * when over an item can cover every case without an else branch. Each variant carries only what
 * its row needs, such as text styling, a web URL with a height, or image assets.
 */
package com.zentaro.gucciapp.ui.sneakerscorner

import android.graphics.Color
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.WallpapersModel

sealed class SneakersCornerItem {
    /**
     * Only body is a var, so the text can be replaced after creation while the styling values stay
     * fixed.
     */
    data class TextItem(
        var body: String,
        val fontSize: Int,
        val fontStyle: String = "book",
        val fontColor: Int = Color.WHITE,
        val kerning: Int = 1,
        val alignment: Int = 0,
        val lineHeight: Int = 0,
        val marginLeft: Int = 0,
        val marginRight: Int = 0
    ) : SneakersCornerItem()

    data class WebItem(
        val url: String,
        val height: Int,
        val marginLeft: Int = 0,
        val marginRight: Int = 0
    ) :
        SneakersCornerItem()

    data class ImageItem(val asset: AssetModel) : SneakersCornerItem()
    data class SlideshowItem(
        val assets: List<AssetModel>,
        val dotColor: Int = Color.WHITE,
        val height: Int = 0
    ) : SneakersCornerItem()

    /**
     * The height default is a dimension resource id, not a pixel count; heightDp is kept as a
     * separate value.
     */
    data class SpaceItem(
        val height: Int = R.dimen.page_item_space_height,
        val heightDp: Int = 0,
    ) : SneakersCornerItem()

    object EmptyCellItem : SneakersCornerItem()

    data class TalentItem(val content: WallpapersModel) : SneakersCornerItem()

    object NotificationCta: SneakersCornerItem()
}
