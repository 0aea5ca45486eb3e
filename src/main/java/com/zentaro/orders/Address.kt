/*
 * Holds a person's contact details and postal address as an immutable value that
 * kotlinx.serialization can encode and decode.
 */
package com.zentaro.orders

import kotlinx.serialization.Serializable

/**
 * Only the three nullable fields have defaults, so input may omit them; decoding fails when any
 * other field is missing.
 */
@Serializable
data class Address(val lastName: String,
                   val firstName: String,
                   val email: String,
                   val phone: String,
                   val addressLine1: String,
                   val addressLine2: String? = null,
                   val addressLine3: String? = null,
                   val city: String,
                   val county: String? = null,
                   val state: String,
                   val country: String,
                   val postalCode: String)
