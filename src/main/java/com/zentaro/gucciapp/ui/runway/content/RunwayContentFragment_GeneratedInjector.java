/*
 * Declares the hook the dependency graph uses to inject a RunwayContentFragment.
 */
package com.zentaro.gucciapp.ui.runway.content;

public interface RunwayContentFragment_GeneratedInjector {
  void injectRunwayContentFragment(RunwayContentFragment runwayContentFragment);
}
