/*
 * Calls the repository for one product's details and unwraps its Either: Right yields the
 * description, while any Left becomes a plain Exception. Callers therefore see a value or a throw,
 * never the HttpClientError details.
 */
package com.zentaro.nfccore.domain

import arrow.core.Either

import com.zentaro.nfccore.domain.model.ProductDescription

internal class CommonGetProductDetailsUseCase(
    private val productDetailsRepository: ProductDetailsRepository,
) : GetProductDetailsUseCase {

    override suspend fun invoke(
        styleCode: String,
        language: String,
        country: String,
        epc: String
    ): ProductDescription {
        return when (
            val result = productDetailsRepository.getProductDetails(
                styleCode = styleCode,
                language = language,
                country = country,
                epc = epc
            )
        ) {
            is Either.Right -> result.value
            is Either.Left -> throw Exception()
        }
    }
}
