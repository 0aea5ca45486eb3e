/*
 * Provides the remote configuration singleton and a set of feature-availability flags built on it;
 * most flags also take the application context. Because every binding is @Singleton, all flags
 * share one remote config instance and each flag object is created once. The my orders flag
 * differs: it is built from the app's own RemoteConfig type rather than directly from the platform
 * config.
 */
package com.zentaro.gucciapp.di

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zentaro.core_remoteconfig.authenticity.DisclaimerVisibility
import com.zentaro.core_remoteconfig.g9.G9EnquiresEnabled
import com.zentaro.core_remoteconfig.pdp.PDPAvailable
import com.zentaro.core_remoteconfig.pdp.PDPG9Enabled
import com.zentaro.core_remoteconfig.pdp.PDPSizeEnabled
import com.zentaro.core_remoteconfig.pdp.PDPVariationsEnable
import com.zentaro.core_remoteconfig.search.SearchProductsAvailable
import com.zentaro.core_remoteconfig.search.SearchProductsFilterAvailable
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.legacy.data.core.remoteConfig.myappointments.MyAppointmentsAvailability
import com.zentaro.gucciapp.legacy.data.core.remoteConfig.myorders.MyOrdersAvailable
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object RemoteConfigModule {

    /**
     * Uses the process-wide Firebase default instance, so settings and fetched values are shared
     * with any other code calling getInstance.
     */
    @Singleton
    @Provides
    fun providesFirebaseConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Unlike the other flags, this one depends on the app's RemoteConfig type, so Hilt must be
     * able to supply that type for the graph to compile.
     */
    @Provides
    @Singleton
    fun providesMyOrdersAvailable(
        config: RemoteConfig,
        @ApplicationContext context: Context
    ): MyOrdersAvailable = MyOrdersAvailable(config, context)

    @Provides
    @Singleton
    fun providesMyAppointmentsAvailable(
        config: FirebaseRemoteConfig,
        @ApplicationContext context: Context
    ): MyAppointmentsAvailability =
        MyAppointmentsAvailability(config, context)

    /**
     * This flag is also injected into the shared module mediator, so both read the same instance.
     */
    @Provides
    @Singleton
    fun providesPDPAvailable(
        config: FirebaseRemoteConfig,
        @ApplicationContext context: Context
    ): PDPAvailable =
        PDPAvailable(config, context)

    @Provides
    @Singleton
    fun providesPDPSizeEnabled(
        config: FirebaseRemoteConfig,
        @ApplicationContext context: Context
    ): PDPSizeEnabled =
        PDPSizeEnabled(config, context)

    @Provides
    @Singleton
    fun providesG9EnquiresEnabled(
        config: FirebaseRemoteConfig,
        @ApplicationContext context: Context
    ): G9EnquiresEnabled =
        G9EnquiresEnabled(config, context)

    /**
     * The only flag built without a context; it gets just the config.
     */
    @Provides
    @Singleton
    fun providesPDPVariationsEnabled(
        config: FirebaseRemoteConfig
    ): PDPVariationsEnable =
        PDPVariationsEnable(config)

    @Provides
    @Singleton
    fun providesPDPG9Enabled(
        config: FirebaseRemoteConfig,
        @ApplicationContext context: Context
    ): PDPG9Enabled =
        PDPG9Enabled(config, context)

    @Provides
    @Singleton
    fun providesSearchProductAvailable(
        config: FirebaseRemoteConfig,
        @ApplicationContext context: Context,
    ): SearchProductsAvailable = SearchProductsAvailable(config, context)


    @Provides
    @Singleton
    fun providesDisclaimerVisibility(
        config: FirebaseRemoteConfig,
        @ApplicationContext context: Context,
    ): DisclaimerVisibility = DisclaimerVisibility(config, context)

    @Provides
    @Singleton
    fun providesSearchProductFilterAvailable(
        config: FirebaseRemoteConfig,
        @ApplicationContext context: Context,
    ): SearchProductsFilterAvailable = SearchProductsFilterAvailable(config, context)
}
