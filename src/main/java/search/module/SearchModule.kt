/*
 * Koin module for product search: a repository built on the authenticating HTTP client and the
 * injected SearchParameters is passed into a use case.
 */
package search.module

import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.module.DependencyQualifiedNames
import org.koin.core.module.Module
import org.koin.dsl.module
import search.domain.SearchParameters
import search.domain.SearchRepository
import search.domain.SearchRepositoryImpl
import search.domain.SearchUseCase

val searchModule: Module = module {
    single<SearchRepository> {
        SearchRepositoryImpl(
            get<DefaultHttpClient>(DependencyQualifiedNames.Network.DEFAULT_AUTHENTICATING_CLIENT),
            get<SearchParameters>()
        )
    }

    factory {
        SearchUseCase(get())
    }
}
