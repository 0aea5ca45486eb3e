/*
 * Shows the disclaimer when the device's country appears in a JSON array held in Remote Config,
 * re-reading and re-parsing it on every access.
 */
package com.zentaro.core_remoteconfig.authenticity

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.zentaro.gucciapp.core_language.Language

class DisclaimerVisibility(private val config: FirebaseRemoteConfig, private val context: Context) {

    private val disclaimerVisibilityCountry = "disclaimer_visibility_delivery_country_list"

    private fun getCountry() = Language.getCountry(context)

    val isEnabled: Boolean
        get() {
            val countriesJson = config.getString(disclaimerVisibilityCountry)
            val countries = try {
                // A blank value parses to null and !! throws, so it also lands in the catch and
                // returns true.
                Gson().fromJson(countriesJson, ArrayList<String>().javaClass)!!
            } catch (e: Exception) {
                // The disclaimer is shown when the country list can't be read
                return true
            }
            val country = getCountry()
            return countries.contains(country)
        }
}
