/*
 * Hilt entry point that lets code outside injection read the singleton component's qualified
 * language string.
 */
package com.zentaro.gucciapp.core_language.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppLanguageEntryPoint {

    @AppLanguage
    fun getAppLanguage(): String
}
