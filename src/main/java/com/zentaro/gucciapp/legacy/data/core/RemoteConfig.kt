/*
 * Wraps Firebase Remote Config in one shared instance that exposes feature flags and per-country
 * lists. `initialize` must run once before any getter. It takes the Firebase instance, then on an
 * IO coroutine applies fetch settings, sets defaults, fetches and activates, and finally parses
 * JSON-valued keys into cached maps and a list. Plain flags and the account and appointment checks
 * read Firebase live on each call. Recommendation, contact, WhatsApp and accessibility lookups
 * read the cached collections, which stay empty until the coroutine finishes.
 */
package com.zentaro.gucciapp.legacy.data.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RemoteConfig private constructor() {
    companion object {
        /**
         * The only instance, since the constructor is private.
         */
        val shared: RemoteConfig = RemoteConfig()
        /**
         * Remote parameter keys; several hold JSON strings that are parsed with Gson rather than
         * read as plain values.
         */
        private const val ordersEnabledKey = "my_orders_pilot_enabled"
        private const val gucciTagEnabledKey = "nfc_tag_enabled"
        private const val isProductPriceVisibleInProductGrid = "isProductPriceVisibleInProductGrid"
        private const val isGucciTagSimpleOnBoardingEnabled = "nfc_show_simple_onboarding"
        private const val isAccountAnonymizationEnabledWorldwide = "isAccountAnonymizationEnabledWorldwide"
        private const val nfcTagEnabledOnTabKey = "nfcTagEnabledOnTab"
        private const val myOrderDeliveryCountryListKey = "my_order_delivery_country_list"
        private const val myOrderEnabledRecommendationsCountryListKey = "my_order_enabled_recommendations_country_list"
        private const val myOrderContactUsCountryListKey = "my_order_contact_us_g9_by_phone"
        private const val myOrdersContactUsG9ByWA = "my_order_contact_us_g9_by_wa"
        private const val myOrdersContactUsG9ByMail = "my_order_contact_us_g9_by_email"
        private const val myAppointmentsDeliveryCountryListKey = "my_appointment_delivery_country_list"
        private const val myAccountAccessibilityCountryListKey = "my_account_accessibility_country_list"
    }

    /**
     * Runs the background work started by `initialize`, off the caller's thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Becomes true only at the end of the launched coroutine, so the guard in `initialize` rejects
     * a repeat call only after that point.
     */
    private var initializationCompleted: Boolean = false
    /**
     * Assigned in `initialize`; any getter that touches it earlier throws because it is
     * `lateinit`.
     */
    private lateinit var config: FirebaseRemoteConfig
    /**
     * Cached per-country collections, replaced once by the coroutine in `initialize` and empty
     * until then.
     */
    private var myOrdersNewContactUsSupportedMap: Map<String, String> = emptyMap()
    private var myOrdersRecommendationsSupportedMap: Map<String, Boolean> = emptyMap()
    private var myAccountAccessibilityCountryList: List<String> = emptyList()
    private var myOrdersContactUsG9byMailSupportedMap: Map<String, Boolean> = emptyMap()
    private var myOrdersContactUsG9byWASupportedMap: Map<String, String> = emptyMap()


    fun initialize() {
        if (initializationCompleted) {
            throw IllegalStateException("RemoteConfig already initialized")
        }

        // Assigned before launching, so live getters work as soon as `initialize` returns and give
        // defaults or previously activated values until the fetch lands.
        config = FirebaseRemoteConfig.getInstance()

        // Order matters: defaults and settings first, then fetch and activate, and only then
        // parsing, so the parsers read the newly activated values.
        scope.launch {
            applySettings()
            applyDefaults()
            fetchAndActivate()

            myOrdersNewContactUsSupportedMap = prepareContactUsList()
            myOrdersRecommendationsSupportedMap = prepareRecommendationsList()
            myOrdersContactUsG9byWASupportedMap = prepareContactUsWAMap()
            // A failed parse yields null, which is replaced by an empty collection so lookups just
            // return false or miss.
            myOrdersContactUsG9byMailSupportedMap =
                prepareValueFromFirebase<Map<String, Boolean>>(myOrdersContactUsG9ByMail)
                    ?: emptyMap()

            myAccountAccessibilityCountryList =
                prepareValueFromFirebase<List<String>>(myAccountAccessibilityCountryListKey)
                    ?: emptyList()

            initializationCompleted = true
        }
    }

    fun isMyAccountEnabled(country: String): Boolean {
        // Firebase returns an empty string for a key with no value, which the blank check turns
        // into false.
        val json: String = config.getString(myOrderDeliveryCountryListKey)
        if (json.isBlank()) {
            // by default, we assume that the feature is disabled for any country
            return false
        }

        val enabledCountriesList = try {
            // Example: a value of `["IT","FR"]` gives true for "IT" and false for "it", since
            // `contains` compares exactly. Malformed JSON falls back to an empty list and
            // therefore to false.
            Gson().fromJson(json, mutableListOf<String>().javaClass)
        } catch (e: Exception) {
            emptyList<String>()
        }
        return enabledCountriesList.contains(country)
    }

    fun isMyAppointmentsEnabled(country: String): Boolean {
        // Same parsing as `isMyAccountEnabled`, applied to the appointments list.
        val json: String = config.getString(myAppointmentsDeliveryCountryListKey)
        if (json.isBlank()) {
            // by default, we assume that the feature is disabled for any country
            return false
        }

        val enabledCountriesList = try {
            Gson().fromJson(json, mutableListOf<String>().javaClass)
        } catch (e: Exception) {
            emptyList<String>()
        }
        return enabledCountriesList.contains(country)
    }


    fun isProductPriceVisibleInProductGrid(): Boolean {
        return config.getBoolean(isProductPriceVisibleInProductGrid)
    }

    fun isGucciTagEnabled(): Boolean {
        return config.getBoolean(gucciTagEnabledKey)
    }

    fun isGucciTagSimpleOnBoardingEnabled(): Boolean {
        return config.getBoolean(isGucciTagSimpleOnBoardingEnabled)
    }

    fun isG9ControllerAvailable(country: String): Boolean {
        // Reads the same cached list as `isAccessibilityLinkEnabled`, so both answer alike. They
        // return false until the coroutine has filled the list.
        return country in myAccountAccessibilityCountryList
    }

    fun isAccessibilityLinkEnabled(country: String): Boolean {
        return country in myAccountAccessibilityCountryList
    }

    fun isAccountAnonymizationEnabledWorldwide(): Boolean {
        return config.getBoolean(isAccountAnonymizationEnabledWorldwide)
    }

    fun isNfcTagEnabledOnTab(): Boolean {
        return config.getBoolean(nfcTagEnabledOnTabKey)
    }

    fun areRecommendationsEnabled(country: String): Boolean {
        // A missing country, or a call made before the cache is filled, gives false.
        return myOrdersRecommendationsSupportedMap[country] ?: false
    }


    private suspend fun applySettings() {
        // Suspends until the settings task completes. It resumes whether the task succeeded or
        // failed.
        suspendCoroutine<Unit> { continuation ->
            val settings = FirebaseRemoteConfigSettings.Builder().run {
                // 60 * 60 = 3600 seconds, a one-hour minimum between fetches.
                setMinimumFetchIntervalInSeconds(60 * 60)
                build()
            }
            this.config.setConfigSettingsAsync(settings)
                .addOnCompleteListener {
                    continuation.resume(Unit)
                }
        }
    }

    private fun prepareContactUsWAMap(): Map<String, String> {
        val jsonString: String = config.getString(myOrdersContactUsG9ByWA)
        return try {
            Gson().fromJson(jsonString, mutableMapOf<String, String>().javaClass) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap<String, String>()
        }
    }

    /**
     * `reified` allows `T::class.java`. Type arguments of T are erased, so Gson sees only the raw
     * `Map` or `List` class.
     */
    private inline fun <reified T> prepareValueFromFirebase(key: String): T? {
        val jsonString: String = config.getString(key)
        return try {
            Gson().fromJson(jsonString, T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun prepareContactUsList(): Map<String, String> {
        val jsonString: String = config.getString(myOrderContactUsCountryListKey)
        return try {
            Gson().fromJson(jsonString, mutableMapOf<String, String>().javaClass) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap<String, String>()
        }
    }

    private fun prepareRecommendationsList(): Map<String, Boolean> {
        val jsonString: String =
            config.getString(myOrderEnabledRecommendationsCountryListKey)
        return try {
            Gson().fromJson(jsonString, mutableMapOf<String, Boolean>().javaClass) ?: emptyMap()
        } catch (e: Exception) {
            emptyMap<String, Boolean>()
        }
    }

    fun getContactNumber(country: String): String {
        // Precondition: the country must have an entry in the cached map. Otherwise `!!` throws
        // NullPointerException.
        return myOrdersNewContactUsSupportedMap[country]!!
    }

    fun getWhatsAppLink(country: String): String {
        // Same precondition as `getContactNumber`, applied to the WhatsApp map.
        return myOrdersContactUsG9byWASupportedMap[country]!!
    }

    private suspend fun applyDefaults() {
        // Defaults cover only these three flags. Other keys fall back to Firebase's static
        // defaults, false for booleans and an empty string for strings.
        suspendCoroutine<Unit> { continuation ->
            val defaultsMap = mapOf(
                ordersEnabledKey to false,
                gucciTagEnabledKey to false,
                isGucciTagSimpleOnBoardingEnabled to false
            )
            config.setDefaultsAsync(defaultsMap)
                .addOnCompleteListener {
                    continuation.resume(Unit)
                }
        }
    }

    private suspend fun fetchAndActivate() {
        // Uses the same one-hour interval, so a fetch younger than that is served from cache.
        fetch(60 * 60)
        activate()
    }

    private suspend fun fetch(minimumFetchIntervalInSeconds: Long) {
        // The listener ignores the task result, so a failed fetch still goes on to `activate`.
        suspendCoroutine<Unit> { continuation ->
            config.fetch(minimumFetchIntervalInSeconds)
                .addOnCompleteListener {
                    continuation.resume(Unit)
                }
        }
    }

    private suspend fun activate() {
        // Makes the last fetched values visible to the getters. Completion is awaited but its
        // outcome is ignored.
        suspendCoroutine<Unit> { continuation ->
            config.activate()
                .addOnCompleteListener { continuation.resume(Unit) }
        }
    }
}
