/*
 * Names list and detail failures for each order kind; MyOrdersUiState keeps them as a set.
 */
package com.zentaro.gucciapp.feature_myorders.ui.state

enum class OrdersErrorStatus {
    IN_STORE_DETAIL_ERROR, IN_STORE_LIST_ERROR, ONLINE_DETAIL_ERROR, ONLINE_LIST_ERROR
}
