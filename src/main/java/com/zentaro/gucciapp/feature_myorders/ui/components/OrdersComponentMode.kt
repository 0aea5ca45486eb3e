/*
 * Distinguishes online orders from in-store purchases.
 */
package com.zentaro.gucciapp.feature_myorders.ui.components

enum class OrdersComponentMode {
    ONLINE, IN_STORE
}
