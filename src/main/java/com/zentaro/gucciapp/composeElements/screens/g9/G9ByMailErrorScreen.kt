/*
 * Draws an error panel for the mail flow from strings and callbacks the caller supplies. A tinted
 * box centers a white column holding, from top to bottom, a header with a back action, the error
 * message, a retry button and a cancel button, with spacers between them. The screen keeps no
 * state: each click only forwards to the matching callback. All three callbacks default to empty
 * lambdas, so a caller that omits one gets a control that does nothing.
 */
package com.zentaro.gucciapp.composeElements.screens.g9

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.g9.G9ByMailHeader
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight

@Composable
fun G9ByMailErrorScreen(
    emailUsHeader: String,
    errorMessage: String,
    retryButton: String,
    cancelButton: String,
    onRetryClick: () -> Unit = {},
    onCancelClick: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {

    // The panel takes 90% of the parent width rather than all of it, and the black40 tint is drawn
    // behind the content box.
    val colorBackGround = Modifier
        .fillMaxWidth(0.9f)
        .background(FunHouseColors.CustomColor.black40)

    Box(
        modifier = colorBackGround,
        contentAlignment = Alignment.Center
    ) {
        // The background comes before the padding, so the white area also covers the M padding on
        // each side.
        Column(
            Modifier
                .background(FunHouseColors.white)
                .padding(
                    start = Dimension.M.value,
                    end = Dimension.M.value
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // 1) Top: G9ByMailHeader
            G9ByMailHeader(
                emailUsTitle = emailUsHeader,
                onClick = { onBackClick() }
            )

            Spacer(Modifier.height(Dimension.XL.value))

            // 2) Mensaje de error
            Text(
                text = errorMessage,
                style = bodyLight().copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Start
                )
            )

            Spacer(Modifier.height(Dimension.XL.value))

            // 3) Botón "Retry"
            ActionButton(
                text = retryButton,
                onClick = onRetryClick
            )

            // The smaller M gap keeps the two buttons grouped, against the XL gaps around the
            // message.
            Spacer(Modifier.height(Dimension.M.value))

            // 4) Botón "Cancel"
            ActionButton(
                text = cancelButton,
                onClick = onCancelClick
            )

            // The column has no bottom padding, so this spacer is the only white space below the
            // cancel button.
            Spacer(Modifier.height(Dimension.XL.value))
        }
    }
}
