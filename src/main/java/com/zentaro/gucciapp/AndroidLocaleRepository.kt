/*
 * Reports the current language and country, and their forms converted by getCountryForGucciCom and
 * getLanguageForGucciCom. Each value is read through a Hilt entry point every time it is accessed.
 */
package com.zentaro.gucciapp

import android.content.Context
import com.zentaro.core.locale.LocaleRepository
import com.zentaro.core_common.getCountryForGucciCom
import com.zentaro.gucciapp.di.LanguageCountryEntryPoint
import com.zentaro.utils.extensions.getLanguageForGucciCom
import dagger.hilt.EntryPoints
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AndroidLocaleRepository @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) : LocaleRepository {
    /**
     * Nothing is cached: each access fetches the entry point again, so a later change of language
     * or country shows up on the next read.
     */
    private val currentLanguage: String
        get() = EntryPoints.get(applicationContext, LanguageCountryEntryPoint::class.java).language

    private val currentCountry: String
        get() = EntryPoints.get(applicationContext, LanguageCountryEntryPoint::class.java).country

    override val country: String
        get() = currentCountry

    override val GCOMCountry: String
        get() = currentCountry.getCountryForGucciCom()

    override val language: String
        get() = currentLanguage

    /**
     * The language conversion takes the converted country, not the raw one, so both values come
     * from the current entry-point state.
     */
    override val GCOMLanguage: String
        get() = currentLanguage.getLanguageForGucciCom(currentCountry.getCountryForGucciCom())
}
