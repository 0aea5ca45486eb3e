/*
 * Builds one preferences manager from the consent SDK and the marketing cloud integration, both
 * singletons provided by OneTrustModule and PushNotificationModule, so the manager shares those
 * instances with the rest of the app.
 */
package com.zentaro.gucciapp.di

import com.zentaro.gucciapp.ui.PreferencesManager
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PreferencesModule {

    @Singleton
    @Provides
    fun providePreferencesViewModel(
        oneTrust: OTPublishersHeadlessSDK,
        salesforceMarketingCloudIntegration: SalesforceMarketingCloudIntegration
    ): PreferencesManager {
        return PreferencesManager(oneTrust, salesforceMarketingCloudIntegration)
    }
}
