/*
 * Shows an information block about in-store purchases: a title, a description and a tappable
 * privacy-policy link, stacked top to bottom on white. All texts come from remote localization
 * with English defaults. The public entry point resolves a logic implementation and delegates to a
 * component that takes the logic as a parameter, so the preview can pass a no-op implementation.
 * Tapping the link hands the composition's context to the logic, which performs the navigation.
 */
package com.zentaro.gucciapp.feature_myorders.rtuComponents.inStorePurchasesInfo

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.zentaro.core_common.LogicComposable
import com.zentaro.gucciapp.composeElements.components.TextCTA
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.bodyMedium
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.feature_myorders.di.InjectionHelper

@Composable
fun InStorePurchasesInfo(
    modifier: Modifier = Modifier,
    logic: InStorePurchasesInfoLogic = InjectionHelper.provideInStorePurchasesInfoLogic(LocalContext.current),
) {
    InStorePurchasesInfoComponent(modifier, logic)
}

@LogicComposable
@Composable
fun InStorePurchasesInfoComponent(
    modifier: Modifier = Modifier,
    logic: InStorePurchasesInfoLogic
) {
    // Read during composition because LocalContext is only accessible in composable scope, while
    // the click lambda runs later, outside it.
    val context = LocalContext.current

    Column(
        modifier = modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            composableRemoteLocalized(
                languageKey = "in_store_purchases_info_view_title",
                defaultValue = "Keep track of your in-store purchases"
            ),
            style = bodyMedium()
        )
        Spacer(modifier = Modifier.height(Dimension.XS.value))

        Text(
            composableRemoteLocalized(
                languageKey = "in_store_purchases_info_view_description",
                defaultValue = "Anytime you buy an item in a Northwind store, your purchase details will be linked to your MY NORTHWIND account ."
            ),
            style = bodyLight()
        )
        Spacer(modifier = Modifier.height(Dimension.XS.value))

        // Holds the localized link label, not an address; the logic builds the address itself.
        val privacyPolicyUrl = composableRemoteLocalized(
            languageKey = "in_store_purchases_info_view_description_sub_1",
            defaultValue = "Read our Privacy & Policy."
        )
        TextCTA(
            text = privacyPolicyUrl,
            onClick = {
                logic.openPrivacyPolicy(context)
            }
        )
    }
}

@Composable
@Preview
private fun InStorePurchasesInfoComponentPreview() {
    FunHouseTheme(false) {
        // The no-op logic lets the preview render without the injection helper.
        InStorePurchasesInfoComponent(logic = PreviewLogic())
    }
}

private class PreviewLogic() : InStorePurchasesInfoLogic {

    override fun openPrivacyPolicy(context: Context) {}
}
