/*
 * Wraps a retry callback as a lazy-list item body; invoking it ignores the LazyItemScope and draws
 * RetryOrdersComponent with that callback.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zentaro.gucciapp.feature_myorders.ui.components.RetryOrdersComponent

private class RetryOrdersItemContent(private val onRetryPressed: () -> Unit) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        RetryOrdersComponent(onRetryPressed = onRetryPressed)
    }
}
