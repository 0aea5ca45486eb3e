/*
 * Gson model for one country's account settings: feature flags, localized labels, a default
 * language and the supported languages, each mapped from its JSON name.
 */
package com.zentaro.gucciapp.core_language.model

import com.google.gson.annotations.SerializedName
import com.zentaro.gucciapp.core_language.getLocalized

class MyAccountCountry {
    @SerializedName("disable-myaccount")
    var disableMyAccount : Boolean = false

    @SerializedName("enable_delete")
    var enableDelete : Boolean = false

    @SerializedName("enable_orders")
    var enableOrders : Boolean = false

    @SerializedName("country_label")
    var countryLabel : Map<String, String> = emptyMap()

    @SerializedName("default_lang")
    var defaultLang : String = "en"

    /**
     * Marked transient, so Gson never reads or writes it, and it stays empty until other code sets
     * it.
     */
    @Transient
    var code : String = ""

    fun getDefaultCountryLabel() : String {
        return countryLabel.getLocalized()
    }

    @SerializedName("supported_lang")
    var supportedLang : Map<String, String> = emptyMap()

}
