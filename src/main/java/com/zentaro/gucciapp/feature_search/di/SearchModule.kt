/*
 * Supplies app-wide singletons to Hilt: a search analytics tracker built from the application
 * context, and a search use case bridged in from Koin.
 */
package com.zentaro.gucciapp.feature_search.di

import android.content.Context

import com.zentaro.gucciapp.feature_search.analytics.search.SearchAndFacetsAnalyticsTracker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import org.koin.mp.KoinPlatformTools

import search.domain.SearchUseCase

@Module
@InstallIn(SingletonComponent::class)
object SearchModule {

    @Provides
    @Singleton
    fun providesSearchAnalyticsTracker(
        @ApplicationContext context: Context
    ): SearchAndFacetsAnalyticsTracker = SearchAndFacetsAnalyticsTracker(context)

    // The use case is owned by the Koin graph, so it is fetched from there
    @Provides
    @Singleton
    fun providesSearchUseCase(): SearchUseCase =
        KoinPlatformTools.defaultContext().get().get(SearchUseCase::class, null)

}
