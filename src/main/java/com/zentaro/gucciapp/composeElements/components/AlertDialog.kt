/*
 * Renders a full-screen dialog: a dimmed backdrop with a centred white card showing an uppercased
 * title, a message, and one or two action buttons. It holds no state of its own and forwards each
 * click to the caller's callbacks, so showing or hiding the dialog is up to the caller.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight

@Composable
fun AlertDialog(
    title: String,
    message: String,
    firstCtaText: String,
    secondCtaText: String?,
    onFirstCtaClick: () -> Unit,
    onSecondCtaClick: (() -> Unit)?
) {
    // Fills the whole screen with the translucent black40 colour and centres the card within it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FunHouseColors.CustomColor.black40),
        contentAlignment = Alignment.Center
    ) {
        // The card spans 90% of the available width, with M padding on every side; its content is
        // stacked top-down and left-aligned.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(FunHouseColors.white)
                .padding(
                    start = Dimension.M.value,
                    top = Dimension.M.value,
                    end = Dimension.M.value,
                    bottom = Dimension.M.value
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = title.uppercase(),
                style = MaterialTheme.typography.h3.copy(
                    color = FunHouseColors.black
                )
            )

            Spacer(Modifier.height(Dimension.XL.value))

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = message,
                style = bodyLight().copy(
                    color = FunHouseColors.black
                ),
            )

            Spacer(Modifier.height(Dimension.XL3.value))

            // The first button is always shown, using ActionButton's default ctaStyle.
            ActionButton(
                text = firstCtaText.uppercase(),
                onClick = { onFirstCtaClick() }
            )

            // The second button appears only when both its text and its callback are non-null; for
            // example, secondCtaText "Cancel" with a null onSecondCtaClick shows a single button.
            if (secondCtaText != null && onSecondCtaClick != null) {
                Spacer(Modifier.height(Dimension.M.value))
                ActionButton(
                    text = secondCtaText.uppercase(),
                    ctaStyle = CtaStyle.SECONDARY,
                    onClick = { onSecondCtaClick() }
                )
            }
        }
    }
}
