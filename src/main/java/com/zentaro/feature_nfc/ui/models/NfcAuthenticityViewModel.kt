/*
 * Loads a product's details for the NFC authenticity screen and publishes the loading, content and
 * error states through one StateFlow of AuthenticityUIState. getProductDetails raises the loading
 * flag on the IO dispatcher and calls the use case with the injected language and country. A found
 * product is mapped for the UI together with the disclaimer flag, while any thrown exception goes
 * to a per-call handler that sets the error state instead. showModal and hideModal open and close
 * the raw-material detail, and showModal relies on sustainability data already placed in productUI
 * by a load. The analytics methods forward events to the injected tracker.
 */
package com.zentaro.feature_nfc.ui.models

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_remoteconfig.authenticity.DisclaimerVisibility
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsEvent
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker
import com.zentaro.feature_nfc.analytics.NFCProductProperty
import com.zentaro.feature_nfc.ui.mapper.ProductMapper
import com.zentaro.feature_nfc.ui.mapper.ProductUI
import com.zentaro.feature_nfc.ui.mapper.RawMaterialDetailsUI
import com.zentaro.feature_nfc.ui.state.AuthenticityUIState
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.nfccore.domain.GetProductDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Log tag shared by both log calls in this view model.
 */
const val NFC_AUTH_PRODUCT_DETAILS = "NFCAuthenticity"

@HiltViewModel
class NfcAuthenticityViewModel
    @Inject
    constructor(
        @AppLanguage private val language: String,
        @AppCountry private val country: String,
        private val getProductDetailsUseCase: GetProductDetailsUseCase,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
        private val analyticsTracker: GucciTagAnalyticsTracker,
        private val disclaimerVisibility: DisclaimerVisibility,
    ) : ViewModel() {
        // Starts with a default ProductUI so the screen always has a non-null product to read
        // before any load completes.
        private val _uiState = MutableStateFlow(AuthenticityUIState(productUI = ProductUI()))

        val uiState: StateFlow<AuthenticityUIState> = _uiState.asStateFlow()

        fun getProductDetails(
            styleCode: String,
            epc: String?,
        ) {
            Log.d("$NFC_AUTH_PRODUCT_DETAILS", "getProductDetails(styleCode: $styleCode)")
            // The handler is built for each call so the error state can carry that call's style
            // code, and viewModelScope cancels the job when the view model is cleared.
            viewModelScope.launch(context = ioDispatcher + getHandler(styleCode)) {
                _uiState.update { it.copy(loading = true, error = false) }
                val product = getProductDetailsUseCase.invoke(styleCode, language, country, epc.orEmpty())
                // A product counts as found only when its style code is non-empty, and otherwise
                // the state leaves loading for the error state.
                if (product.styleCode.isNotEmpty()) {
                    // A successful page view is reported as the string "true", and the handler
                    // reports a failure as "false".
                    logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagAuthenticityPageView("true"))
                    _uiState.update {
                        // The disclaimer flag is read at load time, so it reflects its value when
                        // the product arrived.
                        it.copy(
                            loading = false,
                            productUI = ProductMapper.mapProductToProductUI(product),
                            isDisclaimerVisible = disclaimerVisibility.isEnabled,
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(loading = false, error = true, productUI = ProductUI(styleCode = styleCode))
                    }
                }
            }
        }

        fun logAnalyticsEvent(event: GucciTagAnalyticsEvent) {
            analyticsTracker.track(event)
        }

        // Maps each expandable section to its own event and passes expandedState through
        // unchanged, while any property without a case here sends nothing.
        fun logAnalyticsEventBasedOnPropertyName(
            property: NFCProductProperty,
            expandedState: String,
        ) {
            when(property) {
                NFCProductProperty.AboutItem -> analyticsTracker.track(GucciTagAnalyticsEvent.NFCTagPDPViewAboutItemAction(expandedState))
                NFCProductProperty.MaterialCare -> analyticsTracker.track(GucciTagAnalyticsEvent.NFCTagPDPMaterialCareAction(expandedState))
                NFCProductProperty.SustainabilityFeatures -> analyticsTracker.track(GucciTagAnalyticsEvent.NFCTagPDPSustFeaturesAction(expandedState))
                NFCProductProperty.NeedHelp -> analyticsTracker.track(GucciTagAnalyticsEvent.NFCTagPDPNeedHelpAction(expandedState))
                NFCProductProperty.Traceability -> analyticsTracker.track(GucciTagAnalyticsEvent.NFCTagPDPTraceabilityAction(expandedState))
                else -> {}
            }
        }

        // A null rawMaterialDetailsUI is the closed state that showModal replaces.
        fun hideModal() {
            _uiState.update {
                it.copy(rawMaterialDetailsUI = null)
            }
        }

        // Stores the selected index with the product's grouped raw materials, and the detail is
        // set to null when productUI.sustainability is null. The index is not checked against the
        // list here.
        fun showModal(selectedRawMaterial: Int) {
            _uiState.update {
                it.copy(
                    rawMaterialDetailsUI =
                        it.productUI.sustainability?.let { sustainabilityUI ->
                            RawMaterialDetailsUI(selectedRawMaterial, sustainabilityUI.groupedRawMaterials)
                        }
                )
            }
        }

        // On failure, shows the error state while keeping the requested style code
        private fun getHandler(styleCode: String): CoroutineExceptionHandler =
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
                // Runs for an exception thrown anywhere in the launched block, including the use
                // case and the mapper. It clears loading, sets isError and replaces any product
                // with one holding only the style code.
                override fun handleException(
                    context: CoroutineContext,
                    exception: Throwable,
                ) {
                    Log.e("$NFC_AUTH_PRODUCT_DETAILS", "getProductDetailsUseCase(), CoroutineExceptionHandler got $exception")
                    logAnalyticsEvent(GucciTagAnalyticsEvent.NFCTagAuthenticityPageView("false"))
                    _uiState.update {
                        it.copy(
                            loading = false,
                            error = true,
                            productUI = ProductUI(styleCode = styleCode),
                        )
                    }
                }
            }
    }
