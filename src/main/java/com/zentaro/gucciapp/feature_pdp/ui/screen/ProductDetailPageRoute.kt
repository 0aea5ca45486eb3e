/*
 * Connects the product detail screen to its view model. It collects the model's UI state, starts
 * the initial data loads for the given style code, and forwards each tap or visibility event from
 * ProductDetailPage to a model method. A size guide click both notifies the model and navigates to
 * the size guide destination with the clicked URL. While the state reports an error, a localized
 * dialog lets the user retry the loads or leave through navigateBack.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.gucciapp.composeElements.components.ErrorDialog
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.PDPButtonType
import com.zentaro.gucciapp.feature_pdp.ui.screen.destinations.SizeGuideRouteDestination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * This is the start destination of the root navigation graph. styleCode defaults to an empty
 * string and is passed unchanged to every style-based load.
 */
@RootNavGraph(start = true)
@Composable
fun ProductDetailPageRoute(
    model: ProductDetailPageViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
    styleCode: String = "",
    navigateBack: () -> Unit = {},
) {

    // collectAsState recomposes the screen each time uiState emits a new value.
    val state by model.uiState.collectAsState()
    // LocalContext can only be read during composition, so the context is captured here for the
    // CTA handler, which passes it to the model.
    val context = LocalContext.current

    // Load the product data once when the screen enters composition
    LaunchedEffect(key1 = true) {
        // The constant key means these calls are not repeated on recomposition. Only getG9Data is
        // called without the style code.
        model.getProductDetail(styleCode)
        model.getG9Data()
        model.getProductSizes(styleCode)
        model.getVariations(styleCode)
    }

    ProductDetailPage(
        uiState = state,
        onCloseButtonPressed = { navigateBack() },
        onPageChanged = model::changeCurrentPage,
        onCTAPressed = { buttonType: PDPButtonType -> model.onCtaPressed(buttonType, context) },
        onCTAAppeared = model::onCtaAppeared,
        onImagePageViewLoaded = model::onImagePageViewLoaded,
        onSizesAppeared = model::onSizesAppeared,
        onSizePressed = { index, numberOfVariants -> model.changeCurrentSizeSelected(index, numberOfVariants) },
        onTimeAvailabilityAppeared = model::onTimeAvailabilityAppeared,
        onTimeAvailabilityExpanded = model::onTimeAvailabilityExpanded,
        onSizeGuidelineClicked = { url ->
            model.onSizeGuideClicked()
            navigator.navigate(SizeGuideRouteDestination(url))
        },
        onVariationSelected = { index, variationStyleCode, numberOfVariations ->
            model.changeCurrentVariationSelected(
                index,
                variationStyleCode,
                numberOfVariations
            )
        },
        onVariationsAppeared = model::onVariationsAppeared,
        onSizesGuideAppeared = model::onSizesGuideAppeared
    )

    // The dialog stays shown as long as hasError is true. Retry repeats the three style-based
    // loads but not getG9Data.
    if (state.hasError) {
        ErrorDialog(
            onTryAgainClicked = {
                model.getProductDetail(styleCode)
                model.getProductSizes(styleCode)
                model.getVariations(styleCode)
            },
            onDismiss = { navigateBack() },
            textTitle = getRemoteLocalized("pdp_network_error_title"),
            errorMessage = getRemoteLocalized("pdp_network_error_message"),
            retryButtonText = getRemoteLocalized("pdp_network_error_retry"),
            cancelButtonText = getRemoteLocalized("pdp_network_error_cancel")
        )
    }
}
