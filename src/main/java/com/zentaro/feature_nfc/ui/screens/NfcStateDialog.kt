/*
 * Shows the NFC scan dialog for a nullable `State`. It picks an icon from the state and resolves
 * the state's `copyKey` into a message under a fixed localized title. A cancel button is shown
 * only while the state is searching or loading. A close button is stacked over the whole card. The
 * two previews drive the dialog from local mutable state.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.feature_nfc.R
import com.zentaro.nfccore.domain.State

/**
 * `onClick` is reached only through the cancel button, so it can fire only in Searching or Loading
 * states. `onCloseClicked` is always reachable. A null state gives the mobile icon, empty text and
 * no cancel button.
 */
@Composable
fun NfcStateDialog(
    state: State?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onCloseClicked: () -> Unit
) {
    // Keyed on `state`, so the icon lookup reruns only when the state changes, not on every
    // recomposition.
    val icon = remember(state) {
        when (state) {
            is State.Searching, is State.Loading -> {
                R.drawable.ic_mobile
            }

            is State.Processed -> R.drawable.ic_done
            is State.GenericError, State.NetworkError -> R.drawable.ic_error
            // `TagFound` shares the done icon with `Processed`. The `else` branch covers null and
            // any other state, falling back to the mobile icon.
            State.TagFound -> R.drawable.ic_done
            else -> R.drawable.ic_mobile
        }
    }

    // A null state or a null `copyKey` both give an empty string, so the message `Text` below
    // still renders, just blank.
    val text = state?.copyKey?.let { composableRemoteLocalized(languageKey = it) } ?: ""
    Box(modifier = modifier) {
        // Bottom padding uses `XL` instead of `L`, leaving more room under the optional cancel
        // button.
        Column(
            modifier = Modifier
                .background(color = FunHouseColors.white)
                .padding(
                    start = Dimension.L.value,
                    top = Dimension.L.value,
                    end = Dimension.L.value,
                    bottom = Dimension.XL.value
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Spacer(modifier = Modifier.height(Dimension.L.value))
            // The fallback title is uppercased before it is handed to the localization call.
            Text(
                text = composableRemoteLocalized(
                    languageKey = "nfc_title",
                    defaultValue = "Pronto per la scansione".uppercase(),
                ),
                modifier = Modifier.padding(horizontal = Dimension.L.value),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h3
            )

            Spacer(modifier = Modifier.height(Dimension.L.value))
            Image(
                imageVector = ImageVector.vectorResource(id = icon),
                contentDescription = "",
                modifier = Modifier.width(144.dp).height(144.dp)
            )
            Spacer(modifier = Modifier.height(Dimension.L.value))
            // `minLines = 2` reserves two lines, so the card keeps its height when the message is
            // empty or short.
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                minLines = 2,
                style = bodyLight().copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(Dimension.L.value))
            // Same condition as the first icon branch, so the cancel button appears exactly when
            // the mobile icon is shown for searching or loading.
            if (state is State.Searching || state is State.Loading) {
                ActionButton(
                    text = composableRemoteLocalized(
                        languageKey = "android_nfc_cancel_button_title",
                        defaultValue = null
                    ),
                    onClick = onClick
                )
            }
        }
        // Declared after the `Column` inside the `Box`, so it is drawn on top of the card content.
        FloatingRoundButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = Dimension.L.value, top = Dimension.L.value),
            id = R.drawable.close_button,
            onClick = onCloseClicked
        )
    }

}

@Preview
@Composable
private fun NfcStateDialogPreview() {
    FunHouseTheme(false) {
        // Starts in the `Searching` state; tapping cancel sets the state to null, switching the
        // preview to the blank, buttonless layout.
        var state by remember {
            mutableStateOf<State?>(State.Searching)
        }
        NfcStateDialog(
            state = state,
            onClick = {
                state = null
            },
            onCloseClicked = {}
        )
    }
}

@Preview
@Composable
private fun NfcStateDialogPreviewCompleted() {
    FunHouseTheme(false) {
        // Starts from null, showing the default mobile icon, empty message and no cancel button.
        var state by remember {
            mutableStateOf<State?>(
                null
            )
        }
        NfcStateDialog(state = state, onClick = {}, onCloseClicked = {})
    }
}
