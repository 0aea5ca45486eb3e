/*
 * Builds a tappable row that flips a saved expanded flag, which then drives a chevron rotation, a
 * divider colour fade and a cross-fade around the supplied content. One click on the whole Box
 * toggles the flag and then reports the new value to onToggle, so callers see the state after the
 * flip. The flag lives in rememberSaveable, and each animation derives its target from it on
 * recomposition.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.IconDimension

/**
 * A reusable composable function for creating expandable items.
 *
 * @param modifier The modifier to be applied to the item.
 * @param onToggle A callback function to be called when the item is expanded or collapsed. It receives a Boolean value indicating whether the item is expanded.
 * @param title The composable content to be displayed as the title of the item.
 * @param dimension The dimension of the item's content.
 * @param content The composable content to be displayed when the item is expanded.
 */
@Composable
fun GenericExpandableItem(
    modifier: Modifier = Modifier,
    onToggle: ((Boolean) -> Unit)? = null,
    title: @Composable () -> Unit,
    dimension: Dimension = Dimension.L,
    content: @Composable () -> Unit
) {
    // Starts collapsed; rememberSaveable keeps the value across activity recreation such as
    // rotation.
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Turns the chevron upside down when expanded: 0f when collapsed, 180f when expanded, animated
    // with tween's default duration and easing.
    val rotation by animateFloatAsState(targetValue = if (expanded) 180f else 0f, animationSpec = tween())
    // The divider is solid black when expanded and black at 10% alpha when collapsed, animating
    // between the two.
    val dividerColor by animateColorAsState(
        targetValue = if (expanded) {
            Color.Black
        } else {
            Color.Black.copy(alpha = 0.1f)
        }
    )

    // Remembered so the same source is reused across recompositions; together with indication =
    // null it keeps the click but draws no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The whole area, title and content included, is the click target; expanded is flipped before
    // onToggle runs, so tapping a collapsed item reports true.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                expanded = !expanded
                onToggle?.invoke(expanded)
            }
        )
    ) {
        Column {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Weight 1f gives the title all width left after the icon, keeping the chevron at
                // the row's end.
                Box(modifier = Modifier.weight(1f)) {
                    title()
                }
                PrimaryIcon(
                    resId = R.drawable.primary_icon_chevron_bottom,
                    iconSize = IconDimension.M,
                    modifier = Modifier
                        .rotate(rotation)
                )
            }
            Spacer(modifier = Modifier.height(Dimension.L.value))
            // Cross-fades the content in and out with fadeIn and fadeOut each time expanded changes.
            AnimatedContent(
                targetState = expanded,
                transitionSpec = {
                    fadeIn() togetherWith  fadeOut()
                }
            ) { isExpanded ->
                if (isExpanded) {
                    GenericExpandableItemContent(
                        dimension = dimension,
                        subTopics = content
                    )
                }
            }
            // A 1 dp line whose colour follows dividerColor, closing off the bottom of the item.
            Divider(color = dividerColor, thickness = 1.dp)
        }

    }
}

/**
 * The expanded content followed by a gap of the given dimension before the divider.
 */
@Composable
private fun GenericExpandableItemContent(
    dimension: Dimension,
    subTopics: @Composable () -> Unit,
) {
    Column {
        subTopics()
        Spacer(modifier = Modifier.height(dimension.value))
    }
}
