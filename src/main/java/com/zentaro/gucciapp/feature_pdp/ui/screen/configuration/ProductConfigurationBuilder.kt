/*
 * Derives a ProductDetailPageConfiguration from a ProductDetailUiState through private helpers,
 * each of which reads the same state on its own and computes one field. getProductConfiguration is
 * the only entry point and calls every helper once. Nothing is cached. The primary and secondary
 * button helpers share the same loading and availability checks, so they must stay aligned when
 * either one changes.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen.configuration

import com.zentaro.core_common.enums.G9Status
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductAvailabilityStatus
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailUiState
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductSizesAvailability

internal fun getProductConfiguration(
    uiState: ProductDetailUiState
): ProductDetailPageConfiguration {
    return ProductDetailPageConfiguration(
        unAvailableText = getUnavailableText(uiState),
        isCTASticky = getIsCTASticky(uiState),
        ctaConfig = getCtaConfig(uiState),
        secondaryCTAButton = getSecondaryCTAButton(uiState),
        showTimeAvailabilityBox = getShowTimeAvailabilityBox(uiState),
        areSizesAvailable = getAreSizeAvailable(uiState),
        isSizeGuidelineAvailable = getIsSizeGuidelineAvailable(uiState)
    )
}

/**
 * Returns the message for an unbuyable product or selected size, or null when none applies. A
 * wholly unavailable product wins before the variants are read. The null and empty checks must
 * come before the index lookup below.
 */
private fun getUnavailableText(uiState: ProductDetailUiState): String? {
    val productStatus = uiState.productStatus
    val sizesAvailability = uiState.sizesAvailability
    val variantSizes = uiState.variantSizes
    val variants = variantSizes?.variants
    val selectedSizeIndex = uiState.selectedSizeIndex
    val g9Status = uiState.g9Status

    return when {
        productStatus == ProductAvailabilityStatus.NOT_AVAILABLE ->
            getRemoteLocalized("pdp_item_currently_unavailable")

        // Having no variant data, or no chosen size, means no message.
        variants == null -> null

        selectedSizeIndex == null -> null

        // This is checked before indexing, so an empty list is never indexed.
        variants.isEmpty() ->
            getRemoteLocalized("pdp_item_currently_unavailable_go_to_gucci")

        // selectedSizeIndex must lie within the bounds of variants, since an out-of-range value
        // throws here.
        !variants[selectedSizeIndex].isAvailable ->
            if (sizesAvailability == ProductSizesAvailability.NO_SIZES) {
                when (g9Status) {
                    G9Status.AVAILABLE -> getRemoteLocalized("pdp_item_currently_unavailable")
                    else -> getRemoteLocalized("pdp_item_currently_unavailable_go_to_gucci")
                }
            } else {
                when (g9Status) {
                    G9Status.AVAILABLE ->
                        getRemoteLocalized("pdp_size_currently_unavailable")
                    else ->
                        getRemoteLocalized("pdp_size_currently_unavailable_gucci_9_unavailable")
                }
            }

        else -> null
    }
}

/**
 * The call to action stays sticky for every status except NOT_AVAILABLE.
 */
private fun getIsCTASticky(uiState: ProductDetailUiState): Boolean {
    return uiState.productStatus != ProductAvailabilityStatus.NOT_AVAILABLE
}

/**
 * Returns null while either source is loading and falls back to CHECK_AVAILABILITY when there is
 * no variant data. Otherwise the selected variant's availability and G9Status AVAILABLE form a
 * table: both true gives SHOP, only the variant gives SHOP_ON_GUCCI with a test tag, only G9Status
 * gives CALL_US, and neither gives GO_TO_GUCCI.
 */
