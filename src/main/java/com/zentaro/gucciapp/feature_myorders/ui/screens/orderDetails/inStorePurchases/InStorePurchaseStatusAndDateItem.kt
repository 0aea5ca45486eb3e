/*
 * Renders one block of an in-store order detail list as a LazyItemScope extension, so an instance
 * can be invoked inside a lazy list item. PurchaseStatusAndDateView sits between two XL spacers,
 * with a 1 dp gray300 divider below it. The item and language are fixed at construction and passed
 * straight through.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel

/**
 * A null item is not filtered here; it is handed as is to PurchaseStatusAndDateView.
 */
class InStorePurchaseStatusAndDateItem(
    private val item: InStoreOrderItemModel?,
    private val language: String
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        Spacer(
            modifier = Modifier.height(
                Dimension.XL.value
            )
        )

        PurchaseStatusAndDateView(
            item,
            language
        )

        Divider(
            modifier = Modifier.padding(),
            color = FunHouseColors.CustomColor.gray300,
            thickness = 1.dp
        )

        Spacer(
            modifier = Modifier.height(
                Dimension.XL.value
            )
        )
    }
}
