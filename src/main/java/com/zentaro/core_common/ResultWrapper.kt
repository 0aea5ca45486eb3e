/*
 * Wraps a result as Loading, Success or Error, each carrying optional data; only Error adds a
 * message and a code.
 */
package com.zentaro.core_common

sealed class ResultWrapper<T>(val data: T? = null) {
    class Loading<T>(data: T? = null) : ResultWrapper<T>(data)
    class Success<T>(data: T) : ResultWrapper<T>(data)
    class Error<T>(data: T? = null, val message: String? = null, val errorCode: Int? = null) :
        ResultWrapper<T>(data)
}
