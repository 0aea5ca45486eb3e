/*
 * Holds a user's profile fields, marketing agreements and consent list, and Gson maps "refId" onto
 * customerId. Helper methods build a display name, look up a field by name, produce the request
 * body map, and return a consent's opt-in flag by option code.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.google.gson.annotations.SerializedName

class UserProfileModel {
    var gender: String? = null
    var zipcode: String? = null
    var birthdate: String? = null
    var birthYear: String? = null
    var birthMonth: String? = null
    var birthDay: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var firstNameKatakana: String? = null
    var lastNameKatakana: String? = null

    var mailAgreement: Boolean = false
    var newsletter: Boolean = false
    var smsAgreement: Boolean = false
    var phoneAgreement: Boolean = false
    var marketingConsent: Boolean? = null

    var consents: MutableList<UserConsentModel>? = null

    var country: String? = null
    var title: String? = null
    var phone: String? = null
    @SerializedName("refId")
    var customerId: String? = null

    /**
     * Joins the non-blank first and last names with one space. A single name comes back without
     * padding, and two blank names give "".
     */
    val fullName: String get() {
        val stringBuilder = StringBuilder()
        if (!firstName.isNullOrBlank()) {
            stringBuilder.append(firstName)
        }
        if (!lastName.isNullOrBlank()) {
            if (stringBuilder.isNotEmpty()) stringBuilder.append(" ")
            stringBuilder.append(lastName)
        }
        return stringBuilder.toString()
    }

    /**
     * The names "customerid" and "mailAgreement" are answered directly. Any other name is matched
     * case-sensitively against the declared field names, and no match returns null.
     */
    fun getPropertyForField(name: String): Any? {
        if (name == "customerid") return customerId
        if (name == "mailAgreement") return mailAgreement

        for (prop in UserProfileModel::class.java.declaredFields) {
            if (prop.name == name)
                return prop.get(this)
        }
        return null
    }

    /**
     * LinkedHashMap keeps keys in insertion order, so the body is alphabetical. Null strings are
     * left out, the four agreement booleans are always sent, and marketingConsent, the birth
     * parts, customerId and consents are never included.
     */
    fun getAsBodyParams(): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        birthdate?.let { map["birthdate"] = it }
        country?.let { map["country"] = it }
        email?.let { map["email"] = it }
        firstName?.let { map["firstName"] = it }
        firstNameKatakana?.let { map["firstNameKatakana"] = it }
        gender?.let { map["gender"] = it }
        lastName?.let { map["lastName"] = it }
        lastNameKatakana?.let { map["lastNameKatakana"] = it }
        map["mailAgreement"] = mailAgreement
        map["newsletter"] = newsletter
        phone?.let { map["phone"] = it }
        map["phoneAgreement"] = phoneAgreement
        map["smsAgreement"] = smsAgreement
        title?.let { map["title"] = it }
        zipcode?.let { map["zipcode"] = it }
        return map
    }

    /**
     * Returns the first consent whose optionCode equals id. It returns null when consents is null
     * or nothing matches, so callers can tell an absent consent from an opted-out one.
     */
    fun getConsentValue(id: String): Boolean? {
        consents?.forEach { item ->
            if (item.optionCode == id) {
                return item.currentUserOptedIn
            }
        }
        return null
    }
}
