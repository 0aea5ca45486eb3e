/*
 * Holds the analytics event names, parameter keys and fixed values used by the my-orders feature
 * as compile-time constants, so each use is inlined at its call site. Renaming a value changes
 * what is reported, and the keys are case-sensitive, so mixed spellings such as "ViewType",
 * "OrderType" and "deliverydate" must be kept as they are.
 */
package com.zentaro.gucciapp.feature_myorders.analytics

object MyOrdersAnalyticsConstants {
  const val MY_ORDERS = "myOrders"
  /**
   * MyOrdersAnalyticsManager writes the literal "source" rather than this constant, so the two
   * must stay equal.
   */
  const val SOURCE = "source"
  const val NO_ORDER_ID = "NoOrderID"
  const val NO_PRODUCT_SKU = "NoProductSKU"
  const val ERROR_KEY = "error"
  const val DURATION_KEY = "duration"
  const val RECOMMENDATION_SUGGESTED_KEY = "recommendationSuggested"
  const val REASON_WHY_ID_KEY = "reasonWhyID"
  const val REASON_WHY_TEXT_KEY = "reasonWhyText"
  const val ORDER_ID_KEY = "orderId"
  const val PRODUCT_SKU_KEY = "productSku"
  const val VIEW_TYPE_KEY = "ViewType"
  const val PRODUCT_STATUS_KEY = "productStatus"
  const val DELIVERY_DATE_KEY = "deliverydate"
  const val NOTIFICATION_STATUS_KEY = "notificationStatus"
  const val NO_DELIVERY_DATE = "NoDeliveryDate"
  const val CALL_US_G9_WA_LINK_ACTION_KEY = "whatsappLinkAction"
  const val EMAIL_SENT_ACTION_KEY = "emailSentAction"
  const val EMAIL_US_G9_LINK_ACTION_KEY = "emailUsLinkAction"
  const val ORDER_TYPE_KEY = "OrderType"
  const val SELECTED_INDEX_KEY = "selectedIndex"
  const val TOTAL_PRODUCT_COUNT_KEY = "totalProductCount"
  const val DELIVERY_DATE_SHIFT_INDEX_KEY = "deliveryDateShiftIndex"
  const val ITEMS_NUMBER_KEY = "itemsNumber"
}
