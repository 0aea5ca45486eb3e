/*
 * Renders a delivery-status block inside a lazy list item: a centered uppercase status label
 * followed by a date component, each preceded by a large spacer. The block appears only when the
 * status and its inner status are non-null, that inner status passes shouldShowDeliveryDate, and
 * the date string parses. Otherwise the Box stays empty. animateContentSize on the Box smooths the
 * size change when the block appears or disappears.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.feature_myorders.getDeliveryString
import com.zentaro.gucciapp.feature_myorders.ui.components.DeliveryDateComponent
import com.zentaro.gucciapp.feature_myorders.utils.parseDate
import com.zentaro.orders.DeliveryStatus

@Composable
@OptIn(ExperimentalComposeUiApi::class)
fun LazyItemScope.DeliveryInfoItem(status: DeliveryStatus?, dateString: String?, language: String) = Box(
  modifier = Modifier.animateContentSize()
) {
  if (status != null) {
    val deliveryStatus = status.status
    if (deliveryStatus != null && deliveryStatus.shouldShowDeliveryDate()) {
      val date =
        remember(dateString) {
          parseDate(dateString)
        }
      // Nothing is shown when the delivery date can't be parsed
      if (date != null) {
        Column {
          Spacer(Modifier.height(Dimension.L.value))
          // A null label from getDeliveryString becomes an empty string, so the spacers and the
          // date still render around a blank line.
          Text(
            modifier = Modifier
              .fillMaxWidth()
              .padding(
                horizontal = Dimension.SM.value
              )
              .semantics {
                // Exposes testTag as a resource ID for UI automation; this API is what the
                // ExperimentalComposeUiApi opt-in covers.
                this.testTagsAsResourceId = true
                testTag = "item_delivery_information"
              },
            style = MaterialTheme.typography.h5.copy(textAlign = TextAlign.Center, color = FunHouseColors.CustomColor.gray800),
            text = deliveryStatus.getDeliveryString().orEmpty().uppercase()
          )
          Spacer(Modifier.height(Dimension.L.value))
          DeliveryDateComponent(
            modifier = Modifier.fillMaxWidth(),
            language = language,
            date = date
          )
        }
      }
    }
  }
}
