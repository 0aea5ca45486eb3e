/*
 * Gives code outside Hilt injection access to the singleton search availability flag built in
 * RemoteConfigModule.
 */
package com.zentaro.gucciapp.di

import com.zentaro.core_remoteconfig.search.SearchProductsAvailable
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface SearchProductsAvailableEntryPoint {
    fun searchProductsAvailable(): SearchProductsAvailable
}
