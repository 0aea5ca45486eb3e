/*
 * Shows an error as a two-button dialog by mapping the retry and cancel parameters onto the shared
 * AlertDialog component.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme

@Composable
fun ErrorDialog(
    onTryAgainClicked: () -> Unit,
    onDismiss: () -> Unit,
    textTitle: String,
    errorMessage: String,
    retryButtonText: String,
    cancelButtonText: String
) {
    // Retry becomes the confirm action and cancel becomes the dismiss action, so confirming calls
    // onTryAgainClicked.
    AlertDialog(
        title = textTitle,
        message = errorMessage,
        firstCtaText = retryButtonText,
        secondCtaText = cancelButtonText,
        onFirstCtaClick = onTryAgainClicked,
        onSecondCtaClick = onDismiss,
    )
}

@Composable
@Preview
private fun ErrorDialogPreview() {
    // The preview wraps the dialog in the app theme with fixed sample texts and no-op callbacks.
    FunHouseTheme(false) {
        ErrorDialog(
            onTryAgainClicked = {},
            onDismiss = {},
            textTitle = "network problem",
            errorMessage = "Turn on the internet and try again",
            retryButtonText = "Try again",
            cancelButtonText = "Cancel"
        )
    }
}
