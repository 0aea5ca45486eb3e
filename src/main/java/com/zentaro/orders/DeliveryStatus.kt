/*
 * Serializable delivery status holding a promised date and its detail entries.
 */
package com.zentaro.orders

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryStatus(
    val status: Status,
    val promisedDate: String,
    val details: List<DeliveryStatusDetail>
)
