/*
 * Builds a reusable Compose block with a centered "need assistance" prompt above a full-width
 * call-to-action button. Both texts come from remote localization keys, with built-in fallbacks.
 * The optional click handler is passed through to the button.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.ExperimentalComposeUiApi
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.composableRemoteLocalized

/**
 * The onClick parameter defaults to null. In that case, tapping the button does nothing.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NeedAssistanceView(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
    // The outer column applies only the caller's modifier. Padding and test semantics live on the
    // inner column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Horizontal padding is Dimension.L and vertical padding is zero. Setting
        // testTagsAsResourceId exposes child test tags, such as the button's, as resource IDs to
        // UI automation.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Dimension.L.value,
                    vertical = 0.dp,
                )
                .semantics { testTagsAsResourceId = true },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "my_orders_assistance_title".composableRemoteLocalized("Need assistance?"),
                modifier = Modifier.fillMaxWidth(),
                style = bodyLight().copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Center
                )
            )

            // A Dimension.S gap separates the title from the button.
            Spacer(modifier = Modifier.height(Dimension.S.value))
            // Every underscore is removed from the localized label, so "a_b" becomes "ab". The
            // lambda wraps the nullable onClick so TextCTA always gets a non-null handler.
            TextCTA(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("contact_client_advisor_label"),
                text = "my_orders_assistance_button".composableRemoteLocalized(
                    "Contact a Northwind Client Advisor"
                ).replace("_", ""),
                onClick = { onClick?.invoke() })
        }
    }
}

/**
 * Renders the view with its default arguments, so the button has no action.
 */
@Preview
@Composable
private fun NeedAssistanceViewPreview() {
    FunHouseTheme(false) {
        NeedAssistanceView()
    }
}
