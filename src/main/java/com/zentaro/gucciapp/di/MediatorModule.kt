/*
 * Binds the shared module mediator interface to the app's implementation, which receives the
 * application context and the PDP availability flag from the remote config bindings.
 */
package com.zentaro.gucciapp.di

import android.content.Context
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.core_remoteconfig.pdp.PDPAvailable
import com.zentaro.gucciapp.AppSharedModuleMediator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal object MediatorModule {

    /**
     * Not scoped, so every injection gets a new mediator instance.
     */
    @Provides
    fun provideOnProductCellClicked(
        @ApplicationContext context: Context,
        pdpAvailable: PDPAvailable
    ): SharedModuleMediator {
        return AppSharedModuleMediator(context, pdpAvailable)
    }
}
