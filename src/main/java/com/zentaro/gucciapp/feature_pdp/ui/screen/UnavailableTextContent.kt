/*
 * Shows the unavailable-product message as full-width markdown body text, with extra space below
 * it.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.zentaro.gucciapp.composeElements.components.MarkdownText
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.bodyLight

@Suppress("NAME_SHADOWING")
@Composable
internal fun UnavailableTextContent(unAvailableText: MutableState<String>) {
    // Reading unAvailableText.value during composition subscribes this function to the state, so
    // writing a new string recomposes it with the new message.
    MarkdownText(
        text = unAvailableText.value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = Dimension.XL.value),
        style = bodyLight(),
    )
}
