/*
 * Makes the store-data use case, which Koin creates and owns, injectable through Hilt.
 */
package com.zentaro.gucciapp.di

import com.zentaro.geoPush.domain.usecase.RetrieveStoreDataUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.koin.mp.KoinPlatformTools

@Module
@InstallIn(SingletonComponent::class)
internal object GeoPushModule {

    // Hands the Koin-managed instance over to Hilt
    @Singleton
    @Provides
    fun providesRetrieveStoreDataUseCase(): RetrieveStoreDataUseCase {
        // Looked up once, on first injection; Koin must be started by then, and @Singleton keeps
        // Hilt from asking Koin again.
        return KoinPlatformTools.defaultContext().get().get(RetrieveStoreDataUseCase::class, null)
    }
}
