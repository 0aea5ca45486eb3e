/*
 * Chooses, for one lazy list item, between a recommendations block and a contact-us block on an
 * in-store order. All inputs are fixed at construction and forwarded, including the click
 * callbacks and the getWAFunctionIfAvailable and getMailFunctionIfAvailable factories. This class
 * only decides which component to show. When neither branch applies, the item emits nothing.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zentaro.core_common.enums.G9Status
import com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponent
import com.zentaro.gucciapp.composeElements.components.contact.ContactUsComponentMode
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_myorders.ui.components.RecommendationsComponent
import com.zentaro.gucciapp.feature_myorders.ui.models.InStoreOrderItemModel
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderItemModel
import com.zentaro.gucciapp.feature_myorders.utils.shouldShowRecommendation
import com.zentaro.orders.OrderRecommendation

class InStoreRecommendationOrContactItem(
    private val areRecommendationsEnabled: Boolean,
    private val item: InStoreOrderItemModel?,

    private val userName: String,
    private val g9PhoneStatus: G9Status,
    private val timeAvailabilityDescription: String?,
    private val onRecommendationClicked: (OrderRecommendation) -> Unit,
    private val onCallUsPressed: () -> Unit,
    private val getWAFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    private val getMailFunctionIfAvailable: (OrderItemModel) -> (() -> Unit)?,
    private val isProductPriceVisible: Boolean
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Recommendations take precedence; otherwise the contact block is shown only when the phone line is available
        if (areRecommendationsEnabled && item != null && shouldShowRecommendation(item.deliveryStatus?.status)) {
            RecommendationsComponent(
                item,
                userName,
                g9PhoneStatus,
                timeAvailabilityDescription,
                { onRecommendationClicked(it) },
                { onCallUsPressed() },
                getWAFunctionIfAvailable,
                getMailFunctionIfAvailable,
                isProductPriceVisible
            )
        } else if (g9PhoneStatus == G9Status.AVAILABLE) {
            ContactUsComponent(
                modifier = Modifier
                    .padding(horizontal = Dimension.M.value),
                mode = ContactUsComponentMode.RECOMMENDATIONS,
                title = getRemoteLocalized("my_orders_assistance_dear_name_title") + " " + userName + ",",
                subtitle = getRemoteLocalized("my_orders_assistance_message"),
                phone = timeAvailabilityDescription,
                onCallClick = onCallUsPressed,
                onEmailClick = item?.let { orderItem -> getMailFunctionIfAvailable(orderItem) },
                onWhatsAppClick = item?.let { orderItem -> getWAFunctionIfAvailable(orderItem) } ?: {}
            )
        }
    }
}
