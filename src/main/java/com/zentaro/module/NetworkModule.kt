/*
 * Koin module that wires the app's Ktor HTTP stack: a base client with JSON, timeouts, user agent,
 * a shared in-memory HTTP cache and environment-dependent logging, plus an authenticating client
 * derived from it that adds bearer tokens. The authenticating client reads tokens from the shared
 * TokenManager, and on a 401 refreshes them through the non-authenticating client, saving the new
 * pair or wiping storage on failure. A receive-pipeline interceptor rewrites 401 responses so that
 * the refresh path is always taken. Both clients are also exposed wrapped in DefaultHttpClient
 * under separate qualifiers.
 */
package com.zentaro.module

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import co.touchlab.kermit.Logger
import com.zentaro.account.signin.data.OktaEnvParameters
import com.zentaro.auth.TokenManager
import com.zentaro.auth.TokenManagerImpl
import com.zentaro.auth.TokenResult
import com.zentaro.core.network.CleanableUnlimitedMemoryNetworkCache
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.core.network.HttpClientError
import com.zentaro.core.network.NetworkCache
import com.zentaro.environment.KMMEnvironment
import com.zentaro.platform.AppVersionBuilder
import com.zentaro.platform.device
import com.zentaro.platform.platform
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.NoTransformationFoundException
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.plugin
import io.ktor.client.request.accept
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments
import io.ktor.http.isSuccess
import io.ktor.serialization.JsonConvertException
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.koin.core.qualifier.named
import org.koin.dsl.module

