/*
 * Builds the footer of the product detail page: an optional time availability box and an
 * optional secondary CTA button, followed by a closing spacer. It reads uiState and
 * productConfiguration and reports events back through callback lambdas: when the availability box
 * appears, when it is expanded or collapsed, and when the secondary CTA is pressed or appears. It
 * keeps no state of its own.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer

import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.composeElements.components.ExpandableItem
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.PDPButtonType
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.ProductDetailPageConfiguration

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ProductDetailFooter(
    uiState: ProductDetailUiState,
    productConfiguration: ProductDetailPageConfiguration,
    columnHorizontalPadding: Dp,
    onTimeAvailabilityAppeared: () -> Unit,
    onTimeAvailabilityExpanded: (isExpanded: Boolean) -> Unit,
    onCTAPressed: (PDPButtonType) -> Unit,
    onCTAAppeared: (PDPButtonType) -> Unit
) {
    /*
     * The time availability box and the secondary CTA are shown only
     * once the product and its main CTA configuration are available.
     */
    if (uiState.productModel != null && productConfiguration.ctaConfig != null) {
        // Separates this section from the content above it, and is emitted only when the guard
        // holds.
        Spacer(
            modifier = Modifier.height(Dimension.XL.value)
        )

        // Horizontal padding comes from the caller, so this column lines up with the rest of
        // the list item.
        Column(
            modifier = Modifier.padding(
                horizontal = columnHorizontalPadding
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (productConfiguration.showTimeAvailabilityBox) {
                // Because the key is the constant true, the effect runs once each time this
                // branch enters composition, not on every recomposition. If
                // showTimeAvailabilityBox turns false and then true again, the appearance
                // callback fires a second time.
                LaunchedEffect(true) {
                    onTimeAvailabilityAppeared()
                }

                // The description is read from uiState on each recomposition. onExpandedChange
                // forwards the expanded flag unchanged to the caller.
                ExpandableItem(
                    iconRes = com.zentaro.gucciapp.composeComponent.R.drawable.primary_icon_clock,
                    title = "my_orders_time_availibility_title".getRemoteLocalized(),
                    text = uiState.timeAvailabilityText,
                    iconDimension = IconDimension.M,
                    onExpandedChange = onTimeAvailabilityExpanded
                )
                Spacer(modifier = Modifier.height(Dimension.XL.value))
            }

            // After this null check, secondaryCTAButton is used below without a null
            // assertion, which relies on the compiler smart-casting the property.
            if (productConfiguration.secondaryCTAButton != null) {
                // With no test tag the plain Modifier is used. Otherwise testTagsAsResourceId
                // exposes the tag as a resource id for UI automation. The title is shown
                // uppercased. Both lambdas are remembered, keyed on their callback and
                // productConfiguration.
                ActionButton(
                    modifier = if (productConfiguration.secondaryCTAButton.testTag == null) Modifier
                    else
                        Modifier
                            .semantics { testTagsAsResourceId = true }
                            .testTag(productConfiguration.secondaryCTAButton.testTag),

                    ctaStyle = CtaStyle.SECONDARY,
                    text = productConfiguration.secondaryCTAButton.text.uppercase(),
                    onClick = remember(onCTAPressed, productConfiguration) {
                        { onCTAPressed(productConfiguration.secondaryCTAButton.type) }
                    },
                    onAppeared = remember(onCTAAppeared, productConfiguration) {
                        { onCTAAppeared(productConfiguration.secondaryCTAButton.type) }
                    }
                )
            }
        }
    }

    // This spacer sits outside the guard, so the bottom gap is always emitted, even when the
    // product or its CTA configuration is missing.
    Spacer(
        modifier = Modifier.height(Dimension.XL3.value)
    )
}
