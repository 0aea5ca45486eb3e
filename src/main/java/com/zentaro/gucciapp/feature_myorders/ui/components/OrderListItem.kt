/*
 * Draws one row of an order list with Compose. The row holds an optional order-number header, a
 * 112dp product image or a no-image label, the product name, a short delivery-status chip, and a
 * chevron. A null model puts every element into its loading state, with shimmer and example
 * strings as placeholders. The header appears only for a null model or for the item whose
 * orderItemIndex is 0, so items of one order sit under a single number. getOrderIdLabel picks the
 * header's label key from whether the model is an online or in-store item.
 */
package com.zentaro.gucciapp.feature_myorders.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.components.shimmerEffect
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors.CustomColor
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.bodySMedium
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.feature_myorders.getShortDescriptionString
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderType
import com.zentaro.orders.DeliveryStatus
import com.zentaro.orders.Status
import com.zentaro.orders.OrderType as GucciOrderType

@Preview(showBackground = true)
@Composable
private fun OnlineOrderListItemPreview() {
    // orderItemIndex is 0 here, so the preview also renders the order-number header above the
    // product row.
    val onlineOrderModel = OnlineOrderItemModel(
        "",
        orderId = "US500401851234567898763401",
        orderItemIndex = 0,
        styleCode = "",
        quantity = 1,
        productName = "Gucci Bamboo Bag 1975 mini",
        imageUrl = "null",
        deliveryStatus = DeliveryStatus(Status.PURCHASED, "", listOf()),
        orderType = GucciOrderType.STANDARD
    )

    FunHouseTheme(false) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.White)
        ) {
            OrderItemListItem(
                model = onlineOrderModel,
                index = 0,
                onItemClicked = {}
            )
        }
    }
}

@Composable
fun OrderItemListItem(
    modifier: Modifier = Modifier,
    index: Int,
    model: OrderItemModel?,
    onItemClicked: () -> Unit
) {

    // Any model that is not an OnlineOrderItemModel, null included, maps to IN_STORE. For null the
    // label is never shown, because orderId is then null and the header text becomes null.
    val type = if (model is OnlineOrderItemModel) OrderType.ONLINE else OrderType.IN_STORE

    Column(
        modifier = modifier
            .padding(horizontal = Dimension.M.value)
            // click without ripple indication
            .composed {
                // Wrapping clickable in composed gives remember a composition to live in, so the
                // same MutableInteractionSource is kept across recompositions. The whole column,
                // header included, is the click target.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = true,
                    onClick = {
                        onItemClicked()
                    }
                )
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the first item of an order gets the header. For items with orderItemIndex 0, 1 and
        // 2 of one order, only the first shows it. A null model always shows a placeholder header.
        if (model == null || model.orderItemIndex == 0) {
            // For a loaded model the text becomes the localized label, a colon, a space and the
            // order ID. For a null model the text is null and only the example string is passed.
            LoadingText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = when {
                            // index is the row's position in the list. Row 0 gets the smaller L
                            // top padding, and every later header gets XL to space out the order
                            // groups.
                            index != 0 -> Dimension.XL.value
                            else -> Dimension.L.value
                        }
                    ),
                text = model?.orderId?.let { "${getOrderIdLabel(type).composableRemoteLocalized("OrderN")}: $it" },
                style = bodyLight().copy(color = FunHouseColors.black, textAlign = TextAlign.Start),
                placeholderText = "OrderN: US5004018501"
            )
        }
        // A fixed 132dp height keeps loaded and loading rows the same size.
        Box(modifier = Modifier.fillMaxWidth().height(132.dp)) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The no-image label is shown only for a loaded model without an image URL. A null
                // model falls through to LoadingImage with a null url.
                if (model != null && model.imageUrl == null) {
                    Box(
                        modifier = Modifier.size(112.dp).padding(Dimension.M.value)
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = "my_orders_no_image_available".composableRemoteLocalized("NO IMAGE AVAILABLE"),
                            color = CustomColor.black40,
                            style = bodySMedium().copy(textAlign = TextAlign.Center)
                        )
                    }
                } else {
                    // shimmerEffect is switched on only while model is null.
                    LoadingImage(
                        modifier = Modifier
                            .size(112.dp)
                            .shimmerEffect(model == null),
                        url = model?.imageUrl.orEmpty(),
                        false
                    )
                }
                Spacer(modifier = Modifier.width(Dimension.S.value))
                // weight(1f) gives the text column all the width left after the image and spacers,
                // keeping the chevron at the row's end.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null or empty productName is replaced by the localized "not available"
                    // title. A null model yields null text.
                    LoadingText(
                        text = model?.let { item ->
                            item.productName.takeIf { it.isNullOrEmpty().not() }
                                ?: "my_orders_list_product_title_not_available".composableRemoteLocalized()
                        },
                        style = bodyLight().copy(color = CustomColor.gray700, textAlign = TextAlign.Start),
                        placeholderText = "Bolso de hombro dionysus Pequeno"
                    )

                    Spacer(modifier = Modifier.height(Dimension.S.value))

                    // The status goes through getShortDescriptionString and is then uppercased. A
                    // loaded model with no deliveryStatus or status gets an empty string rather
                    // than null, so only a null model gives null text.
                    LoadingText(
                        text = model?.let { item ->
                            item.deliveryStatus?.status?.getShortDescriptionString()?.uppercase() ?: ""
                        },
                        placeholderText = "my_orders_orderlistview_status_processing".composableRemoteLocalized(),
                        style = MaterialTheme.typography.h6.copy(color = FunHouseColors.black, textAlign = TextAlign.Start),
                        modifier = Modifier
                            .clip(RoundedCornerShape(Dimension.XXS.value))
                            .background(
                                color = when {
                                    // The grey chip background is drawn only for a loaded model.
                                    // The loading state uses Color.Transparent, leaving the
                                    // shimmer visible. clip comes before background so the corners
                                    // are rounded. padding comes after background so the padding
                                    // falls inside the chip.
                                    model != null -> CustomColor.black10
                                    else -> Color.Transparent
                                }
                            )
                            .shimmerEffect(model == null)
                            .padding(horizontal = Dimension.S.value, vertical = Dimension.XS.value),
                    )
                }
                Spacer(modifier = Modifier.width(Dimension.S.value))
                // contentDescription is null, so accessibility services treat the chevron as
                // decorative.
                Icon(
                    imageVector = Icons.Outlined.ChevronRight,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Returns a localization key, not display text. The when is exhaustive over OrderType, so any new
 * OrderType value needs its own branch here before this compiles.
 */
private fun getOrderIdLabel(orderType: OrderType): String {
    return when (orderType) {
        OrderType.ONLINE -> "my_orders_orderlistview_ordernumber"
        OrderType.IN_STORE -> "my_orders_orderlistview_purchaseid"
    }
}
