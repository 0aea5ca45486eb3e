/*
 * Wraps the sign-in HTTP calls: exchanging an authorization code and PKCE verifier for tokens,
 * fetching the signed-in user's profile, and posting a touchpoint. Each call builds an HTTPS
 * request and follows the same ladder. IOException becomes NetworkError, a non-2xx status becomes
 * HttpError with the status code, and the three body-decoding exceptions become
 * DeserializationError. Success returns the decoded body on the right of an Either. The token
 * exchange goes through the plain client with form-encoded parameters, while the profile and
 * touchpoint calls go through the authenticated client. No state is shared between calls beyond
 * the injected clients and parameter holders.
 */
package com.zentaro.account.signin.data

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import co.touchlab.kermit.Logger
import com.zentaro.auth.TokenResult
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import com.zentaro.orders.UserProfileModel
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.path
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import kotlinx.serialization.MissingFieldException

internal class SignInClient(
    private val defaultHttpClient: DefaultHttpClient,
    private val authenticatedHttpClient: DefaultHttpClient,
    private val authParam: OktaEnvParameters,
    private val userDataParameters: UserDataParameters
) {

    private val logger = Logger.withTag("SignInClient")

    /**
     * Posts the OAuth 2.0 authorization-code grant to the token path under authParam's host and
     * decodes the reply as TokenResult.
     */
    suspend fun obtainTokens(code: String, codeVerifier: String): Either<HttpClientError, TokenResult> {
        logger.d("obtainTokens")
        val response = try {
            defaultHttpClient.request {
                method = HttpMethod.Post
                url {
                    protocol = URLProtocol.HTTPS
                    host = authParam.host
                    appendPathSegments(authParam.path, "token")
                }
                headers {
                    accept(ContentType.Any)
                    accept(ContentType.Application.Json)
                }
                // The form body is built inside the request block, so the code and verifier travel
                // only in the POST body, never in the URL.
                val parameters = createCodeExchangeParameters(code, codeVerifier)
                setBody(FormDataContent(parameters))
            }
        } catch (ex: IOException) {
            // Only IOException is mapped. Any other exception thrown by the request propagates to
            // the caller.
            return HttpClientError.NetworkError.left()
        }

        // The status is checked before decoding, so an error body is never parsed as TokenResult;
        // a 401, for example, yields HttpError(401).
        if (!response.status.isSuccess()) {
            return HttpClientError.HttpError(response.status.value).left()
        }

        // Any of the three decoding exceptions becomes DeserializationError carrying the cause.
        // Other exceptions from body() propagate.
        return try {
            val content: TokenResult = response.body()
            content.right()
        } catch (e: NoTransformationFoundException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: MissingFieldException) {
            HttpClientError.DeserializationError(e).left()
        } catch (e: JsonConvertException) {
            HttpClientError.DeserializationError(e).left()
        }

    }

    suspend fun getUserData(): Either<HttpClientError, UserProfileModel> {
        logger.d("getUserData")
        // run with labelled returns lets every branch fall through to the shared result log below
        // instead of returning from the function early.
        val result: Either<HttpClientError, UserProfileModel> = run {
            val response = try {
                authenticatedHttpClient.request {
                    method = HttpMethod.Get
                    url {
                        protocol = URLProtocol.HTTPS
                        host = userDataParameters.host
                        path(userDataParameters.path + "/users/me")
                    }
                    headers {
                        accept(ContentType.Any)
                        accept(ContentType.Application.Json)
                    }
                    logger.d("url ${url.buildString()}")
                }
            } catch (ex: IOException) {
                return@run HttpClientError.NetworkError.left()
            }
            if (!response.status.isSuccess()) {
                return@run HttpClientError.HttpError(response.status.value).left()
            }
            try {
                response.body<UserProfileModel>().right()
            } catch (e: NoTransformationFoundException) {
                HttpClientError.DeserializationError(e).left()
            } catch (e: MissingFieldException) {
                HttpClientError.DeserializationError(e).left()
            } catch (e: JsonConvertException) {
                HttpClientError.DeserializationError(e).left()
            }
        }
        logger.d("result status: $result")
        return result
    }

    /**
     * Posts one touchpoint for the given country. The outcome is built as an Either but is only
     * logged, so callers get no result and see no mapped error.
     */
    suspend fun sendTouchPoints(country: String, touchPoint: String) {
        logger.d("sendTouchpoints")
        val result: Either<HttpClientError, Unit> = run {
            val response = try {
                authenticatedHttpClient.request {
                    method = HttpMethod.Post
                    url {
                        protocol = URLProtocol.HTTPS
                        host = userDataParameters.host
                        path(userDataParameters.path + "/users/me/touchpoints")
                    }
                    headers {
                        accept(ContentType.Any)
                        accept(ContentType.Application.Json)
                        // The country goes in an X-Country header rather than in the JSON body.
                        append("X-Country", country)
                    }
                    contentType(ContentType.Application.Json)
                    // The body is a one-entry JSON object, for example {"touchpoint":"checkout"}
                    // when touchPoint is "checkout"; it relies on the client having JSON content
                    // negotiation installed.
                    val map = mapOf<String, String>("touchpoint" to touchPoint)
                    setBody(map)
                    logger.d("url ${url.buildString()}")
                    logger.d("body $body")
                }
            } catch (ex: IOException) {
                return@run HttpClientError.NetworkError.left()
            }
            if (!response.status.isSuccess()) {
                return@run HttpClientError.HttpError(response.status.value).left()
            }
            try {
                // Decoding as Unit checks only that a body can be converted. No fields are read
                // from the reply.
                response.body<Unit>().right()
            } catch (e: NoTransformationFoundException) {
                HttpClientError.DeserializationError(e).left()
            } catch (e: MissingFieldException) {
                HttpClientError.DeserializationError(e).left()
            } catch (e: JsonConvertException) {
                HttpClientError.DeserializationError(e).left()
            }
        }
        logger.d("result status: $result")
    }

    /**
     * Builds the form fields for the code exchange. The verifier must be the one whose challenge
     * was sent when the code was requested.
     */
    private fun createCodeExchangeParameters(code: String, codeVerifier: String): Parameters {
        return Parameters.build {
            append("grant_type", "authorization_code")
            append("client_id", authParam.clientId)
            append("redirect_uri", "${authParam.redirectScheme}://$REDIRECT_HOST")
            append("code", code)
            append("code_verifier", codeVerifier)
        }
    }

    /**
     * Only REDIRECT_HOST is used in this class; the other keys are exposed as constants for use
     * elsewhere.
     */
    companion object {
        const val REDIRECT_HOST = "login"
        const val VIEW = "view"
        const val CLIENT_ID = "clientId"
        const val RETURN_URI = "returnURI"
        const val REDIRECT_URI = "redirectUri"
        const val PKCE_CONFIG = "pkceConfig"
        const val CODE_CHALLENGE = "codeChallenge"
        const val ACCESS = "access"
    }
}
