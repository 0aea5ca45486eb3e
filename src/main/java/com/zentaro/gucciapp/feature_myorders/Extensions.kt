/*
 * Extension functions that turn order statuses, dates and view enums into display text, flags and
 * keys for the orders feature. Status maps to remote-localized keys, with detail-view keys for
 * plain code and list-view keys for composable code. Two functions share the same set of statuses:
 * one decides whether a signature message shows, the other returns its text. UNKNOWN always yields
 * an empty string.
 */
package com.zentaro.gucciapp.feature_myorders

import androidx.compose.runtime.Composable
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderType
import com.zentaro.gucciapp.feature_myorders.ui.models.ViewType
import com.zentaro.orders.Status
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

/**
 * Resolves detail-view keys through remoteLocalized, so it can be called outside composition.
 */
fun Status.getDescriptionString(): String {
    return when (this) {
        Status.PROCESSING -> "my_orders_orderdetailview_status_processing".remoteLocalized()
        Status.SHIPPED -> "my_orders_orderdetailview_status_shipped".remoteLocalized()
        Status.DELIVERED -> "my_orders_orderdetailview_status_delivered".remoteLocalized()
        Status.PENDING_RETURN -> "my_orders_orderdetailview_status_pendingreturn".remoteLocalized()
        Status.RETURNED -> "my_orders_orderdetailview_status_returned".remoteLocalized()
        Status.CANCELLED -> "my_orders_orderdetailview_status_cancelled".remoteLocalized()
        Status.SHIPPED_TO_STORE -> "my_orders_orderdetailview_status_shippedtostore".remoteLocalized()
        Status.READY_TO_COLLECT -> "my_orders_orderdetailview_status_readytocollect".remoteLocalized()
        Status.COLLECTED -> "my_orders_orderdetailview_status_collected".remoteLocalized()
        Status.PURCHASED -> "purchased"
        Status.UNKNOWN -> ""
    }
}

@Composable
fun Status.getShortDescriptionString(): String {
    return when (this) {
        Status.PROCESSING -> "my_orders_orderlistview_status_processing".composableRemoteLocalized()
        Status.SHIPPED -> "my_orders_orderlistview_status_shipped".composableRemoteLocalized()
        Status.DELIVERED -> "my_orders_orderlistview_status_delivered".composableRemoteLocalized()
        Status.PENDING_RETURN -> "my_orders_orderlistview_status_pendingreturn".composableRemoteLocalized()
        Status.RETURNED -> "my_orders_orderlistview_status_returned".composableRemoteLocalized()
        Status.CANCELLED -> "my_orders_orderlistview_status_cancelled".composableRemoteLocalized()
        Status.SHIPPED_TO_STORE -> "my_orders_orderlistview_status_shippedtostore".composableRemoteLocalized()
        Status.READY_TO_COLLECT -> "my_orders_orderlistview_status_readytocollect".composableRemoteLocalized()
        Status.COLLECTED -> "my_orders_orderlistview_status_collected".composableRemoteLocalized()
        Status.PURCHASED -> "my_orders_orderlistview_status_purchased".composableRemoteLocalized()
        Status.UNKNOWN -> ""
    }
}

/**
 * Returns null for every status without a delivery date label, such as CANCELLED or the
 * store-collection statuses, so callers can leave the line out.
 */
fun Status.getDeliveryString(): String? {
    return when (this) {
        Status.DELIVERED,
        Status.PENDING_RETURN,
        Status.RETURNED, -> "my_orders_orderdetailview_deliveredon".remoteLocalized()

        Status.PROCESSING,
        Status.SHIPPED, -> "my_orders_orderdetailview_expecteddeliveryby".remoteLocalized()

        else -> null
    }
}

/**
 * A null receiver falls to else and returns false. The true cases must stay the same as the
 * statuses with a non-empty text in signatureMessage.
 */
fun Status?.validOrderStatusToShowSignatureMessage(): Boolean {
    return when (this) {
        Status.PROCESSING,
        Status.SHIPPED,
        Status.READY_TO_COLLECT,
        -> true

        else -> false
    }
}

/**
 * Statuses outside the signature and ID cases return an empty string.
 */
fun Status.signatureMessage(): String {
    return when (this) {
        Status.PROCESSING,
        Status.SHIPPED,
        -> "my_orders_orderdetailview_signaturerequired".remoteLocalized()
        Status.READY_TO_COLLECT -> "my_orders_orderdetailview_idcardrequired".remoteLocalized()
        else -> ""
    }
}

/**
 * Only PROCESSING returns true.
 */
fun Status.showPaymentMessage(): Boolean =
    when (this) {
        Status.PROCESSING -> true
        else -> false
    }

// Milliseconds since the epoch at midnight UTC of this date.
fun LocalDate.getMillisFromEpoch(): Long = Calendar.getInstance().apply {
    // The zone is set before the fields, so the date is read as a UTC calendar date.
    timeZone = TimeZone.getTimeZone("UTC")
    // Clearing drops the current time-of-day that getInstance filled in. The month has 1
    // subtracted because Calendar months start at 0, so 1970-01-02 gives 86400000.
    clear()
    set(year, monthValue - 1, dayOfMonth)
}.timeInMillis

/**
 * The when has no else, so a new OrderType value will not compile until it gets a key.
 */
fun OrderType.getAnalyticKey(): String {
    return when (this) {
        OrderType.ONLINE -> "online"
        OrderType.IN_STORE -> "inStore"
    }
}

/**
 * The when is exhaustive, so a new ViewType value needs a key here.
 */
fun ViewType.getAnalyticKey(): String {
    return when (this) {
        ViewType.LIST -> "list"
        ViewType.DETAIL -> "detail"
    }
}
