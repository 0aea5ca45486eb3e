/*
 * Fetches product details through the authenticity API client and maps a successful response into
 * the domain ProductDescription, passing failures through unchanged. Multi-material info is
 * converted using the country translator and the requested language.
 */
package com.zentaro.nfccore.data.remote

import arrow.core.Either
import com.zentaro.core.network.HttpClientError
import com.zentaro.core.translations.CountryTranslator
import com.zentaro.nfccore.domain.ProductDetailsRepository
import com.zentaro.nfccore.domain.model.ProductDescription

internal class ProductDetailsRepositoryImpl(
    private val productAuthenticityApiClient: ProductAuthenticityApiClient,
    private val countryTranslator: CountryTranslator
) :
    ProductDetailsRepository {
    /**
     * A Left from the client is returned as is, so HTTP errors reach callers unwrapped; all four
     * arguments are forwarded even when null.
     */
    override suspend fun getProductDetails(
        styleCode: String,
        language: String,
        country: String,
        epc: String?
    ): Either<HttpClientError, ProductDescription> =
        when (val productDetails =
            productAuthenticityApiClient.getProductDetails(styleCode, language, country, epc)) {
            is Either.Left -> productDetails

            is Either.Right -> {
                // styleCode is taken from the argument, not the response; a missing
                // multiMaterialInfo stays null because the safe call skips the conversion.
                Either.Right(
                    ProductDescription(
                        productDetails.value.image,
                        productDetails.value.name,
                        productDetails.value.description,
                        styleCode,
                        productDetails.value.materialCare,
                        productDetails.value.detailParts,
                        productDetails.value.sustainabilityFeatures,
                        productDetails.value.multiMaterialInfo?.toMultiMaterialInformation(
                            countryTranslator,
                            language
                        )
                    )
                )
            }
        }
}
