/*
 * Helpers for the order list: how many days have passed since an order's promised delivery date,
 * lenient parsing of that date, and whether an order status allows recommendations.
 */
package com.zentaro.gucciapp.feature_myorders.utils

import com.zentaro.gucciapp.feature_myorders.getMillisFromEpoch
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderItemModel
import com.zentaro.orders.Status
import java.time.LocalDate
import java.util.Date
import kotlin.math.roundToInt

fun getDateShiftIndex(orderItem: OrderItemModel?): Int? {
    val promisedDate =
        orderItem?.deliveryStatus?.promisedDate ?: return null


    val localDate = parseDate(promisedDate) ?: return null

    // Whole hours elapsed since the promised date, converted to days
    val result =
        (Date().time - localDate.getMillisFromEpoch()) / 1000 / 60 / 60 / 24f


    // Whole hours are divided by 24f and rounded, so 36 hours gives 1.5 and then 2. A promised
    // date still in the future gives a negative value.
    return result.roundToInt()
}

fun parseDate(date: String?): LocalDate? {
    if (date == null) return null
    return try {

        // Only the text before "T" is parsed, so a date-time string reduces to its date part. Any
        // parse failure yields null.
        LocalDate.parse(date.substringBefore("T"))
    } catch (e: Exception) {
        null
    }
}

fun shouldShowRecommendation(status: Status?): Boolean {
    if (status == null) return false
    // Only a null or CANCELLED status returns false.
    return when (status) {
        Status.CANCELLED -> false
        else -> true
    }
}
