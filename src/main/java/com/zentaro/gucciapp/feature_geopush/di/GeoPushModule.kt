/*
 * Dagger module that builds the GeoPushAnalyticsTracker from the application Context rather than
 * an Activity Context.
 */
package com.zentaro.gucciapp.feature_geopush.di

import android.content.Context
import com.zentaro.gucciapp.feature_geopush.analytics.GeoPushAnalyticsTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object GeoPushModule {

    @Provides
    @Singleton
    fun providesGeoPushAnalyticsTracker(
        @ApplicationContext context: Context
    ): GeoPushAnalyticsTracker = GeoPushAnalyticsTracker(context)
}
