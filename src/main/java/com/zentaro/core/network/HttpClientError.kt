/*
 * Closed set of request failures: no connection, a non-2xx status code, or a body that could not
 * be decoded.
 */
package com.zentaro.core.network

sealed class HttpClientError {
    data object NetworkError : HttpClientError()
    data class HttpError(val code: Int) : HttpClientError()
    data class DeserializationError(val rootException: Exception) : HttpClientError()
}