private fun getCtaConfig(uiState: ProductDetailUiState): ProductDetailPageButtonConfig? {
    val sizesAvailability = uiState.sizesAvailability
    val variantSizes = uiState.variantSizes
    val variants = variantSizes?.variants
    val selectedSizeIndex = uiState.selectedSizeIndex
    val g9Status = uiState.g9Status
    return when {
        g9Status == G9Status.LOADING || sizesAvailability == ProductSizesAvailability.LOADING -> null
        variants == null -> ProductDetailPageButtonConfig(getRemoteLocalized("pdp_cta_check_availability_on_gucci"), PDPButtonType.CHECK_AVAILABILITY)
        else -> {
            // Any value other than NOT_AVAILABLE, AVAILABLE or NO_SIZES yields no button.
            when (sizesAvailability) {
                ProductSizesAvailability.NOT_AVAILABLE -> ProductDetailPageButtonConfig(getRemoteLocalized("pdp_cta_check_availability_on_gucci"), PDPButtonType.CHECK_AVAILABILITY)
                ProductSizesAvailability.AVAILABLE,
                ProductSizesAvailability.NO_SIZES -> {
                    // Short-circuiting skips the lookup on an empty list or a null index. For
                    // example, with 3 variants and selectedSizeIndex 1, it reads
                    // variants[1].isAvailable.
                    val isSizeAndVariantAvailable = variants.isNotEmpty() && selectedSizeIndex != null && variants[selectedSizeIndex].isAvailable
                    when {
                        isSizeAndVariantAvailable && g9Status == G9Status.AVAILABLE -> ProductDetailPageButtonConfig(getRemoteLocalized("pdp_cta_phone"), PDPButtonType.SHOP)
                        isSizeAndVariantAvailable && g9Status != G9Status.AVAILABLE -> ProductDetailPageButtonConfig(getRemoteLocalized("pdp_cta_shop_on_gucci"), PDPButtonType.SHOP_ON_GUCCI, "pdp_shop_on_gcom_btn")
                        !isSizeAndVariantAvailable && g9Status == G9Status.AVAILABLE -> ProductDetailPageButtonConfig(getRemoteLocalized("pdp_cta_callus"), PDPButtonType.CALL_US)
                        else -> ProductDetailPageButtonConfig(getRemoteLocalized("pdp_cta_go_to_gucci"), PDPButtonType.GO_TO_GUCCI)
                    }
                }
                else -> null
            }
        }
    }
}

/**
 * Complements the primary button: a SHOP primary gets a SHOP_ON_GUCCI secondary, and a CALL_US
 * primary gets GO_TO_GUCCI. Every other case yields null.
 */
private fun getSecondaryCTAButton(uiState: ProductDetailUiState): ProductDetailPageButtonConfig? {
    val variantSizes = uiState.variantSizes
    val variants = variantSizes?.variants
    val sizesAvailability = uiState.sizesAvailability
    val g9Status = uiState.g9Status
    val selectedSizeIndex = uiState.selectedSizeIndex
    return when {
        g9Status == G9Status.LOADING || sizesAvailability == ProductSizesAvailability.LOADING -> null
        // Unlike the primary button, missing variant data yields no secondary button.
        variants == null -> null
        else -> {
            when (sizesAvailability) {
                ProductSizesAvailability.NOT_AVAILABLE -> null
                ProductSizesAvailability.AVAILABLE,
                ProductSizesAvailability.NO_SIZES -> {
                    val isSizeAndVariantAvailable =
                        variants.isNotEmpty() && selectedSizeIndex != null && variants[selectedSizeIndex].isAvailable
                    when {
                        // This is checked before availability because, without G9Status AVAILABLE,
                        // the primary button already takes these roles.
                        g9Status != G9Status.AVAILABLE -> null
                        isSizeAndVariantAvailable -> ProductDetailPageButtonConfig(getRemoteLocalized("pdp_cta_shop_on_gucci"), PDPButtonType.SHOP_ON_GUCCI, "pdp_shop_on_gcom_btn")
                        else -> ProductDetailPageButtonConfig(getRemoteLocalized("pdp_cta_go_to_gucci"), PDPButtonType.GO_TO_GUCCI)
                    }
                }
                else -> null
            }
        }
    }
}

/**
 * Only AVAILABLE counts, so NO_SIZES, NOT_AVAILABLE and LOADING all give false.
 */
private fun getAreSizeAvailable(uiState: ProductDetailUiState): Boolean {
    return uiState.sizesAvailability == ProductSizesAvailability.AVAILABLE
}

/**
 * Shown once variant data exists, even when the list is empty or no size is selected.
 */
private fun getShowTimeAvailabilityBox(uiState: ProductDetailUiState): Boolean {
    val g9Status = uiState.g9Status
    val variantSizes = uiState.variantSizes
    val variants = variantSizes?.variants

    return g9Status == G9Status.AVAILABLE && variants != null
}

/**
 * A null model, a null URL, or an empty or whitespace-only URL all hide the size guide.
 */
private fun getIsSizeGuidelineAvailable(uiState: ProductDetailUiState): Boolean {
    val productModel = uiState.productModel
    return !productModel?.sizeGuideUrl.isNullOrBlank()
}
