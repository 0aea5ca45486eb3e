/*
 * Wires the geo-push feature into a Koin module. The repository gets the non-authenticating
 * default HTTP client. The use case gets that repository, the qualified event tracker and the
 * locale repository.
 */
package com.zentaro.geoPush.module

import com.zentaro.EventTracker
import com.zentaro.core.locale.LocaleRepository
import com.zentaro.core.network.DefaultHttpClient
import com.zentaro.geoPush.data.JdaRepositoryImpl
import com.zentaro.geoPush.domain.JdaRepository
import com.zentaro.geoPush.domain.usecase.RetrieveStoreDataUseCase
import com.zentaro.geoPush.domain.usecase.RetrieveStoreDataUseCaseImpl
import com.zentaro.module.DependencyQualifiedNames
import org.koin.dsl.module

val geoPushModule = module {
    // Both are singletons, so one shared instance serves every injection. get() resolves only when
    // the singleton is first created, so the order of these declarations does not matter.
    single<RetrieveStoreDataUseCase> {
        RetrieveStoreDataUseCaseImpl(
            jdaRepository = get<JdaRepository>(),
            firebaseEventTracker = get<EventTracker>(DependencyQualifiedNames.Tracker.FIREBASE),
            localeRepository = get<LocaleRepository>(),
        )
    }
    single<JdaRepository> {
        JdaRepositoryImpl(
            httpClient = get<DefaultHttpClient>(DependencyQualifiedNames.Network.DEFAULT_NOT_AUTHENTICATING_CLIENT),
        )
    }
}
