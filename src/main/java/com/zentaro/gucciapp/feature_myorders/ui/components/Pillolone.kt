/*
 * Draws a floating pill-shaped bar that holds a centered page-dot indicator for a pager. The bar
 * is 90% of the available width and 70 dp tall. Only the pager state passes through, and it goes
 * straight to DotIndicator.
 */
package com.zentaro.gucciapp.feature_myorders.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors

@Composable
@OptIn(ExperimentalPagerApi::class)
fun Pillolone(pagerState: PagerState) {
    // A 35 dp corner radius is half of the 70 dp height, which makes both ends full semicircles.
    // The white at 0.9 alpha lets content behind show slightly, and the elevation adds a shadow.
    Surface(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .height(70.dp),
        shape = RoundedCornerShape(35.dp),
        color = FunHouseColors.white.copy(alpha = 0.9f),
        elevation = 10.dp
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            DotIndicator(pagerState)
        }
    }
}
