/*
 * Bridges Dagger to Koin: a singleton Dagger provider fetches the session-token use case from the
 * default Koin container, which must already be started when it is first requested.
 */
package com.zentaro.gucciapp.legacy.di

import com.zentaro.account.signin.domain.GetUriSessionTokenUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import org.koin.mp.KoinPlatformTools

@Module
object LegacyModule {

    // Resolved from the default Koin context
    @Provides
    @Singleton
    fun providesGetSessionToken(): GetUriSessionTokenUseCase =
        KoinPlatformTools.defaultContext().get().get(GetUriSessionTokenUseCase::class, null)
}
