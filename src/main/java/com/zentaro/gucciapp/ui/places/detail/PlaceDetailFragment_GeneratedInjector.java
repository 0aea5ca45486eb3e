/*
 * Declares the entry point that injects a PlaceDetailFragment's dependencies.
 */
package com.zentaro.gucciapp.ui.places.detail;

public interface PlaceDetailFragment_GeneratedInjector {
  void injectPlaceDetailFragment(PlaceDetailFragment placeDetailFragment);
}
