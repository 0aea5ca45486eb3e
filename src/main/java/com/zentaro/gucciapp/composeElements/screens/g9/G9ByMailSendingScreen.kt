/*
 * Draws a stateless waiting panel for sending by mail: a backdrop box centres a white column
 * holding a header with a back action, an indeterminate spinner and a centred message, all
 * supplied by the caller.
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.g9.G9ByMailHeader
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight

/**
 * Nothing here ends the wait, since the spinner is indeterminate and no state is kept, so leaving
 * this screen depends on the caller or on onBack.
 */
@Composable
fun G9ByMailSendingScreen(
    emailUsHeader: String,
    waitingMessage: String,
    onBack: () -> Unit = {}
) {
    // The box takes 90% of the parent's width behind the black40 backdrop and centres the column
    // inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .background(FunHouseColors.CustomColor.black40),
        contentAlignment = Alignment.Center
    ) {
        // Padding is horizontal only, with top and bottom at zero, so the header sits flush with
        // the top edge.
        Column(
            modifier = Modifier
                .background(FunHouseColors.white)
                .padding(
                    start = Dimension.M.value,
                    top = 0.dp,
                    end = Dimension.M.value,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With the default onBack, a back tap does nothing.
            G9ByMailHeader(
                emailUsTitle = emailUsHeader,
                onClick = { onBack() }
            )
            Spacer(modifier = Modifier.height(Dimension.XL.value))
            CircularProgressIndicator(color = FunHouseColors.CustomColor.gray700,)
            Spacer(modifier = Modifier.height(Dimension.XL.value))
            // The column centres the Text node, but wrapped lines need textAlign to be centred
            // too.
            Text(
                text = waitingMessage,
                style = bodyLight().copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Center
                )
            )
            // This last spacer supplies the bottom margin, because the column's bottom padding is
            // zero.
            Spacer(modifier = Modifier.height(Dimension.XL.value))
        }
    }
}
