/*
 * Names the screen an event came from; rawValue is the string logged under "source".
 */
package com.zentaro.gucciapp.feature_myorders.analytics

enum class MyOrdersAnalyticsEventSource(val rawValue: String) {
  AccountPage("accountPage"),
  ProductsList("productsList"),
  DetailView("detailView")
}
