/*
 * Renders the failure state of the orders screen as a localized message above a localized retry
 * button, stacked from the top in a column. Tapping the button only invokes the caller's
 * onRetryPressed, so any reload is left to the caller.
 */
package com.zentaro.gucciapp.feature_myorders.ui.components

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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign

import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.getRemoteLocalized

@Composable
fun RetryOrdersComponent(modifier: Modifier = Modifier, onRetryPressed: () -> Unit) {
    // The caller's modifier comes first and the top padding and semantics are chained after it, so
    // they add to the caller's sizing rather than replace it. Setting testTagsAsResourceId exposes
    // test tags in this subtree as resource ids for UI automation.
    Column(
        modifier = modifier
            .padding(top = Dimension.XL.value)
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text fills the width and uses the same horizontal padding as the button, so the
        // message and the button share one left edge.
        Text(
            text = getRemoteLocalized("my_orders_failureview_description"),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.M.value),
            style = bodyLight().copy(
                color = FunHouseColors.black,
                textAlign = TextAlign.Start
            )
        )
        // A fixed gap separates the message from the button.
        Spacer(modifier = Modifier.height(Dimension.XL5.value))
        ActionButton(
            modifier = Modifier.padding(horizontal = Dimension.M.value),
            text = getRemoteLocalized("my_orders_failureview_title"),
            onClick = onRetryPressed
        )
    }
}
