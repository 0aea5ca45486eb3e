/*
 * Draws a 48dp search button: a translucent white rounded box with a large search icon centred in
 * it, which calls onClick when tapped. Semantics mark the box as a button with the given label,
 * and the click has no press ripple. The preview renders it with all defaults.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.theme.IconDimension

@Composable
fun HomeSearchButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    contentDescription: String = "",
) {

    // The 109dp corner radius is far more than half the 48dp side, so Compose clamps each corner
    // to 24dp and the box draws as a circle.
    Box(
        modifier
            .width(48.dp)
            .height(48.dp)
            .background(Color.White.copy(alpha = 0.7f), shape = RoundedCornerShape(109.dp))
            .semantics {
                role = Role.Button
                this.contentDescription = contentDescription
            }
            .composed {
                // Using composed with remember keeps one interaction source per button across
                // recompositions, and indication = null means presses show no visual feedback.
                val indicationSource = remember { MutableInteractionSource() }
                clickable(
                    interactionSource = indicationSource,
                    indication = null, // Disable the default indication
                    enabled = true,
                    onClick = onClick,
                )
            },
    ) {

        // The icon's description is left empty, and the button's label comes from the box's
        // semantics instead.
        PrimaryIcon(
            resId = R.drawable.search,
            modifier = Modifier.align(Alignment.Center),
            iconSize = IconDimension.L,
            contentDescription = "",
        )
    }
}

@Preview
@Composable
private fun HomeSearchButtonPreview() {
    HomeSearchButton()
}
