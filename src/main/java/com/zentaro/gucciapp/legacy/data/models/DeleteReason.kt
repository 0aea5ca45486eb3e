/*
 * Body of the account deletion request: the reason the user gave, under the JSON key the delete
 * endpoint expects.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.google.gson.annotations.SerializedName

data class DeleteReason(
    @SerializedName("delete-account-reason") val reason: String
)
