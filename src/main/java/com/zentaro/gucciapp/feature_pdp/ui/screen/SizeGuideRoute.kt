/*
 * Shows a size guide web page in a scrolling area with a close button floating over its top-right
 * corner. Tapping the button calls navigateUp on the navigator. The close button is declared after
 * the column, so it is drawn on top of the web content.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.components.WebViewCompose
import com.zentaro.gucciapp.composeElements.components.getBottomDp
import com.zentaro.gucciapp.composeElements.components.getTopDp
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * sizeGuideUrl is passed to WebViewCompose as htmlUrl without any checks, so empty or malformed
 * values are not caught here.
 */
@Composable
fun SizeGuideRoute(
    navigator: DestinationsNavigator,
    sizeGuideUrl: String,
) {
    // Padding from the status bar and navigation bar insets keeps both children out of the system
    // bar areas. The column fills the box, so TopEnd alignment only affects where the close button
    // sits.
    Box(
        modifier = Modifier
            .padding(
                top = WindowInsets.statusBars.getTopDp(),
                bottom = WindowInsets.navigationBars.getBottomDp()
            ),
        contentAlignment = Alignment.TopEnd
    ) {
        // The vertically scrolling column lets the web content scroll inside this screen.
        // rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebViewCompose(
                htmlUrl = sizeGuideUrl,
                modifier = Modifier.padding(Dimension.M.value)
            )
        }
        FloatingRoundButton(
            modifier = Modifier.padding(
                top = Dimension.M.value,
                end = Dimension.S.value
            ),
            id = R.drawable.ic_gray_alpha_close_button,
            elevation = Dimension.XL.value,
            backgroundColor = FunHouseColors.black,
            onClick = {
                navigator.navigateUp()
            }
        )
    }
}
