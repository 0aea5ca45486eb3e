/*
 * Fetches product page data, size variants and variations over HTTPS and returns each outcome as
 * an Either instead of throwing. All three methods run the same steps in order. They send a GET to
 * the configured host under the product path, with country and language as query parameters. They
 * map an IOException to a network error, reject any non-success status with its code, and then
 * decode the body into the expected model. Only the three caught decoding exceptions become a
 * deserialization error; any other exception propagates to the caller.
 */
package com.zentaro.pdp.domain

import arrow.core.Either
import arrow.core.left
import arrow.core.right

import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import com.zentaro.pdp.data.model.ProductPageModel
import com.zentaro.pdp.data.model.VariantSizesModel
import com.zentaro.pdp.data.model.VariationsModel

import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.request.parameter
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.serialization.JsonConvertException
import io.ktor.util.reflect.typeInfo

import java.io.IOException

import kotlinx.serialization.MissingFieldException

/**
 * The host is read from pdpParameters each time a request is built, so every method targets the
 * same host.
 */
class PdpRepositoryImpl(
    private val authenticatedHttpClient: DefaultHttpClient,
    internal val pdpParameters: PDPParameters
) : PdpRepository {
    /**
     * Requests the product page for styleCode. For example, styleCode "X1" with country "us" gives
     * the path v1/product/X1 and adds country=us and the language as query parameters.
     */
    override suspend fun getProductDetails(
        styleCode: String, country: String, language: String
    ): Either<HttpClientError, ProductPageModel> {
        val response = try {
            authenticatedHttpClient.request {
                this.method = HttpMethod.Get
                url {
                    protocol = URLProtocol.HTTPS
                    host = pdpParameters.host
                    path(
                        "$BASE_PATH/$styleCode"
                    )
                    parameter(COUNTRY_PARAM, country)
                    parameter(LANGUAGE_PARAM, language)
                }
            }
        } catch (e: IOException) {
            // Only I/O failures during the request become NetworkError. The early return skips
            // both the status check and body decoding.
            return HttpClientError.NetworkError.left()
        }

        // isSuccess accepts 2xx statuses only, so a 404 returns HttpError(404) without reading the
        // body.
        if (!response.status.isSuccess()) {
            return HttpClientError.HttpError(response.status.value).left()
        }

        // The body is read through bodyNullable with the model's type info and cast to the model.
        // The catches below cover three cases: no converter for the body, a required field missing
        // from the payload, and a failed JSON conversion.
        return try {
            (response.call.bodyNullable(typeInfo<ProductPageModel>()) as ProductPageModel).right()
        } catch (e: NoTransformationFoundException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: MissingFieldException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: JsonConvertException) {
            HttpClientError.DeserializationError(e).left()
        }
    }

    /**
     * Path pieces and query names shared by all three requests. SIZE_VARIANTS and VARIATIONS are
     * appended after the style code.
     */
    companion object {
        const val BASE_PATH = "v1/product"
        const val COUNTRY_PARAM = "country"
        const val LANGUAGE_PARAM = "language"
        const val SIZE_VARIANTS = "variants"
        const val VARIATIONS = "variations"
    }

    /**
     * Follows the same flow as getProductDetails with the variants segment added to the path, and
     * decodes into VariantSizesModel.
     */
    override suspend fun getProductVariantSizes(
        styleCode: String, country: String, language: String
    ): Either<HttpClientError, VariantSizesModel> {

        // "v1/product/{styleCode}/variants?country=us&language=en"
        val response = try {
            authenticatedHttpClient.request {
                this.method = HttpMethod.Get
                url {
                    protocol = URLProtocol.HTTPS
                    host = pdpParameters.host
                    path("$BASE_PATH/$styleCode/$SIZE_VARIANTS")
                    parameter(COUNTRY_PARAM, country)
                    parameter(LANGUAGE_PARAM, language)
                }
            }
        } catch (e: IOException) {
            return HttpClientError.NetworkError.left()
        }

        if (!response.status.isSuccess()) {
            return HttpClientError.HttpError(response.status.value).left()
        }

        return try {
            (response.call.bodyNullable(typeInfo<VariantSizesModel>()) as VariantSizesModel).right()
        } catch (e: NoTransformationFoundException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: MissingFieldException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: JsonConvertException) {
            HttpClientError.DeserializationError(e).left()
        }
    }

    /**
     * Follows the same flow with the variations segment added, and decodes into VariationsModel.
     */
    override suspend fun getVariations(
        styleCode: String, country: String, language: String
    ): Either<HttpClientError, VariationsModel> {
        // "v1/product/{styleCode}/variations?country=us&language=en"
        val response = try {
            authenticatedHttpClient.request {
                this.method = HttpMethod.Get
                url {
                    protocol = URLProtocol.HTTPS
                    host = pdpParameters.host
                    path("$BASE_PATH/$styleCode/$VARIATIONS")
                    parameter(COUNTRY_PARAM, country)
                    parameter(LANGUAGE_PARAM, language)
                }
            }
        } catch (e: IOException) {
            return HttpClientError.NetworkError.left()
        }

        // A non-2xx status such as 500 ends here as HttpError(500).
        if (!response.status.isSuccess()) {
            return HttpClientError.HttpError(response.status.value).left()
        }

        return try {
            (response.call.bodyNullable(typeInfo<VariationsModel>()) as VariationsModel).right()
        } catch (e: NoTransformationFoundException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: MissingFieldException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: JsonConvertException) {
            HttpClientError.DeserializationError(e).left()
        }
    }
}
