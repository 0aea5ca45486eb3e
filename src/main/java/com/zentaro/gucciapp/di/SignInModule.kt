/*
 * Exposes the Koin-owned sign-in, Salesforce and delete-account use cases to Hilt. Each is read
 * from the default Koin context with no qualifier, so Koin must be started before the first
 * injection.
 */
package com.zentaro.gucciapp.di

import com.zentaro.account.delete.domain.DeleteAccountUseCase
import com.zentaro.account.salesforce.domain.SalesforceUseCase
import com.zentaro.account.signin.domain.SignInUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import org.koin.mp.KoinPlatformTools

// Hands the Koin-managed use cases over to Hilt
@Module
@InstallIn(SingletonComponent::class)
internal object SignInModule {

    @Singleton
    @Provides
    fun providesSignInUseCase(): SignInUseCase {
        return KoinPlatformTools.defaultContext().get().get(SignInUseCase::class, null)
    }

    @Singleton
    @Provides
    fun providesSalesforceUseCase(): SalesforceUseCase {
        return KoinPlatformTools.defaultContext().get().get(SalesforceUseCase::class, null)
    }

    /**
     * Unscoped, so Hilt asks Koin again on every injection; whether that yields the same object
     * depends on how Koin defines it.
     */
    @Provides
    fun providesDeleteAccountUseCase(): DeleteAccountUseCase {
        return KoinPlatformTools.defaultContext().get().get(DeleteAccountUseCase::class, null)
    }
}
