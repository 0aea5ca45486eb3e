/*
 * Holds one consent option for a user. UserProfileModel.getConsentValue matches its optionCode and
 * reads currentUserOptedIn.
 */
package com.zentaro.gucciapp.legacy.data.models

class UserConsentModel {
    var currentUserOptedIn: Boolean = false

    var links: List<Map<String, Any>>? = null
    var longDisplayName: String? = null
    var main: Boolean = false
    var optionCode: String? = null
    var policyType: String? = null
}
