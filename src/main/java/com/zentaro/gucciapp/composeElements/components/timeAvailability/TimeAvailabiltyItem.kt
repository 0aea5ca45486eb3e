/*
 * Shows a titled value as two stacked, left-aligned lines of light body text in black, with the
 * title uppercased and the content shown as given, inside a full-width box with side padding.
 */
package com.zentaro.gucciapp.composeElements.components.timeAvailability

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
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight

@Composable
fun TimeAvailabilityItem(title: String, content: String,
                         modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so full width and start/end padding of
    // Dimension.S are always added after whatever the caller passes.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = Dimension.S.value, end = Dimension.S.value)
    ) {
        // The column keeps a plain Modifier, so it sizes to its texts within the padded box.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the title is uppercased, using Kotlin's locale-invariant uppercase().
            Text(
                title.uppercase(),
                style = bodyLight().copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Start
                )
            )
            // Dimension.SM sets the vertical gap between the title and the content.
            Spacer(modifier = Modifier.height(Dimension.SM.value))
            // Both texts call bodyLight() and copy it, overriding only the color and the start
            // alignment.
            Text(
                content,
                style = bodyLight().copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Start
                )
            )
        }
    }
}
