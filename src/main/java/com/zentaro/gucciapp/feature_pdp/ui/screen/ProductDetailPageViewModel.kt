/*
 * Loads a product, its size variants, its variations and phone-channel data on the IO dispatcher,
 * and merges each result into one ProductDetailUiState flow that the screen collects. Each loader
 * sets isLoading before its call and writes its outcome with copy-based updates, so loaders
 * running together change only their own fields plus the shared isLoading and hasError flags.
 * Selection handlers toggle indices in that state, and CTA presses go through the isCtaReady gate.
 * Most other methods pass appearance and interaction events on to the analytics tracker.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.Utils
import com.zentaro.core_common.di.IoDispatcher
import com.zentaro.core_common.enums.G9Status
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.core_remoteconfig.g9.G9EnquiresEnabled
import com.zentaro.core_remoteconfig.pdp.PDPG9Enabled
import com.zentaro.core_remoteconfig.pdp.PDPSizeEnabled
import com.zentaro.core_remoteconfig.pdp.PDPVariationsEnable
import com.zentaro.g9.domain.ChannelType
import com.zentaro.g9.domain.G9GetDataUseCase
import com.zentaro.g9.domain.models.G9Channels
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.feature_pdp.analytics.PDPAnalyticsTracker
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.PDPButtonType
import com.zentaro.pdp.data.model.ProductPageModel
import com.zentaro.pdp.domain.GetProductDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Language and country are injected once and passed to every use-case call; each remote-config
 * gate is checked when its loader runs, not at construction.
 */
