/*
 * Turns the gucci9 enquiries feature on only for countries listed in a Remote Config JSON array,
 * which is parsed afresh on each isEnabled call.
 */
package com.zentaro.core_remoteconfig.g9

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.zentaro.gucciapp.core_language.Language

private const val gucci9EnquiriesEnabledKey = "gucci9_enquiries_enabled_countries"

class G9EnquiresEnabled(private val config: FirebaseRemoteConfig, private val context: Context) {

    private fun getCountry(): String {
        return Language.getCountry(context)
    }

    fun isEnabled(): Boolean {
        val countriesJson = config.getString(gucci9EnquiriesEnabledKey)
        if (countriesJson.isBlank()) {
            return false
        }
        val countries = try {
            Gson().fromJson(countriesJson, ArrayList<String>().javaClass)
        } catch (e: Exception) {
            // Malformed JSON yields an empty list, so the feature stays off rather than failing.
            emptyList()
        }
        val country = getCountry()
        // Matching is exact string equality, e.g. "IT" does not match "it".
        return countries.contains(country)
    }
}
