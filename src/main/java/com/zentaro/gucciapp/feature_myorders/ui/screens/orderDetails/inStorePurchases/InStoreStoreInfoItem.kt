/*
 * Renders the store block of an in-store order inside a lazy list item. StoreInfoView gets the
 * order's store address and the country, and an XL3 spacer below it separates it from the next
 * item.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel

class InStoreStoreInfoItem(
    private val item: InStoreOrderItemModel?,
    private val country: String
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // When item is null, the address passed is null too; StoreInfoView is still composed.
        StoreInfoView(
            item?.storeAddress,
            country
        )

        Spacer(
            modifier = Modifier.height(
                Dimension.XL3.value
            )
        )

    }
}
