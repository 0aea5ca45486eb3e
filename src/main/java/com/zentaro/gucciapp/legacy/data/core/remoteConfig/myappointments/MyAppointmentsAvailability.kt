/*
 * Decides whether appointments are offered by checking if the current country appears in a JSON
 * array held in Firebase Remote Config. The country is read again on every isEnabled call.
 */
package com.zentaro.gucciapp.legacy.data.core.remoteConfig.myappointments

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.zentaro.gucciapp.core_language.Language

class MyAppointmentsAvailability(private val config: FirebaseRemoteConfig, private val context: Context) {

    private val myAppointmentsDeliveryCountryListKey = "my_appointment_delivery_country_list"

    private fun isMyAppointmentsEnabled(country: String): Boolean {
        val deliveryCountryList = config.getString(myAppointmentsDeliveryCountryListKey)
        return if (deliveryCountryList.isBlank()) false
        else {
            val list = try {
                val gson = Gson()
                // Gson parses into a raw ArrayList; a blank value or malformed JSON disables the
                // feature instead of throwing.
                gson.fromJson(deliveryCountryList, ArrayList::class.java)
            } catch (e: Exception) {
                listOf()
            }
            // Matching is exact, so config entries must use the same case Language.getCountry
            // returns.
            list.contains(country)
        }
    }

    fun isEnabled(): Boolean = isMyAppointmentsEnabled(country)

    private val country: String
        get() {
            return Language.getCountry(context)
        }
}
