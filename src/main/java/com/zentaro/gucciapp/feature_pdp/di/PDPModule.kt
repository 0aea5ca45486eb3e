/*
 * Provides product detail dependencies to Hilt as app-wide singletons. The two use cases are not
 * built here. Instead, they are fetched from the global Koin context, so that context must already
 * be started before Hilt asks for either one. The analytics tracker is built directly with the
 * application context.
 */
package com.zentaro.gucciapp.feature_pdp.di

import android.content.Context

import com.zentaro.g9.domain.G9GetDataUseCase
import com.zentaro.gucciapp.feature_pdp.analytics.PDPAnalyticsTracker
import com.zentaro.pdp.domain.GetProductDetailUseCase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.koin.mp.KoinPlatformTools

@Module
@InstallIn(SingletonComponent::class)
object PDPModule {
    @Provides
    @Singleton
    fun providesGetProductDetailUseCase(): GetProductDetailUseCase {
        // The null argument means no Koin qualifier, so the default GetProductDetailUseCase
        // definition is taken; @Singleton keeps Hilt from looking it up more than once.
        return KoinPlatformTools.defaultContext().get().get(GetProductDetailUseCase::class, null)
    }

    @Provides
    @Singleton
    fun providesGetDataUseCase(): G9GetDataUseCase {
        return KoinPlatformTools.defaultContext().get().get(G9GetDataUseCase::class, null)
    }

    @Provides
    @Singleton
    fun providesPDPAnalyticsTracker(
        @ApplicationContext context: Context
    ): PDPAnalyticsTracker {
        // The application context is used rather than an activity, so this singleton holds no
        // screen-bound context.
        return PDPAnalyticsTracker(context)
    }
}
