/*
 * Pairs a contact channel's description text with its typed channel details.
 */
package com.zentaro.g9.domain

data class G9ContactChannel(
    val description: String,
    val type: ChannelType
)
