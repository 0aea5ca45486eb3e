/*
 * Builds the in-store purchases logic for callers outside Hilt injection by pulling the app
 * country and language from the singleton graph through entry points. The application context is
 * used, so any Context works, and the language is derived with the country because
 * getLanguageForGucciCom takes it as an argument.
 */
package com.zentaro.gucciapp.feature_myorders.di

import android.content.Context
import com.zentaro.core_common.getCountryForGucciCom
import com.zentaro.gucciapp.core_language.di.AppCountryEntryPoint
import com.zentaro.gucciapp.core_language.di.AppLanguageEntryPoint
import com.zentaro.gucciapp.feature_myorders.rtuComponents.inStorePurchasesInfo.InStorePurchasesInfoLogic
import com.zentaro.gucciapp.feature_myorders.rtuComponents.inStorePurchasesInfo.InStorePurchasesInfoLogicImpl
import com.zentaro.utils.extensions.getLanguageForGucciCom
import dagger.hilt.EntryPoints

object InjectionHelper {
    fun provideInStorePurchasesInfoLogic(context: Context): InStorePurchasesInfoLogic {
        val appCountry = EntryPoints.get(context.applicationContext, AppCountryEntryPoint::class.java).getAppCountry()
        val appLanguage = EntryPoints.get(context.applicationContext, AppLanguageEntryPoint::class.java).getAppLanguage()
        return InStorePurchasesInfoLogicImpl(
            language = appLanguage.getLanguageForGucciCom(appCountry),
            country = appCountry.getCountryForGucciCom(),
        )
    }
}
