/*
 * Lays out a white popup column holding a close button, a caller-supplied title and a fixed-height
 * image, stacked from the top and centred horizontally. The page keeps no state: the title and the
 * close action come in as parameters, so what closing does is decided by whoever hosts it.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.feature_nfc.R

@Composable
fun GucciTagPopupPage(
    modifier: Modifier = Modifier,
    title : String,
    onCloseClicked : () -> Unit
) {
    // The caller's modifier comes first in the chain, so the white background is drawn behind the
    // padded area as well as the content.
    Column(
        modifier = modifier
            .background(FunHouseColors.white)
            .padding(
                start = Dimension.M.value,
                top = Dimension.XL.value,
                end = Dimension.M.value,
                bottom = Dimension.XL.value
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Padding is applied before fillMaxWidth, so the button fills the remaining width inside
        // its end and top insets.
        FloatingRoundButton(
            modifier = Modifier
                .padding(
                    end = Dimension.S.value,
                    top = Dimension.M.value,
                )
                .fillMaxWidth(),
            id = R.drawable.close_button,
            onClick = onCloseClicked
        )
        // The three spacers share the L height, giving even gaps; the last one leaves a gap above
        // the column's bottom padding.
        Spacer(modifier = Modifier.height(Dimension.L.value))
        // TextAlign.Start keeps the title's lines left-aligned even though the column centres its
        // children, since fillMaxWidth makes the text box full width.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = bodyLight().copy(
                color = FunHouseColors.black,
                textAlign = TextAlign.Start
            )
        )
        Spacer(modifier = Modifier.height(Dimension.L.value))

        // The fixed 195.dp height keeps the image slot the same size whether or not the image has
        // loaded; the URL comes from composableRemoteLocalized on a fixed key.
        LoadingImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(195.dp),
            url = "nfc_onboarding_1_overlay_image_v2".composableRemoteLocalized(),
            contentDescription = "",
            errorRes = R.drawable.nfc_onboarding_overlay_image
        )
        Spacer(modifier = Modifier.height(Dimension.L.value))

    }
}

/**
 * The preview passes an empty title and a no-op close, so it renders without any navigation.
 */
@Composable
@Preview
fun GucciTagPopupPagePreview(){
    GucciTagPopupPage(title = "", onCloseClicked = {})
}
