/*
 * Declares the method a component implements to inject GeoPushActivity's dependencies.
 */
package com.zentaro.gucciapp.ui.geo_push;

public interface GeoPushActivity_GeneratedInjector {
  void injectGeoPushActivity(GeoPushActivity geoPushActivity);
}
