/*
 * A Hilt module that provides singleton-scoped bindings. Local storage and the analytics tracker
 * are built from the application context. The two use cases are taken from Koin's global context,
 * and the remote config comes from its shared instance. With @Singleton, each provider runs at
 * most once per application component.
 */
package com.zentaro.feature_nfc.di

import android.content.Context
import com.zentaro.feature_nfc.analytics.GucciTagAnalyticsTracker
import com.zentaro.feature_nfc.storage.LocalStorage
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.nfccore.domain.AuthenticityCheckUseCase
import com.zentaro.nfccore.domain.GetProductDetailsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.koin.mp.KoinPlatformTools

@Module
@InstallIn(SingletonComponent::class)
object NfcModule {

    @Provides
    @Singleton
    fun providesLocalStorage(@ApplicationContext context: Context): LocalStorage {
        return LocalStorage(context)
    }

    @Provides
    @Singleton
    fun providesMutualAuthenticationUseCase(): AuthenticityCheckUseCase =
        KoinPlatformTools.defaultContext().get().get(AuthenticityCheckUseCase::class, null)

    @Provides
    @Singleton
    fun providesGetProductDetailsUseCase(): GetProductDetailsUseCase =
        KoinPlatformTools.defaultContext().get().get(GetProductDetailsUseCase::class, null)

    @Provides
    @Singleton
    fun providesRemoteConfig(): RemoteConfig {
        // Hilt caches whatever getShared returns on its first call.
        return RemoteConfig.shared
    }

    @Provides
    @Singleton
    fun providesGucciTagAnalyticsTracker(@ApplicationContext context: Context): GucciTagAnalyticsTracker {
        return GucciTagAnalyticsTracker(context)
    }

    @Provides
    @Singleton
    fun providesPackageName(@ApplicationContext context: Context): String {
        return context.packageName
    }
}
