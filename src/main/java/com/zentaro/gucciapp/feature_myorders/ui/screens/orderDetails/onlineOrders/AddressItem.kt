/*
 * Shows the order's delivery address under a localized title through DeliverInfoView, with a fixed
 * fallback string passed as defaultAddress. A null item yields null body text.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.DeliverInfoView

@Composable
fun LazyItemScope.AddressItem(item: OnlineOrderItemModel?, context: Context) {
  // Checking for null here means getAddressFromOrder never receives a null item.
  val address = if (item != null) {
    getAddressFromOrder(item, context)
  } else {
    null
  }
  DeliverInfoView(
    title = "my_orders_orderdetailview_address_title".remoteLocalized(),
    text = address,
    placeholderText = "Sample Boutique, 100 Example Avenue, 00000 Demo Town",
    testTag = "delivery_address_information"
  )
}
