/*
 * Qualifier for the Boolean binding that LanguageModule derives from the qualified language
 * string.
 */
package com.zentaro.gucciapp.core_language.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IsChineseLanguage
