/*
 * Models a customer profile that kotlinx.serialization encodes and decodes, and derives a display
 * name from its name fields.
 */
package com.zentaro.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The customerId and email fields have no defaults, so decoding fails when either is absent;
 * customerId is read from and written to the key refId.
 */
@Serializable
data class UserProfileModel(
    var birthdate: String? = null,
    var consents: List<UserConsentModel>? = null,
    @SerialName("refId")
    var customerId: String,
    var firstNameKatakana: String? = null,
    var lastNameKatakana: String? = null,
    var mailAgreement: Boolean = false,
    var newsletter: Boolean = false,
    var phone: String? = null,
    var phoneAgreement: Boolean = false,
    var smsAgreement: Boolean = false,
    var zipcode: String? = null,
    var birthDay: String? = null,
    var birthMonth: String? = null,
    var birthYear: String? = null,
    var country: String? = null,
    var email: String,
    var firstName: String? = null,
    var gender: String? = null,
    var lastName: String? = null,
    var marketingConsent: Boolean? = null,
    var title: String? = null
) {

    /**
     * This is recomputed on every read; it has no backing field, so it is not serialized.
     */
    val fullName: String
        get() {
            val fullName = StringBuilder()

            if (!firstName.isNullOrBlank()) {
                fullName.append(firstName)
            }

            if (!lastName.isNullOrBlank()) {
                // The space is added only after an appended first name, so firstName null with
                // lastName "Rossi" gives "Rossi", and two blank names give "".
                if (fullName.isNotEmpty()) {
                    fullName.append(" ")
                }

                fullName.append(lastName)
            }

            return fullName.toString()
        }

}