@OptIn(InternalAPI::class)
val networkModule = module {

    // A single instance, so token loading, saving and deletion in the authenticating client all go
    // through the same store.
    single<TokenManager> {
        TokenManagerImpl(get())
    }

    single<HttpClient>(
        qualifier = DependencyQualifiedNames.Network.HTTP_CLIENT
    ) {
        val appVersionBuilder = get<AppVersionBuilder>()
        val engine = get<HttpClientEngine>()
        val kermit = get<Logger>(
            qualifier = DependencyQualifiedNames.Logger.HTTP_LOGGER
        )
        val environment = get<KMMEnvironment>()
        HttpClient(engine) {

            // Content Negotiation
            install(ContentNegotiation) {
                // Response bodies are decoded with this Json: unknown keys are skipped instead of
                // failing decoding, and lenient mode accepts relaxed JSON syntax.
                json(
                    Json {
                        isLenient = true
                        ignoreUnknownKeys = true
                    }
                )
            }

            // Timeout
            install(HttpTimeout) {
                // 10_000 ms, so connecting, each socket read/write gap and the whole request are
                // each capped at 10 seconds.
                val timeout = 10_000L
                connectTimeoutMillis = timeout
                socketTimeoutMillis = timeout
                requestTimeoutMillis = timeout
            }

            // Logging
            install(get<ClientPlugin<Unit>>(named("CustomLogger")))

            // User Agent
            install(UserAgent) {
                // Built once when the client is created, from the app version, platform name and
                // device name.
                agent = "Gucci App ${appVersionBuilder.build()} (${platform.name} - ${device.name})"
            }

            // Cache plugin for regular HTTP requests
            install(HttpCache) {
                // The storage is resolved through the CacheStorage factory below, which returns
                // the shared singleton cache.
                publicStorage(get<CacheStorage>())
            }

            // Logging
            install(Logging) {
                // Production builds log nothing; every other environment logs request and response
                // summaries at INFO.
                level = when (environment) {
                    KMMEnvironment.PROD -> LogLevel.NONE
                    else -> LogLevel.INFO
                }
                logger = object : io.ktor.client.plugins.logging.Logger {
                    override fun log(message: String) {
                        // Ktor's log lines are forwarded to Kermit at debug level under the
                        // logger's own tag.
                        kermit.d(tag = kermit.tag, message = { message })
                    }
                }
            }
        }
    }

    // One cache instance for the container; both factories below return it, so the HttpCache
    // plugin and NetworkCache consumers see the same entries.
    single<CleanableUnlimitedMemoryNetworkCache> { CleanableUnlimitedMemoryNetworkCache() }
    factory<CacheStorage> { return@factory get<CleanableUnlimitedMemoryNetworkCache>() }
    factory<NetworkCache> { return@factory get<CleanableUnlimitedMemoryNetworkCache>() }

    single<HttpClient>(
        qualifier = DependencyQualifiedNames.Network.AUTHENTICATING_HTTP_CLIENT
    ) {
        val tokenManager = get<TokenManager>()
        val logger = get<Logger>(qualifier = DependencyQualifiedNames.Logger.BEARER_LOGGER)
        val oktaEnvParameters = get<OktaEnvParameters>()
        // Token refresh goes through the non-authenticating client so the refresh call itself
        // never picks up bearer handling or triggers a nested refresh.
        val clientForRefreshingTokens = get<DefaultHttpClient>(
            qualifier = DependencyQualifiedNames.Network.DEFAULT_NOT_AUTHENTICATING_CLIENT
        )
        val baseHttpClient = get<HttpClient>(
            qualifier = DependencyQualifiedNames.Network.HTTP_CLIENT
        )
        // config builds a new client with the base client's engine and plugins plus the ones
        // below; the base client is left unchanged.
        baseHttpClient.config {
            // Authentication - Bearer Tokens
            install(Auth) {
                bearer {
                    // Tokens come from TokenManager; a null result means requests are sent without
                    // an Authorization header.
                    loadTokens {
                        return@loadTokens getLocalBearerTokens(tokenManager, logger)
                    }
                    // Invoked by the Auth plugin after a 401 carrying a Bearer challenge;
                    // returning tokens makes it retry the request, returning null leaves the 401
                    // as the result.
                    refreshTokens {
                        logger.d { "Try to refresh the existing access token" }
                        val refreshToken = oldTokens?.refreshToken
                        // oldTokens are the ones used on the failed request; without a usable
                        // refresh token there is nothing to exchange, so no retry happens.
                        if (refreshToken.isNullOrBlank()) {
                            return@refreshTokens null
                        }

                        val response = try {
                            clientForRefreshingTokens.request {
                                method = HttpMethod.Post
                                // Flags the request so Ktor's Auth plugin does not apply bearer
                                // handling to it.
                                this.markAsRefreshTokenRequest()
                                url {
                                    protocol = URLProtocol.HTTPS
                                    host = oktaEnvParameters.host
                                    appendPathSegments(oktaEnvParameters.path, "token")
                                }
                                headers {
                                    accept(ContentType.Any)
                                    accept(ContentType.Application.Json)
                                }
                                // Standard refresh_token grant sent as a form-encoded body.
                                setBody(FormDataContent(
                                    Parameters.build {
                                        append("grant_type", "refresh_token")
                                        append("client_id", oktaEnvParameters.clientId)
                                        append("redirect_uri", "${oktaEnvParameters.redirectScheme}://login")
                                        append("scope", "offline_access profile email openid")
                                        append("refresh_token", refreshToken)
                                    }
                                ))
                            }
                        } catch (e: IOException) {
                            // Only IOException is mapped to a missing response; other exceptions
                            // propagate out of refreshTokens.
                            null
                        }

                        // Example: a 400 from the token endpoint becomes HttpError(400); a 200
                        // whose body lacks a required field becomes DeserializationError.
                        val result: Either<HttpClientError, TokenResult> = when {
                            response == null -> HttpClientError.NetworkError.left()
                            !response.status.isSuccess() -> HttpClientError.HttpError(response.status.value).left()
                            else -> try {
                                response.body<TokenResult>().right()
                            } catch (e: NoTransformationFoundException) {
                                HttpClientError.DeserializationError(e).left()
                            } catch (e: MissingFieldException) {
                                HttpClientError.DeserializationError(e).left()
                            } catch (e: JsonConvertException) {
                                HttpClientError.DeserializationError(e).left()
                            }
                        }

                        // On success the new pair is persisted before being returned, so later
                        // loadTokens calls read it; on any error both stored tokens are deleted.
                        when (val bearerTokens = result.map { BearerTokens(it.accessToken, it.refreshToken) }) {
                            is Either.Right -> {
                                logger.d { "Obtained new access token" }
                                logger.d { "Obtained new refresh token" }
                                saveTokens(tokenManager, bearerTokens.value.accessToken, bearerTokens.value.refreshToken)
                                bearerTokens.value
                            }
                            is Either.Left -> {
                                cleanLocalTokenStorages(tokenManager)
                                // Clearing the provider's cached tokens makes the next request
                                // call loadTokens again, which now finds storage empty and sends
                                // no token.
                                client.plugin(Auth).providers
                                    .filterIsInstance<BearerAuthProvider>()
                                    .first()
                                    .clearToken()
                                null
                            }
                        }
                    }
                }
            }

            // Installed under a string key; the block runs with the client as receiver, so
            // receivePipeline is this client's pipeline.
            install("HeaderChanger") {
                interceptHttpResponse(receivePipeline)
            }
        }
    }

    // Wraps the base client without Auth; used for token refresh.
    single<DefaultHttpClient>(
        qualifier = DependencyQualifiedNames.Network.DEFAULT_NOT_AUTHENTICATING_CLIENT
    ) {
        DefaultHttpClient(get(DependencyQualifiedNames.Network.HTTP_CLIENT))
    }

    // Wraps the client that attaches and refreshes bearer tokens.
    single<DefaultHttpClient>(
        qualifier = DependencyQualifiedNames.Network.DEFAULT_AUTHENTICATING_CLIENT
    ) {
        DefaultHttpClient(get(DependencyQualifiedNames.Network.AUTHENTICATING_HTTP_CLIENT))
    }
}

