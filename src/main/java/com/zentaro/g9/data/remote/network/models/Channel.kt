/*
 * Describes a serializable channel; when absent, code, description and itemType decode as empty
 * strings and the other fields as null.
 */
package com.zentaro.g9.data.remote.network.models

import kotlinx.serialization.Serializable

@Serializable
data class Channel(
    val code: String = "",
    val description: String = "",
    val itemType: String = "",
    val phoneNumber: String? = null,
    val title: String? = null,
    val url: String? = null
)
