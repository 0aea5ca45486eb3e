/*
 * Qualifier that keeps the injected language string apart from other String bindings.
 */
package com.zentaro.gucciapp.core_language.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppLanguage
