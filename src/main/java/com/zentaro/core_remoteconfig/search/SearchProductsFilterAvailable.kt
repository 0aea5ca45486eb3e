/*
 * Gates search filters by country the same way as search itself, but from its own Remote Config
 * key, so the two can cover different countries.
 */
package com.zentaro.core_remoteconfig.search

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.zentaro.gucciapp.core_language.Language

class SearchProductsFilterAvailable(private val config: FirebaseRemoteConfig, private val context: Context) {

    private val searchProductsFilterAvailableKey = "product_search_filter_delivery_country_list"

    private fun getCountry() = Language.getCountry(context)

    val isEnabled: Boolean
        get() {
            val countriesJson = config.getString(searchProductsFilterAvailableKey)
            val countries = try {
                Gson().fromJson(countriesJson, ArrayList<String>().javaClass)!!
            } catch (e: Exception) {
                // A blank or unparsable value uses the same DEFAULT_COUNTRIES fallback as product
                // search.
                DEFAULT_COUNTRIES
            }
            val country = getCountry()
            return countries.contains(country)
        }

}
