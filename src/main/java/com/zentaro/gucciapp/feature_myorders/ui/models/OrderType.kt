/*
 * Enumerates ONLINE and IN_STORE; it is a separate type from com.zentaro.orders.OrderType.
 */
package com.zentaro.gucciapp.feature_myorders.ui.models

enum class OrderType {
    ONLINE,
    IN_STORE
}
