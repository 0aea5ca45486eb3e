/*
 * Hosts a Compose horizontal wallpaper pager inside a classic View hierarchy, so View code drives
 * it by setting plain properties. Wallpapers, language, lock flag and height are snapshot state,
 * so assigning them from outside recomposes the pager. Data also flows back out: effects keyed on
 * the pager state write the selected asset and report scroll progress through the callback while
 * the user swipes.
 */
package com.zentaro.gucciapp.ui.wallpapers

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import kotlin.math.abs

class WallpaperHorizontalPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    var wallpapers: List<AssetModel> by mutableStateOf(emptyList())
    var isChineseLanguage: Boolean by mutableStateOf(false)
    var isLocked: Boolean by mutableStateOf(false)
    /**
     * Plain field, not Compose state: it is written by the page-change effect for callers to read
     * and stays null until that effect first runs.
     */
    var currentAsset: AssetModel? = null
    var didScroll: (currentPercent: Float) -> Unit = {}
    /**
     * Height in dp, applied to the pager through Modifier.height, so changing it resizes the
     * composed content.
     */
    var contentHeight: Int by mutableIntStateOf(430)

    @Composable
    override fun Content() {
        val pagerState = rememberPagerState(
            initialPage = 0,
            pageCount = { wallpapers.size },
        )

        // Reports 1 when a page is settled, falling towards 0 while swiping between pages
        LaunchedEffect(pagerState.currentPageOffsetFraction) {
            didScroll(1 - abs(pagerState.currentPageOffsetFraction))
        }

        LaunchedEffect(pagerState.currentPage, wallpapers) {
            currentAsset = wallpapers.getOrNull(pagerState.currentPage)
        }

        FunHouseTheme(isChineseLanguage) {
            WallpaperHorizontalPager(wallpapers, pagerState, isLocked, modifier = Modifier.height(contentHeight.dp))
        }
    }
}
