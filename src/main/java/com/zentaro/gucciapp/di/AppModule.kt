/*
 * Puts app-wide singletons into the Hilt graph: Android resources, the application object, a
 * cipher built from a current and a legacy strategy, local storage that receives that cipher, and
 * instances owned elsewhere, namely shared utility objects, the default Realm and a Koin-held
 * token manager. Every provider is scoped @Singleton in the singleton component, so Hilt calls it
 * at most once and hands the cached result to all later injections. The storage provider asks for
 * the cipher, so Hilt builds the cipher first.
 */
package com.zentaro.gucciapp.di

import android.content.Context
import android.content.res.Resources
import com.zentaro.auth.TokenManager
import com.zentaro.core_common.cipher.GucciCipher
import com.zentaro.core_common.cipher.GucciCipherStrategy
import com.zentaro.core_common.cipher.LegacyGucciCipherStrategy
import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.feature_myorders.data.localstorage.LocalStorageImpl
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.storage.LocalStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.realm.kotlin.Realm
import javax.inject.Singleton
import org.koin.mp.KoinPlatformTools

@Module
@InstallIn(SingletonComponent::class)
internal object AppModule {

    @Singleton
    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources

    @Provides
    @Singleton
    fun providesApplication(): GucciApplication {
        return GucciApplication.getInstance()
    }

    @Provides
    @Singleton
    fun providesGucciCipher(): GucciCipher {
        return GucciCipher(
            gucciCipherStrategy = GucciCipherStrategy(),
            legacyGucciCipherStrategy = LegacyGucciCipherStrategy()
        )
    }

    @Provides
    @Singleton
    fun localStorage(
        @ApplicationContext context: Context,
        gucciCipher: GucciCipher
    ): LocalStorage =
        LocalStorageImpl(
            context = context,
            gucciCipher = gucciCipher
        )

    // Hands the Koin-managed instance over to Hilt
    @Provides
    @Singleton
    fun providesTokenManager(): TokenManager {
        // Reads the unqualified definition from the global Koin context when Hilt first needs it;
        // Koin must already be started, because the default context throws when no Koin instance
        // exists.
        return KoinPlatformTools.defaultContext().get().get(TokenManager::class, null)
    }

    @Provides
    @Singleton
    fun provideMyAccountUtils(): MyAccountUtils = MyAccountUtils.shared

    @Provides
    @Singleton
    fun provideAnalyticsUtils(): AnalyticsUtils = AnalyticsUtils.shared

    @Provides
    @Singleton
    fun providesRealmKotlin(): Realm = RealmApp.getDefaultInstance()
}
