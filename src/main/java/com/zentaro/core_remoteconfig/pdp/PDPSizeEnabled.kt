/*
 * Enables size variants on the product page for countries listed in the pdp_enable_size_variants
 * JSON array, re-read from Remote Config on every call.
 */
package com.zentaro.core_remoteconfig.pdp

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.zentaro.gucciapp.core_language.Language

private const val pdpSizeEnabledKey = "pdp_enable_size_variants"

class PDPSizeEnabled(private val config: FirebaseRemoteConfig, private val context: Context) {

    private fun getCountry(): String {
        return Language.getCountry(context)
    }

    fun isEnabled(): Boolean {
        val countriesJson = config.getString(pdpSizeEnabledKey)
        if (countriesJson.isBlank()) {
            return false
        }
        val countries = try {
            Gson().fromJson(countriesJson, ArrayList<String>().javaClass)
        } catch (e: Exception) {
            emptyList()
        }
        val country = getCountry()
        // For example, a value of ["IT","FR"] returns true when getCountry gives "IT" and false
        // for any value not in the list.
        return countries.contains(country)
    }

}
