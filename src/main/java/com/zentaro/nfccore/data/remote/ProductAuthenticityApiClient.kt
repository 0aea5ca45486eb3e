/*
 * Defines how product details are fetched by style code and locale, returning either an HTTP
 * client error or the product model.
 */
package com.zentaro.nfccore.data.remote

import arrow.core.Either

import com.zentaro.core.network.HttpClientError
import com.zentaro.nfccore.data.remote.model.ProductDataModel

internal interface ProductAuthenticityApiClient {
    suspend fun getProductDetails(
        styleCode: String,
        language: String,
        country: String,
        epc: String? = null,
    ): Either<HttpClientError, ProductDataModel>
}
