/*
 * Declares the entry point that injects a PlacesBadgesFragment's dependencies.
 */
package com.zentaro.gucciapp.ui.places.badges;

public interface PlacesBadgesFragment_GeneratedInjector {
  void injectPlacesBadgesFragment(PlacesBadgesFragment placesBadgesFragment);
}
