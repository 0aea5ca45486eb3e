/*
 * Bridges two injection frameworks: Hilt hands out a single use case taken from the default Koin
 * context, plus an analytics tracker built on the application context. Koin must be started before
 * Hilt first asks for the use case.
 */
package com.zentaro.gucciapp.feature_myappointments.di

import android.content.Context
import com.zentaro.appointments.domain.MyAppointmentsUseCase
import com.zentaro.gucciapp.feature_myappointments.analytics.MyAppointmentsAnalyticsTracker
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import org.koin.mp.KoinPlatformTools

/**
 * Hilt module that provides [MyAppointmentsUseCase] and [MyAppointmentsAnalyticsTracker].
 */
@Module
class MyAppointmentsModule {

    @Provides
    @Singleton
    fun providesMyAppointmentsUseCase(): MyAppointmentsUseCase {
        // Resolved from the default Koin context
        return KoinPlatformTools.defaultContext().get().get<MyAppointmentsUseCase>()
    }


    @Provides
    @Singleton
    fun providesMyAppointmentsAnalyticsTracker(
        @ApplicationContext context: Context
    ): MyAppointmentsAnalyticsTracker {
        // The application context is passed because this singleton outlives any single screen.
        return MyAppointmentsAnalyticsTracker(context)
    }
}
