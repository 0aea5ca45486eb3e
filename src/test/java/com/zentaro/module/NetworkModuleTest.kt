/*
 * Exercises the shared HTTP clients through the product-details repository. A bad status, a bad
 * body and a dead server each become a distinct error value. Stored access and refresh tokens are
 * sent, refreshed after a 401, and cleared when the refresh itself fails.
 */
package com.zentaro.module

import com.zentaro.KoinFactory
import com.zentaro.KmpTest
import com.zentaro.core.network.HttpClientError
import com.zentaro.pdp.domain.PdpRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The error paths every shared repository takes, through the clients networkModule builds. */
class NetworkModuleTest : KmpTest() {

    private val product = "/public-api.shopdigital.example/v1/product/S1"
    private val token = "/identity.shop.example/oauth2/AUTH_SERVER_ID/v1/token"
    /**
     * Each call fetches style S1 for IT and en, so every check goes to the product path above.
     */
    private fun details() = runBlocking { KoinFactory.get<PdpRepositoryImpl>().getProductDetails("S1", "IT", "en") }

    @Test
    fun httpErrorBadBodyAndNoConnection() {
        reply(product, "{}", code = 500)
        assertEquals(HttpClientError.HttpError(500), details().leftOrNull())
        reply(product, """{"name":""")
        assertTrue(details().leftOrNull() is HttpClientError.DeserializationError)
        // With the server shut down no connection can be made, which gives a network error rather
        // than an HTTP one.
        server.shutdown()
        assertEquals(HttpClientError.NetworkError, details().leftOrNull())
    }

    @Test
    fun withoutTokensTheRequestGoesUnauthorized() {
        reply(product, "{}", code = 401)
        assertEquals(HttpClientError.HttpError(401), details().leftOrNull())
        // With no stored tokens the request carries no Authorization header at all.
        assertNull(taken().getHeader("Authorization"))
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndAFailedRefreshClearsBoth() {
        storage += mapOf("ACCESS_TOKEN" to "A0", "REFRESH_TOKEN" to "R0")
        // The product answers only to the refreshed A1 token and refuses A0 with a 401, so success
        // needs one token refresh followed by a retry.
        answers["GET $product"] = {
            if (it.getHeader("Authorization") == "Bearer A1") json("""{"description":"d","images":[],"name":"Bag",
                "styleCode":"S1","url":"u"}""") else MockResponse().setResponseCode(401)
        }
        reply(token, """{"access_token":"A1","expires_in":1,"id_token":"I","refresh_token":"R1","scope":"s",
            "token_type":"Bearer"}""", method = "POST")
        assertEquals("Bag", details().getOrNull()!!.name)
        assertEquals(mapOf("ACCESS_TOKEN" to "A1", "REFRESH_TOKEN" to "R1"), storage)

        reply(product, "{}", code = 401)
        reply(token, "{}", code = 400, method = "POST")
        assertEquals(HttpClientError.HttpError(401), details().leftOrNull())
        // A failed refresh leaves the 401 as the result and empties the stored tokens.
        assertTrue(storage.isEmpty())
    }
}
