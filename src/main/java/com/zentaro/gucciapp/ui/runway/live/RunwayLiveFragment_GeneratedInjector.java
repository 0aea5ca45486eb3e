/*
 * Declares the hook the dependency graph uses to inject a RunwayLiveFragment.
 */
package com.zentaro.gucciapp.ui.runway.live;

public interface RunwayLiveFragment_GeneratedInjector {
  void injectRunwayLiveFragment(RunwayLiveFragment runwayLiveFragment);
}
