/*
 * Holds the fields of an OAuth token response, keyed by their snake_case JSON names.
 */
package com.zentaro.gucciapp.legacy.data.models.myAccount

data class TokenHolder(
    val access_token: String,
    val expires_in: Int,
    val id_token: String,
    val refresh_token: String,
    val scope: String,
    val token_type: String
)
