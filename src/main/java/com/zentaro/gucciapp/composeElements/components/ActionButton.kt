/*
 * Draws the call-to-action button in one of the CtaStyle looks: the primary styles are
 * filled (black, or white when inverted), the secondary ones are outlined (black, or white when
 * inverted) on a transparent fill, the same colours CtaView gives the view-based button. The label
 * is shown as given, in the textCTA style. The button is as wide as its label unless the caller
 * sizes it.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors

/**
 * onAppeared runs once each time the button enters the composition.
 */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    ctaStyle: CtaStyle = CtaStyle.PRIMARY,
    onAppeared: (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    if (onAppeared != null) LaunchedEffect(Unit) { onAppeared() }

    val (background, content) = when (ctaStyle) {
        CtaStyle.PRIMARY -> FunHouseColors.black to FunHouseColors.white
        CtaStyle.PRIMARY_INVERTED -> FunHouseColors.white to FunHouseColors.black
        CtaStyle.SECONDARY -> Color.Transparent to FunHouseColors.black
        CtaStyle.SECONDARY_INVERTED -> Color.Transparent to FunHouseColors.white
    }
    // Only the secondary styles are outlined, in their text colour.
    val border = if (background == Color.Transparent) content else Color.Transparent
    val shape = RoundedCornerShape(Dimension.XXS.value)
    Box(
        modifier = modifier
            .height(Dimension.XL3.value)
            .clip(shape)
            .background(background)
            .border(1.dp, border, shape)
            .gucciClickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = Dimension.M.value),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            style = TextCtaStyle().copy(color = content, textAlign = TextAlign.Center),
            maxLines = 2,
        )
    }
}
