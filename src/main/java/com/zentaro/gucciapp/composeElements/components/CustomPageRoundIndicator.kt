/*
 * Draws a row of count circular dots, one per page. The dot at currentPage is filled with
 * selectedColor and every other dot with unSelectedColor. A spacer follows each dot except the
 * last, so gaps appear only between dots.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.zentaro.gucciapp.composeElements.theme.Dimension

@Composable
fun CustomPageRoundIndicator(
    modifier: Modifier = Modifier,
    currentPage: Int = 0,
    selectedColor: Color,
    unSelectedColor: Color,
    count: Int
) {
    LazyRow(
        modifier = modifier
            .wrapContentWidth()
            .wrapContentHeight()
    ) {
        // There is one item per page. With count 0 the row is empty, and if currentPage lies
        // outside 0 until count, no dot gets the selected color.
        items(count) { index ->
            if (index == currentPage) {
                Box(
                    Modifier
                        .size(Dimension.S.value)
                        .clip(CircleShape)
                        .background(selectedColor)
                )
            } else {
                Box(
                    Modifier
                        .size(Dimension.S.value)
                        .clip(CircleShape)
                        .background(unSelectedColor)
                )
            }
            // Skipping the spacer after the last dot avoids trailing space. Horizontal padding
            // applies to both sides, so each gap is twice Dimension.XXS wide.
            if (index != count - 1) {
                Spacer(
                    Modifier.padding(horizontal = Dimension.XXS.value)
                )
            }
        }
    }
}
