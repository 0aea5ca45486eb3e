/*
 * Creates the single consent SDK instance from the injected application object, which itself comes
 * from the application's static accessor in AppModule.
 */
package com.zentaro.gucciapp.di

import com.zentaro.gucciapp.GucciApplication
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OneTrustModule {

    @Singleton
    @Provides
    fun provideOneTrust(application: GucciApplication) = OTPublishersHeadlessSDK(application)
}
