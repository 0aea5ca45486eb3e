/*
 * Declares the entry point that injects a PlacesListFragment's dependencies.
 */
package com.zentaro.gucciapp.ui.places.list;

public interface PlacesListFragment_GeneratedInjector {
  void injectPlacesListFragment(PlacesListFragment placesListFragment);
}
