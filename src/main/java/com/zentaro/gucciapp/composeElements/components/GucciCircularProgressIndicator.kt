/*
 * Shows a loading spinner by turning the loading drawable endlessly through full circles. The
 * caller's modifier gets top padding and the rotation appended.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.IconDimension

@Composable
fun GucciCircularProgressIndicator(modifier: Modifier = Modifier) {
    val transitionLabel = "Product Grid infinite scroll"
    val infiniteTransition = rememberInfiniteTransition(label = transitionLabel)

    // Runs linearly from 0 to 360 degrees in 700 ms and then restarts, so the jump from 360 back
    // to 0 looks seamless and the icon spins at about 1.4 turns per second.
    val rotateValue by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(700, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = transitionLabel
    )

    // Padding comes before rotate, so only the icon spins around its own center and the top gap
    // stays fixed.
    PrimaryIcon(
        resId = R.drawable.loading,
        modifier = modifier
            .padding(top = Dimension.L.value)
            .rotate(rotateValue),
        iconSize = IconDimension.L
    )
}
