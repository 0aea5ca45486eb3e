/*
 * Declares reading, deleting and replacing of the stored access and refresh tokens.
 */
package com.zentaro.auth

interface TokenManager {
    fun getAccessToken(): String?
    fun getRefreshToken(): String?
    fun deleteAccessToken()
    fun deleteRefreshToken()
    fun updateAccessToken(newToken: String)
    fun updateRefreshToken(newToken: String)
}
