/*
 * Closed set of retrieval failures, so a when over it can cover every case.
 */
package com.zentaro.geoPush.domain.model

sealed class RetrieveStoreDataError {
    data object DeserializationError : RetrieveStoreDataError()
    /**
     * The only case that carries data: the HTTP status code.
     */
    data class HttpError(val code: Int) : RetrieveStoreDataError()
    data object NetworkError : RetrieveStoreDataError()
    data object UnableToCreateRemoteUrlError : RetrieveStoreDataError()
}
