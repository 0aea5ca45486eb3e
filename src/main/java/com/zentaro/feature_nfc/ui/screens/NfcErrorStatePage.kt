/*
 * Draws a white error screen for a failed NFC function, with a close button at the top, a
 * fixed-size error illustration and a centred localized message. The page keeps no state and never
 * navigates itself. Closing is handed back to the caller through onCloseClicked. The preview
 * renders it with a close action that does nothing.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.feature_nfc.R

@Composable
fun NfcErrorStatePage(modifier: Modifier = Modifier, onCloseClicked: () -> Unit) {
    Column(
        modifier =
            modifier
                .background(
                    FunHouseColors.white
                )
                .padding(
                    start = Dimension.L.value,
                    top = Dimension.XL.value,
                    end = Dimension.L.value,
                    bottom = Dimension.XL.value,
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth lets the button span the padded column width. Its own top M and end S
        // padding add to the column's padding, so its end inset totals L plus S.
        FloatingRoundButton(id = R.drawable.close_button, onClick = onCloseClicked,modifier= Modifier.padding(top=Dimension.M.value,end=Dimension.S.value).fillMaxWidth())
        Spacer(modifier = Modifier.height(Dimension.XL5.value))
        // vectorResource requires R.drawable.ic_error to be a vector drawable; a bitmap resource
        // here would fail when loaded.
        val image = ImageVector.vectorResource(id = R.drawable.ic_error)
        Image(
            modifier = Modifier.width(144.dp).height(144.dp),
            imageVector = image,
            contentDescription = ""
        )
        Spacer(modifier = Modifier.height(Dimension.L.value))
        // The quoted string is a lookup key handed to composableRemoteLocalized, not the displayed
        // text. The style copies bodyLight and overrides only the colour and the centring.
        Text(
            "nfc_function_error_text".composableRemoteLocalized(),
            style = bodyLight().copy(
               color = FunHouseColors.black, textAlign = TextAlign.Center
            )
        )
    }
}

@Preview
@Composable
fun NfcErrorStatePagePreview() {
    NfcErrorStatePage(onCloseClicked = {})
}
