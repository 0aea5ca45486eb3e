/*
 * Adapts a plain composable into a lazy-list item body; invoke ignores the LazyItemScope it
 * receives and just calls the wrapped content.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ContactUsItemContent(private val contactUsComponent: @Composable () -> Unit) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        contactUsComponent()
    }
}
