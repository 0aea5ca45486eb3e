/*
 * Holds the fields of a send-by-mail enquiry request, which kotlinx.serialization converts to and
 * from its serialized form.
 */
package com.zentaro.g9.data.remote.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties marked SerialName use hyphenated keys such as first-name; orderNumber, phone and
 * title are the only nullable fields, so every other value must be supplied.
 */
@Serializable
data class G9SendByMailRequestModel(
    val email: String,
    val enquiryType: String,
    val enquiryTypeCode: String,
    @SerialName("first-name")
    val firstName: String,
    @SerialName("last-name")
    val lastName: String,
    val location: String,
    val message: String,
    @SerialName("order-number")
    val orderNumber: String?,
    val phone: String?,
    @SerialName("phone-code")
    val phoneCode: String,
    val section: String,
    @SerialName("sub-section")
    val subSection: String,
    val subject: String,
    val title: String?
)
