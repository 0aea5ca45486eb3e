/*
 * Renders the order-number row of an online order's detail list by passing a localized title, the
 * item's order id and the click callback to DeliverInfoView, then adding an XL spacer and a one-dp
 * gray300 divider. Content extends LazyItemScope, so it is called from inside a lazy list item
 * block.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.DeliverInfoView

private class OrderNumberItemContent(
    private val item: OnlineOrderItemModel?,
    private val onOrderNumberClicked: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        val title = remoteLocalized("my_orders_orderdetailview_ordernumberview_title")
        // A null item gives a null orderId, which is still passed to DeliverInfoView, so the row
        // is drawn even without an item.
        val orderId = item?.orderId
        DeliverInfoView(
            title,
            orderId,
            "IT000000000",
            "delivery_order_number",
            onOrderNumberClicked
        )
        Spacer(modifier = Modifier.height(Dimension.XL.value))
        Divider(
            color = FunHouseColors.CustomColor.gray300,
            thickness = 1.dp
        )
    }
}
