/*
 * Removes both saved tokens from local storage, then clears the tokens held by the HTTP client's
 * bearer auth provider.
 */
package com.zentaro.account.logout.data

import com.zentaro.orders.data.remote.network.models.accessTokenKey
import com.zentaro.orders.data.remote.network.models.refreshTokenKey
import com.zentaro.storage.LocalStorage
import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import io.ktor.client.plugins.plugin

internal class TokenStorage(
    private val localStorage: LocalStorage,
    private val httpClient: HttpClient,
) {
    fun clean() {
        localStorage.delete(accessTokenKey)
        localStorage.delete(refreshTokenKey)
        // This throws if the client has no Auth plugin installed or the plugin has no bearer
        // provider.
        val bearerAuthProvider = httpClient.plugin(Auth)
            .providers
            .filterIsInstance<BearerAuthProvider>()
            .first()
        bearerAuthProvider.clearToken()
    }
}
