/*
 * Draws the product page's call-to-action button, with its label shown in upper case. Most presses
 * are reported straight away. When the CTA is sticky but not yet ready, the press first runs a
 * suspending scroll to the CTA in the given coroutine scope and reports only after that.
 * isCtaSticky is a Ref shared with the caller and is read at click time, so it always reflects the
 * latest value rather than the value at composition.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.getBottomDp
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.PDPButtonType
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.ProductDetailPageButtonConfig
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.ProductDetailPageConfiguration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

@OptIn(ExperimentalComposeUiApi::class)
@Suppress("NAME_SHADOWING")
@Composable
internal fun CtaButtonContent(
    ctaConfig: ProductDetailPageButtonConfig,
    uiState: ProductDetailUiState,
    isCtaSticky: Ref.BooleanRef,
    scope: CoroutineScope,
    onCTAPressed: (PDPButtonType) -> Unit,
    productConfiguration: ProductDetailPageConfiguration,
    density: Density,
    screenHeight: Dp,
    listState: LazyListState,
    bodySize: State<IntSize>
) {
    ActionButton(
        modifier =
        (
            ctaConfig.testTag?.let {
                // With a configured test tag, test tags are exposed as resource ids so UI
                // automation can find the button. Without one, a plain Modifier is used. Either
                // way, bottom padding equal to the navigation bar inset keeps the button clear of
                // the system bar.
                Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag(it)
            } ?: Modifier
            )
            .padding(
                bottom = WindowInsets.navigationBars.getBottomDp(),
            ),
        text = ctaConfig.text.uppercase(),
        onClick = {
            // Scroll the CTA into view first when it is not ready yet but sticky
            if (!uiState.isCtaReady && isCtaSticky.element) {
                // scrollToCTA suspends, so it must run in the coroutine scope rather than directly
                // in the click lambda.
                scope.launch {
                    // bodySize.value is read when the click happens, so the most recent measured
                    // body size is passed.
                    scrollToCTA(
                        density,
                        screenHeight,
                        bodySize.value,
                        listState,
                        uiState
                    )
                    // The press is reported only after the scroll has returned.
                    onCTAPressed(ctaConfig.type)
                }
            } else {
                // When the CTA is ready or not sticky, the press is reported immediately without
                // scrolling.
                onCTAPressed(ctaConfig.type)
            }
        },
    )
}
