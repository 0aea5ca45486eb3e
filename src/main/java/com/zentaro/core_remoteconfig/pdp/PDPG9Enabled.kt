/*
 * Gates the g9 option on the product page by country, with the list kept as a JSON array under
 * pdp_enable_g9 in Remote Config.
 */
package com.zentaro.core_remoteconfig.pdp

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.zentaro.gucciapp.core_language.Language

private const val pdpG9EnabledKey = "pdp_enable_g9"

class PDPG9Enabled(private val config: FirebaseRemoteConfig, private val context: Context) {

    private fun getCountry(): String {
        return Language.getCountry(context)
    }

    fun isEnabled(): Boolean {
        val countriesJson = config.getString(pdpG9EnabledKey)
        // An empty or whitespace value means no country is listed, so false is returned without
        // parsing.
        if (countriesJson.isBlank()) {
            return false
        }
        val countries = try {
            Gson().fromJson(countriesJson, ArrayList<String>().javaClass)
        } catch (e: Exception) {
            emptyList()
        }
        val country = getCountry()
        return countries.contains(country)
    }
}
