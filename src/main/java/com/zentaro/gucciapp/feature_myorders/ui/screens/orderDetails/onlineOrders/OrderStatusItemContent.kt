/*
 * Renders the status block of an online order as a lazy-list item body: a top spacer, then a
 * column with an uppercased headline and, for some statuses, a payment note. The order item and
 * its DeliveryStatus are captured at construction and may each be null. Nulls are handled inline
 * rather than by skipping the item, so the block is always laid out, with placeholder text
 * standing in when there is no item.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.feature_myorders.getDescriptionString
import com.zentaro.gucciapp.feature_myorders.showPaymentMessage
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel
import com.zentaro.orders.DeliveryStatus

/**
 * Both fields are nullable; the headline depends on item and the payment note depends only on
 * orderStatus, so each can appear without the other.
 */
private class OrderStatusItemContent(
    private val item: OnlineOrderItemModel?,
    private val orderStatus: DeliveryStatus?
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Gap of Dimension.L above the block, outside the Box, so it sits before the headline.
        Spacer(
            modifier = Modifier
                .height(Dimension.L.value)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With productName "Bag" and a status whose description is "Shipped", the text is
                // "BAG, SHIPPED". If orderStatus or its status is null the suffix is empty, giving
                // "BAG, ". If item is null, run is skipped and text is null, leaving only
                // placeholderText.
                LoadingText(
                    text = item?.run {
                        "$productName, ${orderStatus?.status?.getDescriptionString() ?: ""}".uppercase()
                    },
                    placeholderText = "Mascara l\'Obscur, nero, in preparazione",
                    textStyle = MaterialTheme.typography.h4.copy(
                        color = FunHouseColors.CustomColor.gray800,
                        textAlign = TextAlign.Start
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimension.SM.value),
                    testTag = "item_description_with_order_status"
                )

                // The equality check with true turns a null orderStatus or status into false, so
                // the note appears only when showPaymentMessage actually returns true.
                if (orderStatus?.status?.showPaymentMessage() == true) {
                    Spacer(modifier = Modifier.height(Dimension.L.value))
                    // The message comes from a localization key through remoteLocalized, styled as
                    // light body text in the success color.
                    Text(
                        text = "my_orders_orderdetailview_paymentsoccursatshipment".remoteLocalized(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimension.SM.value),
                        style = bodyLight().copy(
                            textAlign = TextAlign.Start,
                            color = FunHouseColors.success
                        )
                    )
                }
            }
        }
    }
}
