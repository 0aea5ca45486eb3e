/*
 * Dagger module that provides the main and IO coroutine dispatchers as singletons. The qualifier
 * annotations tell the two apart.
 */
package com.zentaro.core_common.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object CommonModule {

    /**
     * A requester must carry this same qualifier to get this binding.
     */
    @MainDispatcher
    @Provides
    @Singleton
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @IoDispatcher
    @Provides
    @Singleton
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

}
