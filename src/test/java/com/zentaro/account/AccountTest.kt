/*
 * Runs the account use cases against recorded HTTP replies: a PKCE sign-in, the profile and
 * contact id fetches, logout, and account deletion, checking the requests in the order they
 * reached the server.
 */
package com.zentaro.account

import com.zentaro.KoinFactory
import com.zentaro.KmpTest
import com.zentaro.account.delete.domain.DeleteAccountUseCase
import com.zentaro.account.logout.domain.LogoutUseCase
import com.zentaro.account.salesforce.domain.SalesforceUseCase
import com.zentaro.account.signin.domain.SignInUseCase
import java.security.MessageDigest
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountTest : KmpTest() {

    private val identity = "/identity.shop.example/oauth2/AUTH_SERVER_ID/v1"

    @Test
    fun signInWithPkceThenProfileContactIdAndSignOut() {
        reply("$identity/token", """{"access_token":"A1","expires_in":3600,"id_token":"I","refresh_token":"R1",
            "scope":"openid","token_type":"Bearer"}""", method = "POST")
        reply("$identity/users/me", """{"refId":"C7","email":"a@b.c","firstName":"Ann"}""")
        reply("/api.shop.example/v1/contactid", """{"contactid":"SF1"}""")
        val signIn = KoinFactory.get<SignInUseCase>()

        val session = signIn.getSignInSession("en", "it")
        val signInUrl = session.url.toHttpUrl()
        val config = String(Base64.getDecoder().decode(signInUrl.queryParameter("pkceConfig")))
        // The decoded pkceConfig is JSON text; the regex takes the codeChallenge string value out
        // of it.
        val challenge = Regex("\"codeChallenge\":\"([^\"]+)\"").find(config)!!.groupValues[1]
        runBlocking { session.finalizeSignIn("CODE") }
        // The token request is the first one sent. Its form body is split on & and = into a map,
        // so "code=CODE&…" yields code to CODE; the values are left URL-encoded.
        val token = taken().body.readUtf8().split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
        val profile = runBlocking { signIn.getUserData() }
        val contactId = runBlocking { KoinFactory.get<SalesforceUseCase>().getClientId() }

        assertEquals("/login.shop.example/it/en/access/view", signInUrl.encodedPath)
        assertEquals("CODE", token["code"])
        val hash = MessageDigest.getInstance("SHA-256").digest(token.getValue("code_verifier").toByteArray())
        // The challenge must be the unpadded URL-safe Base64 of the verifier's SHA-256: 32 digest
        // bytes give 43 characters.
        assertEquals(Base64.getUrlEncoder().withoutPadding().encodeToString(hash), challenge)
        // Comparing the whole map shows that only the access and refresh tokens were stored, not
        // the id token.
        assertEquals(mapOf("ACCESS_TOKEN" to "A1", "REFRESH_TOKEN" to "R1"), storage)
        assertEquals("C7" to "Ann", profile.customerId to profile.fullName)
        // The second request taken is the profile fetch, which must carry the stored access token.
        assertEquals("Bearer A1", taken().getHeader("Authorization"))
        assertEquals("SF1", contactId)

        KoinFactory.get<LogoutUseCase>().logout()
        assertTrue(storage.isEmpty())
    }

    @Test
    fun deleteAccountRunsTheThreeDeletionsInOrder() {
        storage += mapOf("ACCESS_TOKEN" to "A1", "REFRESH_TOKEN" to "R1")
        reply("/identity.shop.example/a@b.c", "ok", method = "DELETE")
        reply("/www.shop.example/delete-account", "ok", method = "POST")
        reply("/api.shop.example/me", "gone", method = "DELETE")

        // The three calls must arrive in this order: the identity DELETE, then the web POST, then
        // the api DELETE. The result carries the last call's body, "gone".
        val result = runBlocking { KoinFactory.get<DeleteAccountUseCase>().deleteAccount(false, "why", "gb", "fr", "a@b.c") }

        assertEquals("gone", result.getOrThrow())
        assertEquals("false", taken().getHeader("anonymization-requested"))
        assertTrue(taken().body.readUtf8().contains("\"delete-account-reason\":\"why\""))
        val me = taken()
        // The "gb" passed in goes out as x-country "uk", alongside x-language "fr".
        assertEquals("uk" to "fr", me.getHeader("x-country") to me.getHeader("x-language"))
    }
}
