/*
 * Builds the contact-us block that stands in for recommendations. When an order item exists, it
 * renders ContactUsComponent in RECOMMENDATIONS mode with M horizontal padding, the user's name as
 * greeting, two remotely localized texts, and the call, mail and WA actions. Content is not a
 * LazyItemScope extension, unlike the other item contents. This lets it be called as the plain
 * composable lambda that RecommendationsItemContent accepts.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponent
import com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponentMode
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_myorders.ui.models.OnlineOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderItemModel

private class ContactUsComponentContent(
    private val item: OnlineOrderItemModel?,
    private val getWAFunctionIfAvailable: (OrderItemModel) -> (() -> Unit),
    private val getMailFunctionIfAvailable: (OrderItemModel) -> (() -> Unit),
    private val userName: String?,
    private val timeAvailabilityDescription: String?,
    private val onCallUsPressed: () -> Unit
) {
    @Composable
    fun Content() {
        // A null item renders nothing, because the mail and WA action lambdas are obtained by
        // passing the item to the supplied functions.
        if (item != null) {
            ContactUsComponent(
                modifier = Modifier.padding(horizontal = Dimension.M.value),
                mode = ContactUsComponentMode.RECOMMENDATIONS,
                dearNameTitle = userName,
                bodyMessageTitle = getRemoteLocalized("my_orders_assistance_dear_name_title"),
                bodyMessage = getRemoteLocalized("my_orders_assistance_message"),
                timeUnavailabilityDescription = timeAvailabilityDescription,
                onCallUsPressed = onCallUsPressed,
                getMailFunctionIfAvailable(item),
                getWAFunctionIfAvailable(item)
            )
        }
    }
}
