/*
 * Shows the delivering carrier under a localized title through DeliverInfoView. The caller's
 * carrier string, which may be null, is passed as body text, along with an empty defaultAddress.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.DeliverInfoView

@Composable
fun LazyItemScope.CarrierItem(carrierString: String?) {
  DeliverInfoView(
    title = "my_orders_orderdetailview_deliveredby_title".remoteLocalized(),
    text = carrierString,
    placeholderText = "",
    testTag = "delivery_carrier_information"
  )
}