/**
 * Writes the access token before the refresh token; both are required, non-null strings.
 */
private fun saveTokens(tokenManager: TokenManager, accessToken: String, refreshToken: String) {
    tokenManager.updateAccessToken(accessToken)
    tokenManager.updateRefreshToken(refreshToken)
}

/**
 * Replaces every 401 response with one whose only header is `WWW-Authenticate: Bearer`,
 * so that the bearer auth provider always handles it.
 */
@InternalAPI
private fun interceptHttpResponse(receivePipeline: HttpReceivePipeline) {
    // Runs in the Before phase, ahead of the rest of the receive pipeline; status is compared by
    // numeric value only.
    receivePipeline.intercept(HttpReceivePipeline.Before) { response ->
        if (response.status.value != HttpStatusCode.Unauthorized.value) {
            proceedWith(response)
        } else {
            proceedWith(
                object : HttpResponse() {
                    // Everything except headers is taken from the original response, so body,
                    // timing, status and protocol stay the same.
                    override val call: HttpClientCall = response.call
                    override val content: ByteReadChannel = response.content
                    override val coroutineContext: CoroutineContext = response.coroutineContext
                    override val headers: Headers = HeadersBuilder().apply {
                        remove(HttpHeaders.WWWAuthenticate)
                        append(HttpHeaders.WWWAuthenticate, "Bearer")
                    }.build()
                    override val requestTime: GMTDate = response.requestTime
                    override val responseTime: GMTDate = response.responseTime
                    override val status: HttpStatusCode = response.status
                    override val version: HttpProtocolVersion = response.version
                }
            )
        }
    }
}

/**
 * Access/Refresh Tokens provider, this method should load tokens
 * each call so Token changes are reflected during Requests and Refresh Requests.
 * Returns null if either token is missing.
 */
private fun getLocalBearerTokens(tokenManager: TokenManager, logger: Logger): BearerTokens? {
    // Read on every call rather than cached here, so the pair reflects the latest writes from
    // saveTokens or cleanLocalTokenStorages.
    val localRefreshToken = tokenManager.getRefreshToken()
    val localAccessToken = tokenManager.getAccessToken()
    // Only null counts as missing; blank strings are still returned as tokens. The logs report
    // presence only, never token values.
    return if (localRefreshToken != null && localAccessToken != null) {
        logger.d { "Reading local tokens" }
        logger.d { "Refresh token present" }
        logger.d { "Access token present" }
        BearerTokens(localAccessToken, localRefreshToken)
    } else {
        logger.e { "There was an error trying to read local tokens" }
        logger.e { "Access token: ${if (localAccessToken != null) "present" else "missing"}" }
        logger.e { "Refresh token: ${if (localRefreshToken != null) "present" else "missing"}" }
        null
    }
}

/**
 * Deletes the stored access and refresh tokens.
 */
private fun cleanLocalTokenStorages(tokenManager: TokenManager) {
    // Called after a failed refresh, leaving both tokens absent so getLocalBearerTokens returns
    // null.
    tokenManager.deleteAccessToken()
    tokenManager.deleteRefreshToken()
}
