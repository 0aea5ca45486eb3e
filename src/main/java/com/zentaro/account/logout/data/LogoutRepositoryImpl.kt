/*
 * Logs out by clearing the network cache first and then the saved and in-client authentication
 * tokens.
 */
package com.zentaro.account.logout.data

import com.zentaro.account.logout.domain.LogoutRepository
import com.zentaro.core.network.NetworkCache

internal class LogoutRepositoryImpl(
    private val cache: NetworkCache,
    private val tokenStorage: TokenStorage,
) : LogoutRepository {
    override fun logout() {
        cache.clean()
        tokenStorage.clean()
    }
}
