/*
 * Keeps the access and refresh tokens in local storage, each under its own fixed key, so an update
 * overwrites only the earlier value of that token and a delete removes only that token.
 */
package com.zentaro.auth

import com.zentaro.orders.data.remote.network.models.accessTokenKey
import com.zentaro.orders.data.remote.network.models.refreshTokenKey
import com.zentaro.storage.LocalStorage

class TokenManagerImpl(

    private val localStorage: LocalStorage

): TokenManager {

    /**
     * The nullable result from local storage is passed through unchanged.
     */
    override fun getAccessToken(): String? =
        localStorage.getString(key = accessTokenKey)

    override fun getRefreshToken(): String? =
        localStorage.getString(key = refreshTokenKey)

    override fun deleteAccessToken() {
        localStorage.delete(key = accessTokenKey)
    }

    override fun deleteRefreshToken() {
        localStorage.delete(key = refreshTokenKey)
    }

    /**
     * Replaces whatever value is already stored under the access-token key.
     */
    override fun updateAccessToken(newToken: String) {
        localStorage.putString(key = accessTokenKey, value = newToken)
    }

    override fun updateRefreshToken(newToken: String) {
        localStorage.putString(key = refreshTokenKey, value = newToken)
    }

}
