/*
 * Serializable store address made only of non-null Strings without defaults, so decoding fails if
 * any field is missing.
 */
package com.zentaro.appointments.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StoreAddress constructor(
    val country: String,
    val language: String,
    val addressLine1: String,
    val addressNum: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val countryName: String
)
