/*
 * Turns a status name string into a DeliveryStatus.
 */
package com.zentaro.orders

/**
 * Names that match no Status constant exactly become UNKNOWN; the date and details stay empty.
 */
fun String.getDeliveryStatus(): DeliveryStatus = DeliveryStatus(
    status = try { Status.valueOf(this) } catch (ex: Exception) { Status.UNKNOWN },
    promisedDate = "",
    details = listOf()
)
