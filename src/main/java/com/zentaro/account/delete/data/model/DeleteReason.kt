/*
 * Holds an account-deletion reason, serialized under the key delete-account-reason.
 */
package com.zentaro.account.delete.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteReason(
    @SerialName(value = "delete-account-reason") val reason: String
)
