/*
 * Renders a page-dot indicator by inflating a view-based layout inside Compose and feeding it the
 * pager's page count, position and scroll offset. On each update the signed offset is folded into
 * 0..1 and used to pick the position handed to the view.
 */
package com.zentaro.gucciapp.feature_myorders.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.zentaro.gucciapp.feature_myorders.databinding.DotIndicatorBinding

@Composable
@ExperimentalPagerApi
fun DotIndicator(pagerState: PagerState, modifier: Modifier = Modifier) {
    AndroidViewBinding(factory = DotIndicatorBinding::inflate, modifier = modifier) {
        if (pagerState.currentPage <= pagerState.pageCount) {

            // pagerState.currentPageOffset changes continuously,
            // from -1 to 0 to 1, during scrolling.
            // Negative offsets are shifted by 1
            val positionOffset: Float = if (pagerState.currentPageOffset < 0)
                // Folding example: currentPage 2 with offset -0.3 gives positionOffset 0.7, so
                // setPosition becomes 1 and the view is told it is 70% of the way from page 1.
                1 + pagerState.currentPageOffset else pagerState.currentPageOffset

            // positionOffset changes from 0 to 1.
            val setPosition =
                if (positionOffset < 0.5) pagerState.currentPage else pagerState.currentPage - 1

            // The dot count is set before the position so the view has the right number of dots
            // when the index is applied.
            dotIndicator.setDotCount(pagerState.pageCount)

            try {
                // If setCurrentPosition throws, onPageScrolled is skipped and the indicator keeps
                // its previous state until the next update.
                dotIndicator.setCurrentPosition(setPosition)
                dotIndicator.onPageScrolled(setPosition, positionOffset)
            } catch (e: IndexOutOfBoundsException) {
                // Ignore
            }
        }
    }
}
