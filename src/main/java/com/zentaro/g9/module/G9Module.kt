/*
 * Koin bindings for the g9 feature: the use cases take the shared repository, which wraps an API
 * client built on the non-authenticating default HTTP client.
 */
package com.zentaro.g9.module

import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.g9.data.G9RepositoryImpl
import com.zentaro.g9.data.remote.network.G9ApiClient
import com.zentaro.g9.domain.G9GetDataUseCase
import com.zentaro.g9.domain.G9Repository
import com.zentaro.g9.domain.G9SendEmailUsecase
import com.zentaro.module.DependencyQualifiedNames
import org.koin.dsl.module

val g9Module = module {

     single{
         G9SendEmailUsecase(
              get<G9Repository>()
         )
     }

    // factory yields a new G9GetDataUseCase on every injection, unlike the singletons here.
    factory {
        G9GetDataUseCase(
            get<G9Repository>()

        )

    }

    single<G9Repository>{
        G9RepositoryImpl(
            get<G9ApiClient>()
        )
    }

    single<G9ApiClient>{
        G9ApiClient(
            get<DefaultHttpClient>(DependencyQualifiedNames.Network.DEFAULT_NOT_AUTHENTICATING_CLIENT)
        )
    }

}
