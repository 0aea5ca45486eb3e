/*
 * Qualifier marking the Realm instance that LanguageModule provides as a singleton.
 */
package com.zentaro.gucciapp.core_language.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RealmLanguage
