/*
 * Renders the purchase id block of an in-store order inside a lazy list item: PurchaseIdView, then
 * an XL spacer, then a 1 dp gray300 divider that closes the block.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel

/**
 * onOrderNumberClicked is only forwarded to PurchaseIdView; this class never invokes it itself.
 */
class InStorePurchaseIdItem(
    private val item: InStoreOrderItemModel?,
    private val onOrderNumberClicked: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        PurchaseIdView(
            item,
            onOrderNumberClicked
        )

        Spacer(
            modifier = Modifier.height(
                Dimension.XL.value
            )
        )

        // No spacer follows this divider, so the next item starts directly below it.
        Divider(
            color = FunHouseColors.CustomColor.gray300,
            thickness = 1.dp
        )
    }
}
