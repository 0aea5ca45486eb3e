/*
 * Decides whether two page content items stand for the same list entry. Items of different classes
 * never match; some types match whenever their classes agree, and others only when they are fully
 * equal.
 */
package com.zentaro.gucciapp.ui.pagecontent

fun adapterAreItemsTheSame(oldItem: Any, newItem: Any): Boolean {
    if (oldItem::class != newItem::class) return false
    return when (newItem) {
        is SlideshowItem -> true
        is PlainCtaItem -> true
        is SpaceItem -> newItem == oldItem
        is TextItem -> newItem == oldItem
        is AudioItem -> oldItem == newItem
        is EmptyCellItem -> true
        is EmptyCellItemWithBackgroundItem -> oldItem == newItem
        is WebItem -> oldItem == newItem
        is LongImageItem -> oldItem == newItem
        is SubContentItem -> true
        is WallpaperItem -> true
        is CountdownItem -> oldItem == newItem
        else -> false
    }
}
