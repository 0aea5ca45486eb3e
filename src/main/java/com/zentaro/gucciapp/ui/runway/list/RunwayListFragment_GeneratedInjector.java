/*
 * Declares the hook the dependency graph uses to inject a RunwayListFragment.
 */
package com.zentaro.gucciapp.ui.runway.list;

public interface RunwayListFragment_GeneratedInjector {
  void injectRunwayListFragment(RunwayListFragment runwayListFragment);
}
