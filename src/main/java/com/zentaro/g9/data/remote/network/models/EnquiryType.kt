/*
 * Serializable enquiry type holding its key, channels and subjects; any field missing from input
 * decodes to an empty default.
 */
package com.zentaro.g9.data.remote.network.models

import kotlinx.serialization.Serializable

@Serializable
data class EnquiryType(
    val channels: List<Channel> = emptyList(),
    val enquiryTypePk: String = "",
    val subjects: List<Subject> = emptyList()
)
