/*
 * Fetches product details for a style code in a given language and country, optionally narrowed by
 * an EPC. It returns either an HTTP client error or the description.
 */
package com.zentaro.nfccore.domain

import arrow.core.Either

import com.zentaro.core.network.HttpClientError
import com.zentaro.nfccore.domain.model.ProductDescription

/**
 * Use this interface to return product details
 */
internal interface ProductDetailsRepository {

    suspend fun getProductDetails(
        styleCode: String,
        language: String,
        country: String,
        epc: String? = null,
    ): Either<HttpClientError, ProductDescription>
}
