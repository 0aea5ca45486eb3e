/*
 * Exposes the Koin-owned new arrivals use case to Hilt; it is resolved from the default Koin
 * context on first injection and then cached as a singleton, so Koin must be started before that.
 */
package com.zentaro.gucciapp.di

import com.zentaro.newArrivals.domain.GetNewArrivalsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.koin.mp.KoinPlatformTools

@Module
@InstallIn(SingletonComponent::class)
object NewArrivalsModule {

    // Hands the Koin-managed instance over to Hilt
    @Singleton
    @Provides
    fun providesGetNewArrivalsUseCase(): GetNewArrivalsUseCase =
        KoinPlatformTools.defaultContext().get().get(GetNewArrivalsUseCase::class, null)
}
