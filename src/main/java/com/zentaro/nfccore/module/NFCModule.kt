/*
 * Registers Koin bindings that connect the product-detail and authenticity use cases to their
 * network clients and loggers. The repository is one shared instance, while clients and use cases
 * are rebuilt on every injection. Unqualified get() calls resolve by type, so other loaded modules
 * must supply the API client, translator and configuration.
 */
package com.zentaro.nfccore.module

import com.zentaro.module.DependencyQualifiedNames
import com.zentaro.nfccore.data.remote.AppSupportProductAuthenticityApiClient
import com.zentaro.nfccore.data.remote.NFCServiceClient
import com.zentaro.nfccore.data.remote.ProductAuthenticityApiClient
import com.zentaro.nfccore.data.remote.ProductDetailsRepositoryImpl
import com.zentaro.nfccore.domain.AuthenticityCheckUseCase
import com.zentaro.nfccore.domain.CommonGetProductDetailsUseCase
import com.zentaro.nfccore.domain.GetProductDetailsUseCase
import com.zentaro.nfccore.domain.ProductDetailsRepository

import org.koin.dsl.module

val nfcModule = module {
    // Single: every consumer receives this same instance.
    single<ProductDetailsRepository> {
        ProductDetailsRepositoryImpl(
            productAuthenticityApiClient = get(),
            countryTranslator = get()
        )
    }
    // Uses the qualified HTTP client, unlike the non-authenticating client below.
    factory<NFCServiceClient> {
        NFCServiceClient(
            client = get(qualifier = DependencyQualifiedNames.Network.HTTP_CLIENT),
            configuration = get(),
            logger = (get(qualifier = DependencyQualifiedNames.Logger.NFC_CLIENT_LOGGER))
        )
    }
    factory<ProductAuthenticityApiClient> {
        AppSupportProductAuthenticityApiClient(
            client = get(qualifier = DependencyQualifiedNames.Network.DEFAULT_NOT_AUTHENTICATING_CLIENT),
            configuration = get(),
            logger = get(qualifier = DependencyQualifiedNames.Logger.PRODUCT_API_LOGGER)
        )
    }
    // Bound to its interface, so injection sites never see the concrete class.
    factory<GetProductDetailsUseCase> { CommonGetProductDetailsUseCase(productDetailsRepository = get()) }
    factory<AuthenticityCheckUseCase> { AuthenticityCheckUseCase(client = get()) }

}
