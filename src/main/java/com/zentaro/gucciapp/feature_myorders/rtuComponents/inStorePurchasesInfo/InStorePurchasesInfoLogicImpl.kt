/*
 * Opens the privacy-policy page externally, building its path from the country and language given
 * at construction, country first.
 */
package com.zentaro.gucciapp.feature_myorders.rtuComponents.inStorePurchasesInfo

import android.content.Context
import com.zentaro.gucciapp.legacy.utils.Utils

class InStorePurchasesInfoLogicImpl(private val language: String, private val country: String) :
    InStorePurchasesInfoLogic {

    override fun openPrivacyPolicy(context: Context) {
        val privacyPolicyUrl = "https://www.shop.example/${country}/${language}/st/privacy-landing"
        Utils.openExternalUrl(privacyPolicyUrl, context)
    }
}
