/*
 * Wraps a suspend Retrofit call in a cold flow of ResultWrapper states that callers collect.
 * Nothing runs until collection, and each new collector invokes the block again.
 */
package com.zentaro.core_common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * Runs [block] on [dispatcher], emitting Loading first and then Success or Error.
 * Exceptions thrown by the call are turned into an Error.
 */
fun <T> apiCall(
    block: suspend () -> Response<T>,
    dispatcher: CoroutineDispatcher
): Flow<ResultWrapper<T>> {
    // flowOn moves the block and its emits onto dispatcher; catch sits after it, so an exception
    // becomes an Error emitted in the collector's context and carrying no HTTP code.
    return flow<ResultWrapper<T>> {
        emit(ResultWrapper.Loading(null))
        val response = block()
        if (response.isSuccessful) {
            // body() can be null on success, so Success may carry null.
            emit(ResultWrapper.Success(response.body() as T))
        } else if (response.errorBody() != null) {
            emit(
                ResultWrapper.Error(
                    message = response.errorBody()?.string() ?: "An error occured!",
                    errorCode = response.code()
                )
            )
        } else {
            // Reached for a non-success response without an error body; the status code is kept
            // and the message is generic.
            emit(
                ResultWrapper.Error(
                    message = "An error occured!",
                    errorCode = response.code()
                )
            )
        }
    }.flowOn(dispatcher).catch { e ->
        emit(ResultWrapper.Error(message = e.message ?: "An error occured!"))
    }
}
