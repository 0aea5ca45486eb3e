/*
 * Wires the PDP feature into Koin: one shared repository over the authenticating client and
 * PDPParameters, plus a new use case for each injection.
 */
package com.zentaro.pdp.module

import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.module.DependencyQualifiedNames
import com.zentaro.pdp.domain.GetProductDetailUseCase
import com.zentaro.pdp.domain.PDPParameters
import com.zentaro.pdp.domain.PdpRepositoryImpl

import org.koin.core.module.Module
import org.koin.dsl.module

val pdpModule: Module = module {
    single {
        PdpRepositoryImpl(
            authenticatedHttpClient = get<DefaultHttpClient>(qualifier = DependencyQualifiedNames.Network.DEFAULT_AUTHENTICATING_CLIENT),
            pdpParameters = get<PDPParameters>()
        )
    }

    // Resolves the concrete type, which matches how the single above is registered.
    factory { GetProductDetailUseCase(pdpRepository = get<PdpRepositoryImpl>()) }
}
