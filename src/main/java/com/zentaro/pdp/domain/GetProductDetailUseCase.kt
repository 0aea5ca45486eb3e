/*
 * Unwraps the repository's product-page, variant-size and variation lookups into nullable results,
 * so callers get null on any HTTP error and never see the error itself.
 */
package com.zentaro.pdp.domain

import com.zentaro.pdp.data.model.ProductPageModel
import com.zentaro.pdp.data.model.VariantSizesModel
import com.zentaro.pdp.data.model.VariationsModel

class GetProductDetailUseCase(
    private val pdpRepository: PdpRepository
) {
    /**
     * Takes language before country, unlike the other two methods, and swaps them back into the
     * repository's country-then-language order.
     */
    suspend fun getDetails(styleCode: String, language: String, country: String): ProductPageModel? =
        pdpRepository.getProductDetails(styleCode, country, language).getOrNull()
    suspend fun getVariantSizes(styleCode: String, country: String, language: String): VariantSizesModel? =
        pdpRepository.getProductVariantSizes(styleCode, country, language).getOrNull()
    suspend fun getVariations(styleCode: String, country: String, language: String): VariationsModel? =
        pdpRepository.getVariations(styleCode, country, language).getOrNull()
}