@HiltViewModel
class ProductDetailPageViewModel @Inject constructor(

    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val getDataUseCase: G9GetDataUseCase,
    @AppLanguage private val language: String,
    @AppCountry private val country: String,
    private val moduleMediator: SharedModuleMediator,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val pdpSizeEnabled: PDPSizeEnabled,
    private val g9EnquiresEnabled: G9EnquiresEnabled,
    private val tracker: PDPAnalyticsTracker,
    private val pdpVariationsEnable: PDPVariationsEnable,
    private val pdpG9Enabled: PDPG9Enabled
): ViewModel() {

    /**
     * All writes go through update, which reapplies its lambda to the latest value, so coroutines
     * touching different fields keep each other's changes.
     */
    private val _uiState = MutableStateFlow(ProductDetailUiState())
    val uiState = _uiState.asStateFlow()

    val TAG = ProductDetailPageViewModel::class.simpleName

    /**
     * Filled by getG9Data and read by shopByPhonePressed; while it is null a phone press does
     * nothing.
     */
    private var g9Channels: G9Channels? = null

    /**
     * Any exception from the use case is logged and dropped, leaving response null, which becomes
     * hasError = true; isLoading is reset on both paths.
     */
    fun getProductDetail(styleCode: String) {
        viewModelScope.launch(ioDispatcher) {
            _uiState.update { it.copy(isLoading = true) }
            var response: ProductPageModel? = null

            try {
                response = getProductDetailUseCase.getDetails(
                    styleCode = styleCode, language = language, country = country
                )
            } catch (e: Exception) {
                Log.d(TAG, "getProductDetail ${e.message}")
            }

            if (response != null) {
                tracker.trackPDPView(response.name, response.styleCode)
                _uiState.update { it.copy(productModel = response) }
            }

            // hasError is replaced outright here, so a successful load clears an error flag set
            // earlier by another loader.
            _uiState.update { it.copy(isLoading = false, hasError = response == null) }
            // Fires after every attempt, whether or not a product was loaded.
            tracker.trackPDPViewAction()
        }
    }

    /**
     * Both flags must be on; otherwise the status is set to NOT_AVAILABLE at once, without
     * launching a coroutine.
     */
    fun getG9Data() {
        if (g9EnquiresEnabled.isEnabled() && pdpG9Enabled.isEnabled()) {
            viewModelScope.launch(ioDispatcher) {
                _uiState.update { it.copy(isLoading = true) }

                g9Channels = getDataUseCase.invoke(language, country)

                // A null result marks the channel as unavailable and ends the coroutine here.
                if (g9Channels == null) {
                    _uiState.update { it.copy(isLoading = false, g9Status = G9Status.NOT_AVAILABLE) }
                    return@launch
                } else {
                    // If the channels have no phone entry, g9Status keeps its previous value.
                    g9Channels?.phone?.let { phone ->
                        _uiState.update {
                            it.copy(
                                g9Status = G9Status.AVAILABLE,
                                timeAvailabilityText = phone.description
                            )
                        }
                    }
                }
                _uiState.update { it.copy(isLoading = false) }
            }
        } else {
            _uiState.update { it.copy(g9Status = G9Status.NOT_AVAILABLE) }
        }
    }

    /**
     * Dials only when the cached channels, their phone entry and its type are all present and the
     * type is ChannelType.Phone; every other case does nothing.
     */
    private fun shopByPhonePressed(context: Context) {
        g9Channels?.let { channels ->
            channels.phone?.let { phone ->
                phone.type?.let { channel ->
                    when (channel) {
                        is ChannelType.Phone -> Utils.openPhoneDial(
                            context,
                            channel.phoneNumber
                        )

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * SHOP and CALL_US count as phone-call views; the other three types count as views that open
     * the product page.
     */
    fun onCtaAppeared(buttonType: PDPButtonType) {
        when(buttonType) {
            PDPButtonType.SHOP,
            PDPButtonType.CALL_US -> tracker.trackPDPCallByPhoneView(buttonType)
            PDPButtonType.SHOP_ON_GUCCI,
            PDPButtonType.GO_TO_GUCCI,
            PDPButtonType.CHECK_AVAILABILITY -> tracker.trackPDPGComView(buttonType)
        }
    }

    fun onSizesAppeared(numberOfVariants: Int) {
        tracker.trackPDPSizeVariantsView(numberOfVariants)
    }

    fun onVariationsAppeared(numberOfVariations: Int) {
        tracker.trackPDPVariationsView(numberOfVariations)
    }

    fun onSizesGuideAppeared() {
        tracker.trackPDPSizeGuideView()
    }

    fun onImagePageViewLoaded(imagesSize: Int) {
        tracker.trackPDPCarouselImageView(imagesSize)
    }

    /**
     * Stores the carousel page and records the swipe to that page.
     */
    fun changeCurrentPage(page: Int) {
        _uiState.update { it.copy(selectedPage = page) }
        tracker.trackPDPCarouselImageViewSwipe(page)
    }

    /**
     * Toggles the selection: if index 2 is selected, tapping 2 clears it to null, and tapping 3
     * selects 3 and hides the size snack bar.
     */
    fun changeCurrentSizeSelected(index: Int, numberOfVariants: Int) {
        Log.d(TAG, "changeCurrentSizeSelected index: $index, numberOfVariants: $numberOfVariants")
        _uiState.value.selectedSizeIndex.let {
            if (it == null || index != it) {
                _uiState.update { state ->
                    state.copy(
                        selectedSizeIndex = index,
                        showSizeSnackBar = false
                    )
                }
            } else _uiState.update { state -> state.copy(selectedSizeIndex = null) }
        }

        // Tracked only once a product model is in state.
        _uiState.value.productModel?.let {
            tracker.trackPDPSizeVariantsViewAction(it.name, it.styleCode, index, numberOfVariants)
        }
    }

    /**
     * Toggles the variation index the same way but leaves isCtaReady alone, then reloads the
     * product for the chosen style code.
     */
    fun changeCurrentVariationSelected(
        index: Int, styleCode: String, numberOfVariations: Int
    ) {
        Log.d(TAG, "changeCurrentVariationSelected index: $index, styleCode: $styleCode")

        _uiState.value.selectedVariantsIndex.let {
            if (it == null || index != it) {
                _uiState.update { state -> state.copy(selectedVariantsIndex = index) }
            } else _uiState.update { state -> state.copy(selectedVariantsIndex = null) }
        }

        // getProductDetail only launches a coroutine, so the tracking below reads whatever model
        // is in state at that moment, which the reload may not have replaced yet.
        getProductDetail(styleCode)

        _uiState.value.productModel?.let {
            tracker.trackPDPVariationsViewAction(
                productName = it.name,
                productSku = it.styleCode,
                selectedIndex = index,
                numberOfVariations = numberOfVariations
            )
        }
    }

    /**
     * The status starts as NOT_AVAILABLE and is written to state only once, at the end of the
     * chosen path.
     */
    fun getProductSizes(styleCode: String) {
        var sizesStatus: ProductSizesAvailability = ProductSizesAvailability.NOT_AVAILABLE
        if (pdpSizeEnabled.isEnabled()) {
            Log.d(TAG, "getProductSizes styleCode= $styleCode")
            viewModelScope.launch(ioDispatcher) {
                _uiState.update { it.copy(isLoading = true) }

                val sizes = getProductDetailUseCase.getVariantSizes(
                    styleCode = styleCode, country = country, language = language
                )

                if (sizes != null) {
                    // An empty variant list is still stored and is not an error, but the status
                    // stays NOT_AVAILABLE.
                    if (sizes.variants.isNotEmpty()) {
                        val first = sizes.variants[0]
                        Log.d(TAG, "first size ${first.size}")

                        // Only the first variant decides: a size of "M" gives AVAILABLE, while the
                        // NO_SIZE sentinel gives NO_SIZES.
                        if (first.size != VARIANT_SIZE_NO_SIZE) sizesStatus =
                            ProductSizesAvailability.AVAILABLE
                        else {
                            // A product without sizes gets its only variant selected automatically
                            sizesStatus = ProductSizesAvailability.NO_SIZES
                            // Because changeCurrentSizeSelected toggles, it is called only when
                            // index 0 is not already selected, so a reload keeps the selection.
                            if (_uiState.value.selectedSizeIndex != 0) changeCurrentSizeSelected(0, sizes.variants.size)
                        }
                    }

                    _uiState.update { it.copy(variantSizes = sizes) }
                }

                if (sizes == null) sizesStatus = ProductSizesAvailability.NOT_AVAILABLE

                Log.d(TAG, "sizes ${sizes}")

                // hasError is OR-ed, so an error already set by another loader survives a
                // successful sizes load.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        hasError = it.hasError || sizes == null,
                        sizesAvailability = sizesStatus
                    )
                }
            }

        } else {
            _uiState.update { it.copy(sizesAvailability = sizesStatus) }
        }
    }

    /**
     * Opens the product URL through the mediator, or does nothing if no product is loaded.
     */
    private fun onCheckAvailabilityPressed() {
        _uiState.value.productModel?.let {
            moduleMediator.openUrl(it.url)
        }
    }

    /**
     * Shows the no-size snack bar for 2500 ms, then hides it again.
     */
    private fun showSnackBar() {
        viewModelScope.launch {
            _uiState.update { it.copy(showSizeSnackBar = true) }
            delay(2500)
            _uiState.update { it.copy(showSizeSnackBar = false) }
        }
    }

    fun onCtaPressed(buttonType: PDPButtonType, context: Context) {
        // While a size is still needed (isCtaReady false), a press only shows the snack bar.
        if (!_uiState.value.isCtaReady) {
            showSnackBar()
            return
        }
        when(buttonType) {
            PDPButtonType.SHOP,
            PDPButtonType.CALL_US -> {
                // A phone press dials only when the cached channels hold a phone number, but it is
                // tracked whenever a product is loaded.
                shopByPhonePressed(context)
                _uiState.value.productModel?.let {
                    tracker.trackPDPCallByPhoneAction(it.name, it.styleCode, buttonType)
                }
            }
            PDPButtonType.SHOP_ON_GUCCI,
            PDPButtonType.GO_TO_GUCCI,
            PDPButtonType.CHECK_AVAILABILITY -> {
                onCheckAvailabilityPressed()
                _uiState.value.productModel?.let {
                    tracker.trackPDPGComAction(it.name, it.styleCode, buttonType)
                }
            }
        }
    }

    fun onTimeAvailabilityAppeared() {
        tracker.trackPDPTimeAvailabilityView()
    }

    fun onTimeAvailabilityExpanded(expanded: Boolean) {
        tracker.trackPDPTimeAvailabilityViewAction(expanded = expanded)
    }

    fun getVariations(styleCode: String) {
        Log.d(TAG, "getVariations styleCode= $styleCode")
        // With the flag off, nothing is loaded and the state is left untouched.
        if (pdpVariationsEnable.isEnable()) {
            Log.d(TAG, "variations enable = ${pdpVariationsEnable.isEnable()}")
            viewModelScope.launch(ioDispatcher) {
                _uiState.update { it.copy(isLoading = true) }

                val variations = getProductDetailUseCase.getVariations(
                    styleCode = styleCode, country = country, language = language
                )

                // A non-null but empty result is not stored and does not count as an error; only
                // null sets hasError, which is OR-ed so an error set by another loader survives.
                if (variations != null && variations.variations.isNotEmpty()) {
                    _uiState.update { it.copy(variants = variations) }
                }

                Log.d(TAG, "variations $variations")

                _uiState.update { it.copy(isLoading = false, hasError = it.hasError || variations == null) }
            }
        }
    }

    fun onSizeGuideClicked() {
        tracker.trackPDPSizeGuideViewAction()
    }

    companion object {
        /**
         * Sentinel compared with the first variant's size to detect a product without sizes.
         */
        const val VARIANT_SIZE_NO_SIZE = "NO_SIZE"
    }
}
