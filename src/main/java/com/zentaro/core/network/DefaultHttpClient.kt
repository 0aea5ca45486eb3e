/*
 * Runs Ktor requests and turns the outcome into an Either. Transport failures, non-2xx statuses
 * and body decoding failures become HttpClientError values on the left, and a body decoded to the
 * requested type goes on the right. The get, post and delete helpers and the private send all
 * build on request, and each sets the method before the caller's builder runs.
 */
package com.zentaro.core.network

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import io.ktor.client.HttpClient
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import kotlinx.serialization.MissingFieldException

class DefaultHttpClient(private val httpClient: HttpClient) {

    /**
     * PublishedApi lets this internal function be inlined into public inline callers. Reified T
     * lets body<T>() know its target type at run time. builder is crossinline because it is called
     * inside the lambda passed to request, where a non-local return is not allowed.
     */
    @PublishedApi
    internal suspend inline fun <reified T> get(
        crossinline builder: HttpRequestBuilder.() -> Unit,
    ): Either<HttpClientError, T> {
        // The method is set before builder() runs, so a builder that assigns method itself
        // overrides Get. Only IOException is mapped to NetworkError, and any other exception from
        // the call reaches the caller.
        val response = try {
            request {
                method = HttpMethod.Get
                builder()
            }
        } catch (e: IOException) {
            return HttpClientError.NetworkError.left()
        }
        // isSuccess covers 200 to 299. A 404, for example, yields HttpError(404) without the body
        // being read.
        if (!response.status.isSuccess()) {
            return HttpClientError.HttpError(response.status.value).left()
        }
        // Only these three decoding exceptions become DeserializationError, which keeps the
        // original exception. Any other exception thrown while reading the body propagates.
        return try {
            response.body<T>().right()
        } catch (e: NoTransformationFoundException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: MissingFieldException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: JsonConvertException) {
            HttpClientError.DeserializationError(e).left()
        }
    }

    /**
     * Follows the same steps as get, with the Post method, the same error mapping and the same
     * order of method and builder.
     */
    @PublishedApi
    internal suspend inline fun <reified T> post(
        crossinline builder: HttpRequestBuilder.() -> Unit,
    ): Either<HttpClientError, T> {
        val response = try {
            request {
                method = HttpMethod.Post
                builder()
            }
        } catch (e: IOException) {
            return HttpClientError.NetworkError.left()
        }
        if (!response.status.isSuccess()) {
            return HttpClientError.HttpError(response.status.value).left()
        }
        return try {
            response.body<T>().right()
        } catch (e: NoTransformationFoundException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: MissingFieldException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: JsonConvertException) {
            HttpClientError.DeserializationError(e).left()
        }
    }

    /**
     * Follows the same steps as get, with the Delete method and the same three-way error mapping.
     */
    @PublishedApi
    internal suspend inline fun <reified T> delete(
        crossinline builder: HttpRequestBuilder.() -> Unit,
    ): Either<HttpClientError, T> {
        val response = try {
            request {
                method = HttpMethod.Delete
                builder()
            }
        } catch (e: IOException) {
            return HttpClientError.NetworkError.left()
        }
        if (!response.status.isSuccess()) {
            return HttpClientError.HttpError(response.status.value).left()
        }
        return try {
            response.body<T>().right()
        } catch (e: NoTransformationFoundException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: MissingFieldException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: JsonConvertException) {
            HttpClientError.DeserializationError(e).left()
        }
    }

    /**
     * Sends the request exactly as built, with no error mapping. The raw HttpResponse comes back
     * whatever its status, and exceptions pass through.
     */
    suspend fun request(builder: HttpRequestBuilder.() -> Unit): HttpResponse =
        httpClient.request {
            builder()
        }

    /**
     * Takes the method as a parameter instead of fixing it, and otherwise follows the same steps
     * as get.
     */
    private suspend inline fun <reified T> send(
        httpMethod: HttpMethod,
        crossinline builder: HttpRequestBuilder.() -> Unit,
    ): Either<HttpClientError, T> {
        val response = try {
            request {
                method = httpMethod
                builder()
            }
        } catch (e: IOException) {
            return HttpClientError.NetworkError.left()
        }
        if (!response.status.isSuccess()) {
            return HttpClientError.HttpError(response.status.value).left()
        }
        return try {
            response.body<T>().right()
        } catch (e: NoTransformationFoundException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: MissingFieldException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: JsonConvertException) {
            HttpClientError.DeserializationError(e).left()
        }
    }
}
