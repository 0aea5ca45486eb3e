/*
 * Stacks a background Box under arbitrary content: the layout takes the largest width and the
 * largest height found among the content children, centers the background in that area and places
 * every content child at the top-left corner.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * 背景组件
 * 第一个子组件为使用 [boxModifier] 的背景 Box，其余子组件为 [content]
 */
@Composable
fun BackgroundComponent(
    modifier: Modifier = Modifier,
    boxModifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Layout(
        content = {
            Box(
                modifier = boxModifier
            )
            content()
        },
        modifier = modifier,
        measurePolicy = backgroundMeasurePolicy()
    )
}

private fun backgroundMeasurePolicy() = object : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // 要在此处 获取除第一个以外子元素 中最大的尺寸 以设置layout的尺寸（包括长度、宽度）
        val placeables = measurables.map { measurable -> measurable.measure(constraints) }
        // The first measurable is always the background Box, because BackgroundComponent emits it
        // before calling content.
        val placeable = placeables.first()
        val widthPlaceablesIterator = placeables.drop(1).iterator()
        // With no content children the measure throws, so content must emit at least one layout
        // node.
        if (!widthPlaceablesIterator.hasNext()) throw NoSuchElementException()
        var width = widthPlaceablesIterator.next().width
        while (widthPlaceablesIterator.hasNext()) {
            val childWidth = widthPlaceablesIterator.next().width
            if (width < childWidth) {
                width = childWidth
            }
        }
        // Height is maximised separately from width, so the two can come from different children.
        val heightPlaceablesIterator = placeables.drop(1).iterator()
        if (!heightPlaceablesIterator.hasNext()) throw NoSuchElementException()
        var height = heightPlaceablesIterator.next().height
        while (heightPlaceablesIterator.hasNext()) {
            val childHeight = heightPlaceablesIterator.next().height
            if (height < childHeight) {
                height = childHeight
            }
        }
        val pHeight = placeable.height
        val pWidth = placeable.width
        // For content of 100x40 and 60x80 the layout is 100x80, and a 20x20 background lands at
        // (40, 30).
        return layout(width, height) {
            // 第一个元素居中，第二个以后的元素 叠放在左上角
            placeable.placeRelative(
                (width - pWidth) / 2,
                (height - pHeight) / 2
            )
            placeables.drop(1).forEach {
                it.placeRelative(0, 0)
            }
        }
    }
}
