/*
 * Exposes the Koin-owned logout use case to Hilt as an app-wide singleton.
 */
package com.zentaro.gucciapp.di

import com.zentaro.account.logout.domain.LogoutUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.koin.mp.KoinPlatformTools

@Module
@InstallIn(SingletonComponent::class)
internal object LogoutModule {

    // Hands the Koin-managed instance over to Hilt
    @Singleton
    @Provides
    fun providesLogoutUseCase(): LogoutUseCase {
        // Fetched from the default Koin context with no qualifier, so Koin has to be started
        // before Hilt first injects it.
        return KoinPlatformTools.defaultContext().get().get(LogoutUseCase::class, null)
    }
}
