/*
 * A collapsible list row: the header shows a leading icon, a title and a chevron, and tapping it
 * toggles a local expanded flag. That flag rotates the chevron between 0 and 180 degrees and fades
 * the body text in or out. While loading, taps are ignored and the icons and divider get the
 * shimmer modifier. The expanded state lives only inside this composable, and callers learn of
 * changes through onExpandedChange.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.animation.ExperimentalAnimationApi

import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.bodyMedium

/**
 * isLoading defaults to true whenever title is null, so a null title gives a placeholder row that
 * cannot be expanded. onClick is never fired by the header tap; it is handed to the expanded
 * content as onClickBack.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ExpandableItem(
    @DrawableRes iconRes: Int,
    title: String?,
    text: String,
    isLoading: () -> Boolean = { title == null },
    iconDimension: IconDimension = IconDimension.M,
    onClick: (() -> Unit)? = null,
    onExpandedChange: ((Boolean) -> Unit)? = null
) {
    // Because this uses remember rather than rememberSaveable, the flag survives recomposition but
    // starts collapsed again whenever the item re-enters the composition.
    val expandedState = remember { mutableStateOf(false) }
    // On expanding, the angle animates from 0f to 180f, flipping the chevron.
    val rotationState by animateFloatAsState(
        targetValue = if (expandedState.value) 180f else 0f,
        animationSpec = tween(),
        label = "ArrowAngleAnimation"
    )

    // Paired with a null indication, this keeps the tap from drawing a ripple or other press
    // feedback.
    val interactionSource = remember { MutableInteractionSource() }

    // The handler is rebuilt when isLoading or onExpandedChange changes, so a fresh caller lambda
    // is not hidden behind a stale capture. expandedState is the same object on every
    // recomposition, so it needs no key.
    val onClickAction = remember(
        isLoading,
        onExpandedChange
    ) {
        {
            // isLoading is called at tap time, so a lambda that reads changing state gates each
            // tap by its current value.
            if (!isLoading()) {
                expandedState.value = !expandedState.value
                // The callback receives the value after toggling, so the first tap reports true.
                onExpandedChange?.invoke(expandedState.value)
            }
        }
    }

    Box(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClickAction
        )
    ) {
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PrimaryIcon(
                    resId = iconRes,
                    modifier = Modifier.shimmerEffect(isLoading()),
                    iconSize = iconDimension
                )
                Spacer(modifier = Modifier.width(Dimension.SM.value))

                LoadingText(
                    text = title,
                    placeholderText = "Lorem ipsum dolor sit amet",
                    style = bodyMedium().copy(color = FunHouseColors.black),
                    isLoading = isLoading
                )

                // The weighted spacer takes all the leftover width, pinning the chevron to the end
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                PrimaryIcon(
                    resId = R.drawable.primary_icon_chevron_bottom,
                    modifier = Modifier
                        .rotate(rotationState)
                        .shimmerEffect(isLoading()),
                    iconSize = IconDimension.M
                )
            }
            Spacer(modifier = Modifier.height(Dimension.L.value))
            // When collapsed, the lambda emits nothing, so only the spacer and divider remain
            // below the header.
            AnimatedContent(
                targetState = expandedState.value,
                transitionSpec = {
                    fadeIn() with fadeOut()
                },
                label = "AnimatedContent"
            ) { expanded ->
                if (expanded) {
                    ExpandableItemContent(
                        text = text,
                        onClickBack = onClick,
                    )
                }
            }
            Divider(
                color = FunHouseColors.CustomColor.gray300,
                thickness = 1.dp,
                modifier = Modifier.shimmerEffect(isLoading())
            )
        }
    }
}

/**
 * The expanded body: the text in light body style, which runs onClickBack when tapped, if given,
 * followed by the same L gap the header leaves.
 */
@Composable
private fun ExpandableItemContent(
    text: String,
    onClickBack: (() -> Unit)?,
) {
    Column {
        MarkdownText(
            text = text,
            modifier = onClickBack?.let { Modifier.clickable(onClick = it) } ?: Modifier,
            style = bodyLight().copy(color = FunHouseColors.black),
        )
        Spacer(modifier = Modifier.height(Dimension.L.value))
    }
}

/**
 * A non-null title makes the default isLoading false, so the preview can be expanded.
 */
@Preview
@Composable
private fun ExpandableItemPreview() {
    FunHouseTheme(false) {
        ExpandableItem(
            iconRes = R.drawable.primary_icon_account,
            title = "Item",
            text = "Text",
        )
    }
}
