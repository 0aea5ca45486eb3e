/*
 * Registers the logout dependencies in Koin as factories, so every lookup builds new instances.
 */
package com.zentaro.account.logout

import com.zentaro.account.logout.data.LogoutRepositoryImpl
import com.zentaro.account.logout.data.TokenStorage
import com.zentaro.account.logout.domain.LogoutRepository
import com.zentaro.account.logout.domain.LogoutUseCase
import com.zentaro.module.DependencyQualifiedNames
import org.koin.dsl.module

val logoutModule = module {
    factory<LogoutRepository> { LogoutRepositoryImpl(get(), get()) }
    factory { LogoutUseCase(get()) }
    // TokenStorage gets the authenticating client because it clears that client's bearer tokens.
    factory { TokenStorage(get(), get(DependencyQualifiedNames.Network.AUTHENTICATING_HTTP_CLIENT)) }
}
