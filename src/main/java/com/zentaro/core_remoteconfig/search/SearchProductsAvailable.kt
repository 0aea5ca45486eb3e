/*
 * Makes product search available when the device's country is in the JSON array at
 * product_search_delivery_country_list, falling back to DEFAULT_COUNTRIES when that value can't be
 * read.
 */
package com.zentaro.core_remoteconfig.search

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.zentaro.gucciapp.core_language.Language

class SearchProductsAvailable(private val config: FirebaseRemoteConfig, private val context: Context) {

    private val searchProductsAvailableKey = "product_search_delivery_country_list"

    private fun getCountry() = Language.getCountry(context)

    val isEnabled: Boolean
        get() {
            val countriesJson = config.getString(searchProductsAvailableKey)
            val countries = try {
                // !! turns the null that a blank value produces into an exception, so blank config
                // also uses the fallback.
                Gson().fromJson(countriesJson, ArrayList<String>().javaClass)!!
            } catch (e: Exception) {
                DEFAULT_COUNTRIES
            }
            val country = getCountry()
            return countries.contains(country)
        }

}
