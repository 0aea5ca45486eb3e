/*
 * Shows a swipeable row of wallpaper images and, when they are locked, dims every page and adds
 * one lock icon on top. The caller owns the pager state, so it can read or drive the current page
 * from outside. The preview builds that state from its list size so page indexes stay inside the
 * list.
 */
package com.zentaro.gucciapp.ui.wallpapers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.legacy.data.models.AssetModel

/**
 * The pager's page count must not exceed wallpapers.size, because each page index reads
 * wallpapers[index] directly; for example, a count of 4 with 3 wallpapers fails when page 3 is
 * composed.
 */
@Composable
fun WallpaperHorizontalPager(
    wallpapers: List<AssetModel>,
    horizontalPagerState: PagerState,
    isLocked: Boolean,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier,
    ) {
        // The equal start and end content padding leaves a margin on both sides, so parts of the
        // pages next to the current one can show.
        HorizontalPager(
            state = horizontalPagerState,
            contentPadding = PaddingValues(start = Dimension.M.value, end = Dimension.M.value)
        ) { index ->
            LoadingImage(
                modifier = Modifier
                    .padding(Dimension.S.value)
                    .clip(RoundedCornerShape(2.dp)),
                url = wallpapers[index].url ?: "",
                scale = ContentScale.Crop
            )

            // Dim each page while the wallpapers are locked
            if(isLocked) {
                // Drawn after the image with the same padding and clip, so the dark layer covers
                // exactly the image's rounded area and not the gap around it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(Dimension.S.value)
                        .clip(RoundedCornerShape(2.dp))
                        .background(
                            Color.Black.copy(
                                alpha = 0.3f,
                            ),
                        )
                )
            }
        }

        // Sits outside the pager, so only one icon is drawn and it stays fixed in place while
        // pages slide beneath it.
        if(isLocked) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 21.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_lock),
                    modifier = Modifier.size(60.dp),
                    contentDescription = ""
                )
            }
        }
    }
}

@Preview
@Composable
private fun WallpaperHorizontalPagerPreview() {
    val images = listOf(
        AssetModel(),
        AssetModel(),
        AssetModel(),
    )
    // The page count comes from images.size, so it always matches the three preview items.
    val horizontalPagerState = rememberPagerState { images.size }
    WallpaperHorizontalPager(
        wallpapers = images,
        horizontalPagerState = horizontalPagerState,
        isLocked = false
    )
}
