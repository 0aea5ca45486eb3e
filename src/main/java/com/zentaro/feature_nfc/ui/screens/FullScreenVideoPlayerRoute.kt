/*
 * Shows a video full screen on a white background, with a round close button over its top-right
 * corner that navigates back. Compose Destinations registers this composable as a root-graph
 * destination that receives the navigator and the video Uri.
 */
package com.zentaro.feature_nfc.ui.screens

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.components.VideoPlayer
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Navigation arguments come from this signature, so videoUri must be supplied whenever this
 * destination is opened.
 */
@RootNavGraph
@Destination
@Composable
fun FullScreenVideoPlayerRoute(
    destinationsNavigator: DestinationsNavigator,
    videoUri: Uri,
) {

    Box(
        Modifier.background(Color.White), contentAlignment = Alignment.TopStart
    ) {

        // Nothing is done when the player is ready; the close button stays usable either way.
        VideoPlayer(
            modifier = Modifier.fillMaxSize(),
            resourceUri = videoUri,
            onPlayerReady = { }
        )

        // The two paddings add up, insetting the button by M+M from the top and S+M from the end
        // edge.
        FloatingRoundButton(
            modifier = Modifier
                .padding(top = Dimension.M.value, end = Dimension.S.value)
                .align(Alignment.TopEnd)
                .padding(Dimension.M.value),
            iconSize = Dimension.XL.value,
            id = R.drawable.ic_gray_alpha_close_button
        ) { destinationsNavigator.navigateUp() }

    }


}
