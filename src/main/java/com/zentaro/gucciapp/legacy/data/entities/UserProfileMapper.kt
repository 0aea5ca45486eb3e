/*
 * Converts a profile of type com.zentaro.orders.UserProfileModel into the legacy UserProfileModel by
 * copying each field one to one. mapUserProfileDTOToUI is the single entry point and hands the
 * consent list to mapUserConsent, which rebuilds each consent as the legacy type. No value is
 * transformed or validated, so nulls in other fields pass through unchanged.
 */
package com.zentaro.gucciapp.legacy.data.entities

import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import com.zentaro.orders.UserConsentModel

object UserProfileMapper {

    fun mapUserProfileDTOToUI(userProfileModelDTO: com.zentaro.orders.UserProfileModel): UserProfileModel {
        return UserProfileModel().apply {
            birthdate = userProfileModelDTO.birthdate
            // A null consents list becomes an empty one, so the result always gets a non-null
            // list: null yields [], and two input consents yield two legacy consents.
            consents = mapUserConsent(userProfileModelDTO.consents ?: listOf())
            customerId = userProfileModelDTO.customerId
            firstNameKatakana = userProfileModelDTO.firstNameKatakana
            lastNameKatakana = userProfileModelDTO.lastNameKatakana
            mailAgreement = userProfileModelDTO.mailAgreement
            newsletter = userProfileModelDTO.newsletter
            phone = userProfileModelDTO.phone
            phoneAgreement = userProfileModelDTO.phoneAgreement
            smsAgreement = userProfileModelDTO.smsAgreement
            zipcode = userProfileModelDTO.zipcode
            birthDay = userProfileModelDTO.birthDay
            birthMonth = userProfileModelDTO.birthMonth
            birthYear = userProfileModelDTO.birthYear
            country = userProfileModelDTO.country
            email = userProfileModelDTO.email
            firstName = userProfileModelDTO.firstName
            gender = userProfileModelDTO.gender
            lastName = userProfileModelDTO.lastName
            marketingConsent = userProfileModelDTO.marketingConsent
            title = userProfileModelDTO.title
        }
    }

    /**
     * The input uses the imported com.zentaro.orders.UserConsentModel, while the output uses the
     * fully qualified legacy class with the same simple name, so mixing the two would not compile.
     */
    private fun mapUserConsent(userConsentDTOList: List<UserConsentModel>): MutableList<com.zentaro.gucciapp.legacy.data.models.UserConsentModel> {
        val userConsentModelList =
            mutableListOf<com.zentaro.gucciapp.legacy.data.models.UserConsentModel>()
        // One new object is built per input item, so the output keeps the input's length and
        // order.
        for (userConsentModel in userConsentDTOList) {
            val consentModel =
                com.zentaro.gucciapp.legacy.data.models.UserConsentModel().apply {
                    currentUserOptedIn = userConsentModel.currentUserOptedIn
                    links = userConsentModel.links
                    longDisplayName = userConsentModel.longDisplayName
                    main = userConsentModel.main
                    optionCode = userConsentModel.optionCode
                    policyType = userConsentModel.policyType
                }
            userConsentModelList.add(consentModel)
        }
        return userConsentModelList
    }
}
