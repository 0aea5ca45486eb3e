/*
 * Declares the hook the dependency graph uses to inject a RunwayCoordinatorFragment.
 */
package com.zentaro.gucciapp.ui.runway.coordinator;

public interface RunwayCoordinatorFragment_GeneratedInjector {
  void injectRunwayCoordinatorFragment(RunwayCoordinatorFragment runwayCoordinatorFragment);
}
