package com.zentaro.gucciapp.legacy.data.entities

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zentaro.gucciapp.legacy.data.models.UserConsentModel
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import io.realm.kotlin.types.RealmObject

/**
 * Realm-persisted form of a user profile whose columns mirror UserProfileModel one to one, except
 * consents, which are kept as text.
 */
class UserProfileEntity : RealmObject {

    var birthdate: String? = null
    /**
     * Holds the serialized consent list that update writes and toModel parses back into
     * UserConsentModel objects.
     */
    var consents: String? = null
    var country: String? = null
    var customerId: String? = null
    var email: String? = null
    var firstName: String? = null
    var firstNameKatakana: String? = null
    var gender: String? = null
    var lastName: String? = null
    var lastNameKatakana: String? = null
    var mailAgreement: Boolean = false
    var newsletter: Boolean = false
    var phone: String? = null
    var phoneAgreement: Boolean = false
    var smsAgreement: Boolean = false
    var title: String? = null
    var zipcode: String? = null

    /**
     * Overwrites every column from the model, so any field left empty in the model clears the
     * stored value too.
     */
    fun update(model: UserProfileModel) {
        birthdate = model.birthdate
        country = model.country
        customerId = model.customerId
        email = model.email
        firstName = model.firstName
        firstNameKatakana = model.firstNameKatakana
        gender = model.gender
        lastName = model.lastName
        lastNameKatakana = model.lastNameKatakana
        mailAgreement = model.mailAgreement
        newsletter = model.newsletter
        phone = model.phone
        phoneAgreement = model.phoneAgreement
        smsAgreement = model.smsAgreement
        title = model.title
        zipcode = model.zipcode

        // Consents are stored as a JSON array string
        val serialized = try {
            val gson = GsonBuilder().create()
            // The anonymous TypeToken subclass keeps the List<UserConsentModel> element type, which
            // erasure would otherwise drop, so Gson knows how to write each entry.
            val type = object : TypeToken<List<UserConsentModel>>() {}.type
            gson.toJson(model.consents, type)
        } catch (ex: Exception) {
            // If serialization throws, an empty JSON array is stored instead, which toModel later
            // reads back as an empty list.
            ex.printStackTrace()
            "[]"
        }
        consents = serialized
    }

    /**
     * Performs the reverse of update field by field, so a column added to one mapping must be
     * added to the other.
     */
    fun toModel(): UserProfileModel = UserProfileModel().apply {
        birthdate = this@UserProfileEntity.birthdate
        country = this@UserProfileEntity.country
        customerId = this@UserProfileEntity.customerId
        email = this@UserProfileEntity.email
        firstName = this@UserProfileEntity.firstName
        firstNameKatakana = this@UserProfileEntity.firstNameKatakana
        gender = this@UserProfileEntity.gender
        lastName = this@UserProfileEntity.lastName
        lastNameKatakana = this@UserProfileEntity.lastNameKatakana
        mailAgreement = this@UserProfileEntity.mailAgreement
        newsletter = this@UserProfileEntity.newsletter
        phone = this@UserProfileEntity.phone
        phoneAgreement = this@UserProfileEntity.phoneAgreement
        smsAgreement = this@UserProfileEntity.smsAgreement
        title = this@UserProfileEntity.title
        zipcode = this@UserProfileEntity.zipcode

        val deserialized: MutableList<UserConsentModel> = try {
            val gson = GsonBuilder().create()
            val type = object : TypeToken<List<UserConsentModel>>() {}.type
            // Uses the same TypeToken as update, so stored text round-trips into UserConsentModel
            // objects.
            gson.fromJson(this@UserProfileEntity.consents, type)
        } catch (ex: Exception) {
            // Any parse failure yields no consents instead of propagating an exception to the
            // caller.
            mutableListOf()
        }
        consents = deserialized
    }

    companion object {
        /**
         * A constructed RealmObject is unmanaged until copied into a realm; routing through update
         * keeps creation and later overwrites on one mapping.
         */
        fun fromModel(model: UserProfileModel): UserProfileEntity = UserProfileEntity().apply {
            update(model)
        }
    }

}
