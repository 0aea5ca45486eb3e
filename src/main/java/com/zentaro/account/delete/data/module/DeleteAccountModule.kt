/*
 * Registers the delete-account graph with Koin. The repository and use case are rebuilt on each
 * lookup, while a single client instance is shared.
 */
package com.zentaro.account.delete.data.module

import com.zentaro.account.delete.data.DeleteAccountClient
import com.zentaro.account.delete.data.DeleteAccountRepositoryImpl
import com.zentaro.account.delete.domain.DeleteAccountRepository
import com.zentaro.account.delete.domain.DeleteAccountUseCase
import com.zentaro.module.DependencyQualifiedNames
import org.koin.dsl.module

val deleteAccountModule = module {
    factory<DeleteAccountRepository> { DeleteAccountRepositoryImpl(get()) }
    factory { DeleteAccountUseCase(get()) }
    // Arguments resolve in order: the qualified authenticating network client, one unqualified
    // dependency, then the delete-account logger.
    single { DeleteAccountClient(
        get(DependencyQualifiedNames.Network.DEFAULT_AUTHENTICATING_CLIENT),
        get(),
        get(DependencyQualifiedNames.Logger.DELETE_ACCOUNT_LOGGER)
    ) }
}
