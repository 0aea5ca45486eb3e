/*
 * Wraps objects supplied by the platform into a Koin module and hands it to configure, so shared
 * code can resolve them through injection. Every object is captured by the lambdas, so Koin never
 * constructs them itself.
 */
package com.zentaro

import com.zentaro.core.locale.LocaleRepository
import com.zentaro.environment.KMMEnvironment
import com.zentaro.module.DependencyQualifiedNames
import com.zentaro.platform.AppConfig
import com.zentaro.storage.LocalStorage
import okhttp3.Interceptor
import org.koin.dsl.module

object KMP {
    fun initCommonModule(
        environment: KMMEnvironment,
        localStorage: LocalStorage,
        interceptor: Interceptor,
        appConfig: AppConfig,
        analyticsTracker: EventTracker,
        localeRepository: LocaleRepository,
    ) {
        configure(
            environment,
            module {
                single<LocalStorage> { localStorage }
                single<Interceptor> { interceptor }
                // Registered under a qualifier, so resolving this tracker needs the same
                // qualifier, as in KoinFactory.get(qualifier).
                single<EventTracker>(DependencyQualifiedNames.Tracker.FIREBASE) { analyticsTracker }
                // A factory re-runs its lambda on every resolve, but it always returns the same
                // captured appConfig.
                factory<AppConfig> { appConfig }
                single<LocaleRepository> { localeRepository }
            }
        )
    }
}
