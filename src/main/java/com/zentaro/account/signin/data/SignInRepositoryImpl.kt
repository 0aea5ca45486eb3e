/*
 * Starts a PKCE sign-in in the browser and stores the tokens it yields, and also passes profile,
 * touch-point and URI-session calls through to network clients. getSignInSession makes one
 * challenge pair, puts the challenge into the sign-in URL and keeps the verifier inside a
 * callback. The caller opens the URL and, once a code comes back on the redirect scheme, calls
 * that callback, which trades code and verifier for tokens and saves them.
 */
package com.zentaro.account.signin.data

import arrow.core.Either
import co.touchlab.kermit.Logger
import com.zentaro.account.signin.domain.SignInRepository
import com.zentaro.account.signin.domain.SignInSession
import com.zentaro.account.signin.utility.PKCEChallengeGenerator
import com.zentaro.core.network.HttpClientError
import com.zentaro.core_common.LocalServer
import com.zentaro.orders.UserProfileModel
import com.zentaro.orders.data.remote.network.UriSessionApiClient
import com.zentaro.orders.data.remote.network.models.accessTokenKey
import com.zentaro.orders.data.remote.network.models.refreshTokenKey
import com.zentaro.storage.LocalStorage
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.plugin
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path
import io.ktor.util.encodeBase64
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class SignInRepositoryImpl(
    private val signInClient: SignInClient,
    private val uriSessionApiClient: UriSessionApiClient,
    private val localStorage: LocalStorage,
    private val envParameters: OktaEnvParameters,
    private val signInConfiguration: SignInConfiguration,
    private val pkceChallengeGenerator: PKCEChallengeGenerator,
    private val logger: Logger,
    private val httpClient: HttpClient
) : SignInRepository {

    /**
     * Each call makes a fresh challenge pair, so a code must be redeemed through the callback of
     * the same session that built its URL.
     */
    override fun getSignInSession(language: String, country: String): SignInSession {
        val pkceChallenge = pkceChallengeGenerator.generate()
        val signInUrl = buildSignInUrl(language, country, pkceChallenge.codeChallenge)

        return SignInSession(
            signInUrl,
            envParameters.redirectScheme,
            { code ->
                obtainTokens(code, pkceChallenge.codeVerifier)
            }
        )
    }

    override suspend fun getUserData(): Either<HttpClientError, UserProfileModel> {
        return signInClient.getUserData()
    }

    override suspend fun setTouchPoints(country: String) {
        // The source label is fixed, so every touch point is sent as GUCCI_APP whatever the
        // country.
        signInClient.sendTouchPoints(country, "GUCCI_APP")
    }

    override suspend fun getUriSessionToken(): Either<HttpClientError, String> {
        return uriSessionApiClient.getUriSessionToken()
    }

    private fun buildSignInUrl(language: String, country: String, pkceChallenge: String): String {
        val pkceConfigParams = mapOf(
            "clientId" to envParameters.clientId,
            "codeChallenge" to pkceChallenge,
            "redirectUri" to "${envParameters.redirectScheme}${"://"}login"
        )
        val pkceConfig = pkceConfigParams
            .let { Json.encodeToString(it) }
            .encodeBase64()

        return LocalServer.url(URLBuilder().apply {
            protocol = URLProtocol.HTTPS
            host = signInConfiguration.host
            // The path comes out as /{country}/{language}/access/view, for example
            // /it/en/access/view; returnURI uses the same scheme followed by ://returnURI.
            path(country, language, "access", "view")
            parameters.append("pkceConfig", pkceConfig)
            parameters.append(
                "returnURI",
                "${envParameters.redirectScheme}${"://"}returnURI"
            )
        }.build().toString())
    }

    private suspend fun obtainTokens(code: String, codeVerifier: String) {
        // On an error, map skips the block and nothing is stored; the result is not passed back to
        // the caller.
        signInClient.obtainTokens(code, codeVerifier).map { tokenResult ->
            val accessToken = tokenResult.accessToken
            val refreshToken = tokenResult.refreshToken
            logger.d { "Obtained access token" }
            logger.d { "Obtained refresh token" }
            // Both tokens are stored under the access and refresh keys defined with the orders
            // network models.
            localStorage.putString(accessTokenKey, accessToken)
            localStorage.putString(refreshTokenKey, refreshToken)
            // The authenticating client's bearer provider keeps the tokens it loaded last (none,
            // after a failed sign-in); cleared, it loads the new pair on its next request.
            httpClient.plugin(Auth).providers.filterIsInstance<BearerAuthProvider>().first().clearToken()
        }
    }

}
