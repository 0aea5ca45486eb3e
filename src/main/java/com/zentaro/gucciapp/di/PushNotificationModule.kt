/*
 * Wires the push notification stack as singletons: the analytics tracker feeds the marketing cloud
 * integration, and the integration plus the UTM manager feed the initializer. Hilt resolves this
 * chain from the bottom up. The same integration instance is also handed to the preferences
 * manager.
 */
package com.zentaro.gucciapp.di

import android.content.Context
import com.zentaro.core_common.utm.UtmManager
import com.zentaro.push_notifications.PushNotificationInitializer
import com.zentaro.push_notifications.analytics.GeoPushSMFCAnalyticsTracker
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PushNotificationModule {

    /**
     * The activity is passed as a fully qualified class name string, so renaming or moving that
     * activity does not update this value.
     */
    @Singleton
    @Provides
    fun providePushNotification(
        @ApplicationContext context: Context,
        utmManager: UtmManager,
        salesforceMarketingCloudIntegration: SalesforceMarketingCloudIntegration
    ) = PushNotificationInitializer(
        context,
        utmManager,
        "com.zentaro.gucciapp.MainActivity",
        salesforceMarketingCloudIntegration
    )

    @Singleton
    @Provides
    fun provideMarketingCloudIntegration(
        @ApplicationContext context: Context,
        geoPushAnalyticsTracker: GeoPushSMFCAnalyticsTracker
    ) = SalesforceMarketingCloudIntegration(context, geoPushAnalyticsTracker)

    @Singleton
    @Provides
    fun provideGeoPushSMFCAnalyticsTracker(
        @ApplicationContext context: Context
    ) = GeoPushSMFCAnalyticsTracker(context)
}
