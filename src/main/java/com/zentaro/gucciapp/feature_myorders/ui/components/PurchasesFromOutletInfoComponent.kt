/*
 * Shows one line of information about outlet purchases in the light body style, with its text
 * fetched by key from remotely localized strings. A preview renders it inside the app theme.
 */
package com.zentaro.gucciapp.feature_myorders.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.getRemoteLocalized

@Composable
fun PurchasesFromOutletInfoComponent(modifier: Modifier = Modifier) {
    // The caller's modifier is applied unchanged, so spacing and width are left to the parent.
    Text(text = getRemoteLocalized("in_store_purchases_info_view_outlet"), modifier = modifier, style = bodyLight())
}

@Composable
@Preview(showBackground = true)
private fun PurchasesFromOutletInfoComponentPreview() {
    FunHouseTheme(false) {
        PurchasesFromOutletInfoComponent()
    }
}
