/*
 * Hilt entry point that exposes the singleton TranslationsManager to code that cannot receive
 * constructor or field injection.
 */
package com.zentaro.gucciapp.core_language.di

import com.zentaro.gucciapp.core_language.TranslationsManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface TranslationManagerEntryPoint {

    fun getTranslationManager(): TranslationsManager
}
