/*
 * Declares the method a component implements to inject GeoPushFragment's dependencies.
 */
package com.zentaro.gucciapp.ui.geo_push;

public interface GeoPushFragment_GeneratedInjector {
  void injectGeoPushFragment(GeoPushFragment geoPushFragment);
}
