/*
 * Models every analytics event of the order-history feature as a subtype of one sealed class, so a
 * `when` over an event can be exhaustive. Each subtype gives its event name through `key` and,
 * when it carries details, a Bundle through `data`. Both default to null. The Bundle getters build
 * a new Bundle from the constructor values on every read, so the event stays immutable and two
 * reads give equal but separate Bundles. A missing optional value is either left out of the Bundle
 * or replaced by a fixed placeholder string, and which one happens differs from event to event.
 */
package com.zentaro.gucciapp.feature_myorders.analytics

import android.os.Bundle
import com.zentaro.gucciapp.feature_myorders.getMillisFromEpoch
import java.time.LocalDate

sealed class MyOrdersAnalyticsEvent {
    /**
     * Null in the base class, so a consumer must handle a null key. Setup and Username never
     * override it.
     */
    open val key: String? = null
    open val data: Bundle? = null

    object Setup : MyOrdersAnalyticsEvent()

    /**
     * Overrides neither key nor data, so only its type and the id set it apart.
     */
    data class Username(val id: String) : MyOrdersAnalyticsEvent()

    object MyOrderViewAction : MyOrdersAnalyticsEvent() {
        override val key: String = "myOrderViewAction"
    }

    object ViewProductListAction : MyOrdersAnalyticsEvent() {
        override val key: String = "viewProductListAction"
    }

    /**
     * Parameter keys are case-sensitive. The order type is always written as "OrderType" with a
     * capital O, while the other keys start lowercase.
     */
    data class ViewProductAction(val selectedIndex: Int?, val productSku: String?, val orderType: String) :
        MyOrdersAnalyticsEvent() {
        override val key: String = "viewProductAction"
        /**
         * A null index or SKU is left out of the Bundle entirely. The order type is non-null and
         * is always present.
         */
        override val data: Bundle
            get() = Bundle().apply {
                selectedIndex?.let { putInt("selectedIndex", it) }
                productSku?.let { putString("productSku", it) }
                putString("OrderType", orderType)
            }
    }

    object OrderIdCopiedAction : MyOrdersAnalyticsEvent() {
        override val key: String = "orderIdCopiedAction"
    }

    /**
     * Every field except orderType is optional, and most nulls simply drop their key. The delivery
     * date is the exception, because it always produces a value.
     */
    data class ProductDetailView(
        val selectedIndex: Int?,
        val totalProductCount: Int?,
        val notificationStatus: String?,
        val productSku: String?,
        val orderId: String?,
        val productStatus: String?,
        val deliveryDate: LocalDate?,
        val deliveryDateShiftIndex: Int?,
        val orderType: String
    ) : MyOrdersAnalyticsEvent() {
        override val key: String = "productDetailView"
        override val data: Bundle
            get() = Bundle().apply {
                selectedIndex?.let { putInt("selectedIndex", it) }
                totalProductCount?.let { putInt("totalProductCount", it) }
                notificationStatus?.let { putString("notificationStatus", it) }
                productSku?.let { putString("productSku", it) }
                orderId?.let { putString("orderId", it) }
                productStatus?.let { putString("productStatus", it) }
                // Stored as a string, not an int. A shift index of 3 becomes "3".
                deliveryDateShiftIndex?.let { putString("deliveryDateShiftIndex", "$it") }
                // This key is always present. It holds the getMillisFromEpoch result as text, or
                // "NoDeliveryDate" when the date is null. The key itself is spelled all lowercase.
                putString("deliverydate", "${deliveryDate?.getMillisFromEpoch() ?: "NoDeliveryDate"}")
                putString("OrderType", orderType)
            }
    }

    /**
     * Swiping without a known count still sends the event, but with an empty Bundle.
     */
    data class ProductDetailSwipedAction(val totalProductCount: Int?) : MyOrdersAnalyticsEvent() {
        override val key: String = "productDetailSwipedAction"
        override val data: Bundle
            get() = Bundle().apply {
                totalProductCount?.let { putInt("totalProductCount", it) }
            }
    }

    /**
     * The event name here is "emailUsLinkAction". Missing IDs are filled with "NoOrderID" and
     * "NoProductSKU", so both keys are always present, and the source is always "myOrders".
     */
    data class EmailUsG9ByMailAction(
        val orderId: String? = null,
        val productSku: String? = null,
        val isRecommendationSuggested: Boolean
    ) : MyOrdersAnalyticsEvent() {
        override val key: String = "emailUsLinkAction"
        override val data: Bundle
            get() = Bundle().apply {
                putString("orderId", orderId ?: "NoOrderID")
                putBoolean("recommendationSuggested", isRecommendationSuggested)
                putString("productSku", productSku ?: "NoProductSKU")
                putString("source", "myOrders")
            }
    }

    /**
     * Uses the same placeholders as the mail link action and also sends the chosen reason. The
     * reason id is sent under "reasonWhyID" with a capital ID, and both reason fields are
     * required.
     */
    data class EmailSentAction(
        val orderId: String? = null,
        val productSku: String? = null,
        val reasonWhyText: String,
        val reasonWhyId: String,
        val isRecommendationSuggested: Boolean
    ) : MyOrdersAnalyticsEvent() {
        override val key: String = "emailSentAction"
        override val data: Bundle
            get() = Bundle().apply {
                putString("orderId", orderId ?: "NoOrderID")
                putBoolean("recommendationSuggested", isRecommendationSuggested)
                putString("productSku", productSku ?: "NoProductSKU")
                putString("reasonWhyID", reasonWhyId)
                putString("reasonWhyText", reasonWhyText)
                putString("source", "myOrders")
            }
    }

