/*
 * Renders a white vertical pager with one page per wallpaper model, each page showing the model's
 * uppercased name above a horizontal pager of its assets, which is locked when the model is for
 * account users only and the account check says content should be locked. One horizontal
 * PagerState per model is built up front, so every vertical page reuses its own position. The
 * vertical current page and a string of all horizontal current pages key a LaunchedEffect that
 * finds the visible asset and, when it exists, plays a long-press haptic and reports model, asset
 * and CTA style to the caller.
 */
package com.zentaro.gucciapp.ui.wallpapers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.funHouseTypographyLatin
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.WallpapersModel

@Composable
fun WallpaperScreen(
    items: List<WallpapersModel>,
    onWallpaperSelected: (WallpapersModel, AssetModel, CtaStyle?) -> Unit
) {

    // The page count is read through a lambda, so the pager follows the current size of items.
    val verticalPagerState = rememberPagerState { items.size }
    // Keyed on the item count only: a new list of the same size keeps the old states and
    // positions, while a size change rebuilds them all at page 0. Each state's page count is its
    // model's asset count, or 0 when assets is null.
    val horizontalPagerStates = remember(key1 = items.count()) {
        items.map { model ->
            PagerState { model.assets?.size ?: 0 }
        }
    }
    // derivedStateOf makes readers update only when the page number changes, not on every scroll
    // offset change.
    val verticalCurrentPage by remember { derivedStateOf { verticalPagerState.currentPage } }
    // Current pages of all horizontal pagers joined, so the effect restarts when any of them changes
    val horizontalCurrentPage by remember(key1 = items.count()) {
        derivedStateOf { horizontalPagerStates.fold("") { acc, state -> acc + state.currentPage } }
    }

    // Notify the selected wallpaper, with haptic feedback, when the page changes
    val feedback = LocalHapticFeedback.current
    LaunchedEffect(key1 = verticalCurrentPage, key2 = horizontalCurrentPage) {
        // Skips when the vertical page has no matching horizontal state, for example when items is
        // empty and the current page is 0.
        if (verticalCurrentPage >= horizontalPagerStates.size) return@LaunchedEffect
        // Example: vertical page 2 with its horizontal pager on page 1 picks items[2].assets[1].
        // Null assets give a null asset, so nothing is reported.
        val asset = horizontalPagerStates[verticalCurrentPage].currentPage.let { cp ->
            items[verticalCurrentPage].assets?.get(cp)
        }
        val ctaStyle = items[verticalCurrentPage].ctaStyle
        if (asset != null) {
            feedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onWallpaperSelected(items[verticalCurrentPage], asset, ctaStyle)
        }
    }


    val paddingBottom = 122.dp

    VerticalPager(
        state = verticalPagerState,
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize(),
        contentPadding = PaddingValues(bottom = paddingBottom)

    ) { currentPage ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null name shows an empty title.
            val bodyWallpaperTitle = items[currentPage].name?.uppercase() ?: ""
            Text(
                text = bodyWallpaperTitle,
                modifier = Modifier.padding(start = Dimension.L.value, top = Dimension.XL2.value),
                style = funHouseTypographyLatin.subtitle2.copy(
                    color = FunHouseColors.black
                )
            )
            val assets = items[currentPage].assets ?: emptyList()
            // Indexing by currentPage relies on the states list having one entry per item, which
            // holds while the count key matches the list.
            if (horizontalPagerStates.isNotEmpty()) {
                // Locks only when both the model's flag and the account check are true.
                val isLocked = items[currentPage].myAccountUsersOnly && MyAccountUtils.shared.shouldLockContent(LocalContext.current)
                WallpaperHorizontalPager(
                    assets,
                    horizontalPagerStates[currentPage],
                    isLocked
                )
            }
        }
    }
}
