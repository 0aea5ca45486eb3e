/*
 * Renders the client advisor block of an in-store order inside a lazy list item: ClientAdvisorView
 * followed by an XL3 spacer.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel

class InStoreClientAdvisorItem(
    private val item: InStoreOrderItemModel?
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // A null item gives a null advisor, which is passed on rather than skipped.
        ClientAdvisorView(item?.clientAdvisor)

        Spacer(
            modifier = Modifier.height(
                Dimension.XL3.value
            )
        )
    }
}
