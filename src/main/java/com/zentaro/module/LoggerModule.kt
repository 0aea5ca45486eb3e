/*
 * Koin module that binds one Kermit logger per qualifier; being factories, every resolution builds
 * a new Logger carrying that client's tag.
 */
package com.zentaro.module

import co.touchlab.kermit.Logger
import org.koin.dsl.module

/**
 * builds a multiplatform compatible logger with a certain tag
 */
val loggerModule = module {
    factory(DependencyQualifiedNames.Logger.NFC_CLIENT_LOGGER) { Logger.withTag("NFCServiceClient") }
    factory(DependencyQualifiedNames.Logger.PRODUCT_API_LOGGER) { Logger.withTag("ProductApiClient") }
    factory(DependencyQualifiedNames.Logger.DELETE_ACCOUNT_LOGGER) { Logger.withTag("DeleteAccountClient") }
    // Only the tag differs between entries, and it is the text shown on each log line.
    factory(DependencyQualifiedNames.Logger.BEARER_LOGGER) { Logger.withTag("Bearer Auth") }
    factory(DependencyQualifiedNames.Logger.SIGN_IN_LOGGER) { Logger.withTag("Sign In") }
    factory(DependencyQualifiedNames.Logger.HTTP_LOGGER) { Logger.withTag("NetworkLogger") }
}
