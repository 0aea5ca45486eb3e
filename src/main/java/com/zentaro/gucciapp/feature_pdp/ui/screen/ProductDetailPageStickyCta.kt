/*
 * Renders the product page's sticky call-to-action bar by wrapping
 * CtaButtonContent inside a StickyButton. The class only carries its constructor
 * values into a composable invoke, and nothing is stored between calls. The Ref.BooleanRef
 * isCtaSticky is shared state: the sticky-change callback writes it, and the same reference is
 * handed to the content, so both read one mutable flag. Presses and appearances of the CTA are
 * reported through the two callback lambdas.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.StickyButton
import com.zentaro.gucciapp.composeElements.components.getBottomDp
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.PDPButtonType
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.ProductDetailPageConfiguration

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class ProductDetailPageStickyCta(
    private val productConfiguration: ProductDetailPageConfiguration,
    private val onCTAAppeared: (PDPButtonType) -> Unit,
    private val isCtaSticky: Ref.BooleanRef,
    private val uiState: ProductDetailUiState,
    private val scope: CoroutineScope,
    private val onCTAPressed: (PDPButtonType) -> Unit,
    private val density: Density,
    private val screenHeight: Dp,
    private val listState: LazyListState,
    private val bodySize: State<IntSize>,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The !! throws if ctaConfig is null, so this must only be invoked when a main CTA is
        // configured.
        val ctaConfig = productConfiguration.ctaConfig!!

        // Height is a fixed 82 dp plus the bottom navigation bar inset, so the bar clears the
        // system bar; with a 48 dp bar the total is 130 dp. The onAppeared lambda is remembered
        // with onCTAAppeared and ctaConfig as keys, so the same instance is passed across
        // recompositions until either of them changes.
        StickyButton(
            bottomOffset = Dimension.M.value,
            modifier = Modifier
                .fillMaxWidth()
                .height(82.dp + WindowInsets.navigationBars.getBottomDp()),
            onLaunch = remember(onCTAAppeared, ctaConfig) {
                { onCTAAppeared(ctaConfig.type) }
            },
            // Tracks whether the button is currently shown in its sticky position
            onStateChange = { newValue -> isCtaSticky.element = newValue },
            content = {
                CtaButtonContent(
                    ctaConfig, uiState, isCtaSticky, scope, onCTAPressed,
                    productConfiguration, density, screenHeight, listState, bodySize
                )
            }
        )
    }
}
