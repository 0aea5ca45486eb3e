/*
 * Declares the single hook through which a MyOrdersActivity instance receives its dependencies.
 */
package com.zentaro.gucciapp.feature_myorders;

public interface MyOrdersActivity_GeneratedInjector {
  void injectMyOrdersActivity(MyOrdersActivity myOrdersActivity);
}
