/*
 * Mutable data record of one consent option, serializable with kotlinx.serialization.
 */
package com.zentaro.orders

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from input decode as false or null instead of
 * failing.
 */
@Serializable
data class UserConsentModel(
    var currentUserOptedIn: Boolean = false,
    var links: List<Map<String, String>>? = null,
    var longDisplayName: String? = null,
    var main: Boolean = false,
    var optionCode: String? = null,
    var policyType: String? = null
)
