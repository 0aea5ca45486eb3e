/*
 * Draws a 1 dp black underline under the selected tab, with its width and horizontal position
 * animating toward that tab. CustomIndicator passes the tab's position and a chosen bar width to
 * the offset modifier. The modifier centres a bar of that width under the tab instead of
 * stretching it across the whole tab.
 */
package com.zentaro.gucciapp.composeElements.components.custom

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors

@Composable
fun CustomIndicator(
    currentTabPosition: TabPosition,
    tabWidth: Dp
) {
    TabRowDefaults.Indicator(
        modifier = Modifier.customTabIndicatorOffset(currentTabPosition, tabWidth),
        height = 1.dp,
        color = FunHouseColors.black
    )
}

@Suppress("UnnecessaryComposedModifier")
fun Modifier.customTabIndicatorOffset(
    currentTabPosition: TabPosition,
    tabWidth: Dp
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "customTabIndicatorOffset"
        value = currentTabPosition
    }
) {
    // Width and offset share the same 250 ms curve, so the bar resizes and slides together when
    // the selection changes.
    val width by animateDpAsState(tabWidth, tween(durationMillis = 250, easing = FastOutSlowInEasing))
    // Centres the bar under the tab. For a tab from 100 to 200 dp with a 40 dp bar, (100 + 200 -
    // 40) / 2 = 130 dp, which leaves 30 dp on each side.
    val offsetX by animateDpAsState(
        (currentTabPosition.left + currentTabPosition.right - tabWidth) / 2,
        tween(durationMillis = 250, easing = FastOutSlowInEasing)
    )
    // The modifier fills the row, anchors content at the bottom start, and then shifts it by
    // offsetX, so the bar's left edge lands at offsetX.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = offsetX)
        .width(width)
}
