/*
 * Exposes the UtmManager bound in Hilt's singleton component to code that cannot use constructor
 * or field injection.
 */
package com.zentaro.gucciapp.legacy.di

import com.zentaro.core_common.utm.UtmManager
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface UtmManagerEntryPoint {
    val utmManager: UtmManager
}
