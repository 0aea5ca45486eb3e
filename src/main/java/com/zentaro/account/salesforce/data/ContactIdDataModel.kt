/*
 * Holds the contact id read from a JSON field named contactid.
 */
package com.zentaro.account.salesforce.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ContactIdDataModel(
    @SerialName("contactid")
    val contactId: String
)
