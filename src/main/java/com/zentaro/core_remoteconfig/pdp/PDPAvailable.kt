/*
 * Enables the product page only when the device's country appears in the JSON array at
 * pdp_enabled_countries; blank or malformed config disables it.
 */
package com.zentaro.core_remoteconfig.pdp

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.zentaro.gucciapp.core_language.Language

private const val pdpAvailableKey = "pdp_enabled_countries"

class PDPAvailable(private val config: FirebaseRemoteConfig, private val context: Context) {

    private fun getCountry(): String {
        return Language.getCountry(context)
    }

    fun isEnabled(): Boolean {
        val countriesJson = config.getString(pdpAvailableKey)
        if (countriesJson.isBlank()) {
            return false
        }
        val countries = try {
            // The raw ArrayList class gives Gson no element type, so numeric entries become
            // doubles and never equal the country string.
            Gson().fromJson(countriesJson, ArrayList<String>().javaClass)
        } catch (e: Exception) {
            emptyList()
        }
        val country = getCountry()
        return countries.contains(country)
    }
}
