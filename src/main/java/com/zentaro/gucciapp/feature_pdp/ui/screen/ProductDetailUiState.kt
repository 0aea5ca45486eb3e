/*
 * Holds the immutable screen state for the product detail page. It starts as loading with a
 * placeholder model, and it derives whether the call-to-action is ready from the selected size and
 * the size availability.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import com.zentaro.core_common.enums.G9Status
import com.zentaro.gucciapp.feature_pdp.data.models.placeholderModel
import com.zentaro.pdp.data.model.ProductPageModel
import com.zentaro.pdp.data.model.VariantSizesModel
import com.zentaro.pdp.data.model.VariationsModel

data class ProductDetailUiState(
    val isLoading: Boolean = true,
    val productModel: ProductPageModel? = null,
    val placeHolderModel: ProductPageModel = placeholderModel,
    val selectedPage: Int = 0,
    val hasError: Boolean = false,
    val productStatus: ProductAvailabilityStatus = ProductAvailabilityStatus.LOADING,
    val g9Status: G9Status = G9Status.LOADING,
    val timeAvailabilityText: String = "",
    val variantSizes: VariantSizesModel? = null,
    val selectedSizeIndex: Int? = null,
    val sizesAvailability: ProductSizesAvailability = ProductSizesAvailability.LOADING,
    val showSizeSnackBar: Boolean = false,
    val selectedVariantsIndex: Int? = null,
    val variants: VariationsModel? = null,
) {
    /**
     * True when a size index is selected or when sizesAvailability is NOT_AVAILABLE; for example,
     * AVAILABLE with no selection gives false, while NOT_AVAILABLE with no selection gives true.
     */
    val isCtaReady: Boolean
        get() {
            val anySizeSelected = selectedSizeIndex != null
            val sizeOptional = sizesAvailability != ProductSizesAvailability.NOT_AVAILABLE
            return anySizeSelected || !sizeOptional
        }
}
