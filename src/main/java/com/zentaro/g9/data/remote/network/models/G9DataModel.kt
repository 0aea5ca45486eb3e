/*
 * Serializable top-level model holding the current country and a list of enquiry types, both empty
 * when absent.
 */
package com.zentaro.g9.data.remote.network.models

import kotlinx.serialization.Serializable

@Serializable
data class G9DataModel(
    val currentCountry: String = "",
    val enquiryTypes: List<EnquiryType> = emptyList()
)
