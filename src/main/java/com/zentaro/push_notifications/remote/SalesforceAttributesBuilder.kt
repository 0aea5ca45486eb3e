/*
 * Collects the profile attributes for Marketing Cloud in a string map. Each setter logs its input,
 * writes one fixed key and returns the builder for chaining. build hands back the map.
 */
package com.zentaro.push_notifications.remote

import android.util.Log

class SalesforceAttributesBuilder {
    private val result: MutableMap<String, String> = mutableMapOf()

    init {
        // Because this entry is written at construction, every built map includes it, even when no
        // setter is called.
        result["Custom_Environment"] = "prod"
    }

    fun set(userStatus: UserStatus, pushOptIn: Boolean): SalesforceAttributesBuilder {
        Log.d("SalesForceAttributes", "pushOptIn: $pushOptIn")
        val value = userStatus.getValue(pushOptIn)
        result["Custom_Status"] = value
        Log.d("SalesForceAttributes", "userStatus: ${userStatus.name} -> $value")
        return this
    }

    fun setSubscriberKey(contactId: String): SalesforceAttributesBuilder {
        Log.d("SalesForceAttributes", "ContactId: $contactId")
        result["SubscriberKey"] = contactId
        return this
    }

    fun setLanguage(language: String): SalesforceAttributesBuilder {
        Log.d("SalesForceAttributes", "Language: $language")
        result["App_Language"] = language
        return this
    }

    fun setCountry(country: String): SalesforceAttributesBuilder {
        Log.d("SalesForceAttributes", "Country: $country")
        result["App_Country"] = country
        return this
    }

    /**
     * Returns the builder's own map rather than a snapshot, so setters called after build still
     * change what the caller holds.
     */
    fun build(): MutableMap<String, String> = result
}