    /**
     * Its Bundle matches the mail link action field for field, and only the event name
     * "whatsappLinkAction" differs.
     */
    data class CallUsG9WhatsappLinkAction(
        val orderId: String? = null,
        val productSku: String? = null,
        val isRecommendationSuggested: Boolean
    ) : MyOrdersAnalyticsEvent() {
        override val key: String = "whatsappLinkAction"
        override val data: Bundle
            get() = Bundle().apply {
                putString("orderId", orderId ?: "NoOrderID")
                putBoolean("recommendationSuggested", isRecommendationSuggested)
                putString("productSku", productSku ?: "NoProductSKU")
                putString("source", "myOrders")
            }
    }

    /**
     * Unlike the email and WhatsApp events, this one omits missing IDs instead of writing
     * placeholders. A consumer may therefore find "orderId" or "productSku" absent here.
     */
    data class ContactUsLinkAction(
        val orderId: String? = null,
        val productSku: String? = null,
    ) : MyOrdersAnalyticsEvent() {
        override val key: String = "contactUsLinkAction"
        override val data: Bundle
            get() = Bundle().apply {
                orderId?.let { putString("orderId", it) }
                productSku?.let {
                    putString("productSku", it)
                }
                putString("source", "myOrders")
            }
    }

    object ExitOrderModuleAction : MyOrdersAnalyticsEvent() {
        override val key: String = "exitOrderModuleAction"
    }

    object EnableNotificationAction : MyOrdersAnalyticsEvent() {
        override val key: String = "enableNotificationAction"
    }

    object OpenNotificationSettingsAction : MyOrdersAnalyticsEvent() {
        override val key: String = "openNotificationSettingsAction"
    }

    /**
     * All three values are required, and the view type is sent under "ViewType" with a capital V.
     */
    data class FailureProductsView(val error: String, val orderType: String, val viewType: String) :
        MyOrdersAnalyticsEvent() {
        override val key: String = "failureProductsView"
        override val data: Bundle
            get() = Bundle().apply {
                putString("error", error)
                putString("OrderType", orderType)
                putString("ViewType", viewType)
            }
    }

    /**
     * Carries no data at all, while EmptyProductListView below also reports the order type.
     */
    object EmptyProductsView : MyOrdersAnalyticsEvent() {
        override val key: String = "emptyProductsView"
    }

    data class EmptyProductListView(val orderType: String) : MyOrdersAnalyticsEvent() {
        override val key: String = "emptyProductListView"
        override val data: Bundle
            get() = Bundle().apply {
                putString("OrderType", orderType)
            }
    }

    /**
     * The count is non-null, so "totalProductCount" is always written here. In the detail and
     * swipe events it can be missing.
     */
    data class ProductsListView(val totalProductCount: Int, val orderType: String) : MyOrdersAnalyticsEvent() {
        override val key: String = "productsListView"
        override val data: Bundle
            get() = Bundle().apply {
                putInt("totalProductCount", totalProductCount)
                putString("OrderType", orderType)
            }
    }

    /**
     * Duration defaults to 0, so a caller that omits it reports 0 rather than leaving the key out.
     */
    data class UserLeftProductList(val duration: Int = 0, val orderType: String) :
        MyOrdersAnalyticsEvent() {
        override val key: String = "userLeftProductList"
        override val data: Bundle
            get() = Bundle().apply {
                putInt("duration", duration)
                putString("OrderType", orderType)
            }
    }

    /**
     * Has the same shape as UserLeftProductList, and only the event name differs.
     */
    data class UserLeftDetailPage(val duration: Int = 0, val orderType: String) : MyOrdersAnalyticsEvent() {
        override val key: String = "userLeftDetailPage"
        override val data: Bundle
            get() = Bundle().apply {
                putInt("duration", duration)
                putString("OrderType", orderType)
            }
    }

    /**
     * Reports only the duration, with no order type, because it covers leaving the whole module.
     */
    data class UserLeftOrderModule(val duration: Int = 0) : MyOrdersAnalyticsEvent() {
        override val key: String = "userLeftOrderModule"
        override val data: Bundle
            get() = Bundle().apply {
                putInt("duration", duration)
            }
    }

    /**
     * Sends only the order type of the tab that was selected.
     */
    data class TabSelectedProductListView(val orderType: String) : MyOrdersAnalyticsEvent() {
        override val key: String = "tabSelectedProductListView"
        override val data: Bundle
            get() = Bundle().apply {
                putString("OrderType", orderType)
            }
    }

    /**
     * Every field is non-null, so all four keys are always present in the Bundle. The item count
     * is stored under "itemsNumber".
     */
    data class ProductRecommendationView(
        val productSku: String,
        val orderId: String,
        val itemsNumber: Int,
        val orderType: String
    ) : MyOrdersAnalyticsEvent() {
        override val key: String = "productRecommendationView"
        override val data: Bundle
            get() = Bundle().apply {
                putString("productSku", productSku)
                putString("orderId", orderId)
                putInt("itemsNumber", itemsNumber)
                putString("OrderType", orderType)
            }
    }

}
