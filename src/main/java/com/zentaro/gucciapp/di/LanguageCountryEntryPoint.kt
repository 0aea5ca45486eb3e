/*
 * Declares getters for the app language and country strings, each tagged with its qualifier.
 */
package com.zentaro.gucciapp.di

import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage

interface LanguageCountryEntryPoint {

    @get:AppLanguage
    val language: String

    @get:AppCountry
    val country: String
}
