/*
 * Builds a white, centered support section for one order: an uppercase personalized greeting, then
 * either a recommendation block or a plain assistance message, and finally contact options when
 * the phone status allows them. The order's recommendations are mapped to Product values for the
 * shared grid. A clicked product is mapped back to an OrderRecommendation before it reaches the
 * caller. The G9Status value gates both the closing "keep exploring" copy and the contact and
 * availability cards. Every visible string is resolved from a remote-localized key.
 */
package com.zentaro.gucciapp.feature_myorders.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zentaro.core_common.enums.G9Status
import com.zentaro.core_common.model.Product
import com.zentaro.gucciapp.composeElements.components.ProductsGrid
import com.zentaro.gucciapp.composeElements.components.contact.ContactUsCard
import com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponentMode
import com.zentaro.gucciapp.composeElements.components.timeAvailability.TimeAvailabilityCard
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderRecommendationMapper
import com.zentaro.gucciapp.feature_myorders.ui.models.ProductMapper
import com.zentaro.orders.OrderRecommendation

/**
 * The WhatsApp and mail parameters are factories rather than handlers: each is called with the
 * item to produce the click action for the contact card. The price-visibility flag is forwarded only to the
 * product grid.
 */
@Composable
fun RecommendationsComponent(
    item: OrderItemModel,
    userName: String,
    g9PhoneStatus: G9Status,
    timeAvailabilityDescription: String?,
    onRecommendationClicked: (OrderRecommendation) -> Unit,
    onCallUsPressed: () -> Unit,
    getWAFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    getMailFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    isProductPriceVisible: Boolean,
) {
    val sidePadding = Dimension.L.value

    // A null recommendation list is treated the same as an empty one, so both take the assistance
    // branches below.
    val recommendations = item.recommendations ?: emptyList()
    val mode = ContactUsComponentMode.RECOMMENDATIONS

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = FunHouseColors.white),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(height = Dimension.XL.value))

        // The title key depends on whether recommendations exist. With none, the localized prefix
        // is joined with a space, the username and a comma. For example, prefix P and username
        // "ann" become "P ANN,", because uppercase() runs on the whole result, username included.
        // Otherwise the username is passed as an argument to remoteLocalized.
        val recommendationDearNameTitle =
            if(recommendations.isEmpty()) {
                getRemoteLocalized("my_orders_assistance_dear_name_title") + " " + userName + ","
            } else {
                "my_orders_recommendation_dear_name_title".remoteLocalized(userName)
            }.uppercase()
        Text(
            modifier = Modifier.padding(horizontal = sidePadding, vertical = 0.dp),
            text = recommendationDearNameTitle,
            style = MaterialTheme.typography.h4.copy(textAlign = TextAlign.Center)
        )

        Spacer(modifier = Modifier.height(height = Dimension.M.value))

        if(recommendations.isNotEmpty()) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val productName = item.productName
                // The message is remembered with productName as the key, so it is resolved again
                // only when the name changes. A null name falls back to a generic key that takes
                // no argument.
                val message = remember(productName) {
                    if(productName != null) {
                        "my_orders_recommendation_message".remoteLocalized(productName)
                    } else {
                        getRemoteLocalized("my_orders_recommendation_message_when_product_title_not_available")
                    }
                }
                Text(
                    modifier = Modifier.padding(horizontal = sidePadding, vertical = 0.dp),
                    text = message,
                    style = bodyLight().copy(
                        color = FunHouseColors.black,
                        textAlign = TextAlign.Center
                    ),
                )

                Spacer(modifier = Modifier.height(height = Dimension.XL.value))

                // The mapping is not remembered, so it runs on every recomposition. It yields one
                // Product per recommendation, in the same order.
                val products = recommendations
                    .map { recommendation -> OrderRecommendationMapper.toProduct(recommendation) }
                // The handler is remembered with the caller's callback as the key, so the grid
                // receives the same lambda until a different callback is passed. The index and
                // itemOffset arguments are ignored; only the product is mapped back.
                val onProductClicked = remember(onRecommendationClicked) {
                    { product: Product, index: Int, itemOffset: Int ->
                        val orderRecommendation =
                            ProductMapper.toOrderRecommendation(product)

                        onRecommendationClicked(orderRecommendation)
                    }
                }

                ProductsGrid(
                    products = products,
                    onProductCLicked = onProductClicked,
                    ctaText = getRemoteLocalized("product_shop_this").uppercase(),
                    isProductPriceVisible = isProductPriceVisible,
                )

                Spacer(modifier = Modifier.height(height = Dimension.L.value))

                // This copy needs both a non-empty recommendation list and an AVAILABLE status.
                if(g9PhoneStatus == G9Status.AVAILABLE) {
                    Text(
                        modifier = Modifier.padding(horizontal = sidePadding, vertical = 0.dp),
                        text = getRemoteLocalized("my_orders_would_you_like_keep_exploring").uppercase(),
                        style = MaterialTheme.typography.h4.copy(
                            color = FunHouseColors.black,
                            textAlign = TextAlign.Start
                        ),
                    )

                    Spacer(modifier = Modifier.height(height = Dimension.M.value))

                    Text(
                        modifier = Modifier.padding(horizontal = sidePadding, vertical = 0.dp),
                        text = getRemoteLocalized("my_orders_would_you_like_keep_exploring_message"),
                        style = bodyLight().copy(
                            color = FunHouseColors.black,
                            textAlign = TextAlign.Start
                        ),
                    )
                }
            }
        } else {
            // This message is shown when the list is empty or null. The contact section below can
            // still appear with it.
            Text(
                modifier = Modifier.padding(horizontal = sidePadding, vertical = 0.dp),
                text = getRemoteLocalized("my_orders_assistance_message"),
                style = bodyLight().copy(
                    color = FunHouseColors.black,
                    textAlign = TextAlign.Center
                ),
            )
        }

        // The contact section depends only on the status and not on recommendations. Any status
        // other than AVAILABLE leaves out both cards and never shows the phone value.
        if(g9PhoneStatus == G9Status.AVAILABLE) {
            Spacer(modifier = Modifier.height(height = Dimension.L.value))

            // ContactUsCard always uses the RECOMMENDATIONS mode, even when it follows the
            // assistance message.
            ContactUsCard(
                modifier = Modifier.padding(horizontal = sidePadding, vertical = 0.dp),
                mode = mode,
                whatsUpTitle = getRemoteLocalized("my_orders_whatsapp_us_title"),
                emailTitle = getRemoteLocalized("my_orders_email_us_title"),
                callUsTitle = getRemoteLocalized("my_orders_call_us_title"),
                onCallUsPressed = onCallUsPressed,
                onContactUsByWAPressed = getWAFunctionIfAvailable(item),
                onContactUsByMailPressed = getMailFunctionIfAvailable(item),
            )

            Spacer(modifier = Modifier.height(height = Dimension.L.value))

            // The phone is passed through unchanged and may be null.
            TimeAvailabilityCard(
                modifier = Modifier.padding(horizontal = sidePadding, vertical = 0.dp),
                title = getRemoteLocalized("my_orders_time_availibility_title"),
                subtitle = getRemoteLocalized("my_orders_time_availibility_phone_title"),
                value = timeAvailabilityDescription
            )
        }

        // This bottom spacer is always added, whichever branches ran above.
        Spacer(modifier = Modifier.height(height = Dimension.S.value))
    }


}
