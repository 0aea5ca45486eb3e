/*
 * Declares the product-page data source: each lookup takes a style code, country and language, and
 * returns either an HTTP client error on the left or the parsed model on the right.
 */
package com.zentaro.pdp.domain

import arrow.core.Either

import com.zentaro.core.network.HttpClientError
import com.zentaro.pdp.data.model.ProductPageModel
import com.zentaro.pdp.data.model.VariantSizesModel
import com.zentaro.pdp.data.model.VariationsModel

interface PdpRepository {
    suspend fun getProductDetails(styleCode: String, country: String, language: String): Either<HttpClientError, ProductPageModel>
    suspend fun getProductVariantSizes(styleCode: String, country: String, language: String): Either<HttpClientError, VariantSizesModel>
    suspend fun getVariations(styleCode: String, country: String, language: String): Either<HttpClientError, VariationsModel>
}
