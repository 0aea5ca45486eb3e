/*
 * Wraps an HttpClient to call an NFC backend over HTTPS with JSON, one GET per operation. The
 * constructor builds a configured copy of the injected client whose defaults supply the host,
 * content headers and a secret header, so each method only sets a path and query parameters.
 * Mutual authentication is two GETs to the same path, the second adding a connection id.
 */
package com.zentaro.nfccore.data.remote

import co.touchlab.kermit.Logger

import com.zentaro.environment.NFCServiceConfiguration
import com.zentaro.nfccore.data.remote.model.MutualAuthenticationStep1Response
import com.zentaro.nfccore.data.remote.model.MutualAuthenticationStep2Response
import com.zentaro.nfccore.data.remote.model.VerificationResponse

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path

class NFCServiceClient(
    client: HttpClient,
    configuration: NFCServiceConfiguration,
    private val logger: Logger,
) {
    /**
     * config builds a new client from the injected one, so these defaults apply only to calls made
     * through this class.
     */
    private val client =
        client.config {
            defaultRequest {
                url {
                    protocol = URLProtocol.HTTPS
                    host = configuration.host

                    headers {
                        accept(ContentType.Application.Json)
                        contentType(ContentType.Application.Json)
                        // The configured secret is sent on every request, including both
                        // mutual-auth calls.
                        append("secret", configuration.secret)
                    }
                }
            }
        }

    /**
     * Returns the decoded verification result; on a decode failure it logs the exception and the
     * raw response text, then rethrows the same exception to the caller.
     */
    suspend fun retrieveData(
        t: String,
        v: String,
    ): VerificationResponse {
        return client.get {
            url {
                path("nfc/retrieve-data")
                parameters.append("v", v)
                parameters.append("t", t)
            }
        }.run {
            try {
                body<VerificationResponse>()
            } catch (e: Exception) {
                logger.e { "Error $e" }
                logger.e("Error response ${bodyAsText()}")
                throw e
            }
        }
    }

    /**
     * First mutual-auth round: sends the APDU request and uid as query parameters and decodes the
     * step-1 model; unlike retrieveData, decode errors propagate without extra logging.
     */
    suspend fun mutualAuthenticationStep1(apduRequest: String, uid: String): MutualAuthenticationStep1Response {
        logger.d { "Mutual Authentication Step 1" }
        logger.d { "Sending apduRequest $apduRequest" }
        logger.d { "Sending uid $uid" }
        client.get {
            url {
                path("nfc/mutual-auth")
                parameters.append("apduRequest", apduRequest)
                parameters.append("uid", uid)
            }
        }.run {
            // The lambda form means the raw body is read for this log only when debug logging is
            // enabled.
            logger.d {
                "Text ${this.bodyAsText()}"
            }
            return body<MutualAuthenticationStep1Response>()
        }
    }

    /**
     * Second round uses the same path as step 1; the only difference in the request is the added
     * connectionId parameter.
     */
    suspend fun mutualAuthenticationStep2(apduRequest: String, uid: String, connectionId: String): MutualAuthenticationStep2Response {
        logger.d { "Mutual Authentication Step 2" }
        logger.d { "Sending apduRequest $apduRequest" }
        logger.d { "Sending uid $uid" }
        logger.d { "Sending connection id $connectionId" }
        client.get {
            url {
                path("nfc/mutual-auth")
                parameters.append("apduRequest", apduRequest)
                parameters.append("uid", uid)
                parameters.append("connectionId", connectionId)
            }
        }.run {
            logger.d {
                "Text ${this.bodyAsText()}"
            }
            return body<MutualAuthenticationStep2Response>()
        }
    }
}
