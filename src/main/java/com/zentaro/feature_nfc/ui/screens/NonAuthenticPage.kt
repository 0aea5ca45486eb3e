/*
 * Shows a scrollable, full-screen error page for a failed NFC authenticity check: an uppercase
 * heading, a body instruction and a button to retry. All text comes from remote-localized keys
 * with English fallbacks. The page holds no state and reports the button press only through the
 * callback its caller supplies.
 */
package com.zentaro.feature_nfc.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.composableRemoteLocalized

/**
 * Stateless, so the caller decides what a retry does; the modifier passed in comes before the
 * fixed sizing, scroll, background and padding.
 */
@Composable
fun NonAuthenticPage(
    modifier: Modifier = Modifier,
    onCheckAuthenticityClick: () -> Unit
) {
    // Background is applied before padding, so the white fills the padded edges too; the vertical
    // scroll keeps the button reachable when the text is taller than the screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(FunHouseColors.white)
            .padding(
                start = Dimension.M.value,
                top = Dimension.XL.value,
                end = Dimension.M.value,
                bottom = Dimension.XL3.value
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Uppercasing happens after lookup, so a remote string stored in any case still shows in
        // capitals; Kotlin's uppercase() ignores the device locale.
        Text(
            composableRemoteLocalized(
                languageKey = "nfc_function_error_text",
                defaultValue = "An NFC error has been encountered Please, try again"
            ).uppercase(),
            style = MaterialTheme.typography.h3.copy(
                color = FunHouseColors.black,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.height(Dimension.L.value))

        // Full width with start alignment keeps this paragraph left-aligned, even though the
        // column centres each child horizontally.
        Text(
            composableRemoteLocalized(
                languageKey = "nfc_authenticity_page_error_text",
                defaultValue = "Tap ‘Check Authenticity’ and hold your phone close to the item for three seconds to try again."
            ),
            modifier = Modifier.fillMaxWidth(),
            style = bodyLight().copy(
                color = FunHouseColors.black,
                textAlign = TextAlign.Start
            )
        )

        Spacer(modifier = Modifier.height(Dimension.L.value))

        // Key and fallback are passed by position here, unlike the named arguments above.
        ActionButton(
            text = composableRemoteLocalized(
                "nfc_onboarding_scondary_button",
                "CHECK AUTHENTICITY"
            ),
            onClick = { onCheckAuthenticityClick() }
        )
    }
}

@Preview(
    showSystemUi = true,
    showBackground = true
)
@Composable
fun NonAuthenticPagePreview() {
    // The preview wraps the page in the app theme so typography and colours resolve, and passes a
    // no-op callback.
    FunHouseTheme(false) {
        NonAuthenticPage(
            onCheckAuthenticityClick = {}
        )
    }
}
