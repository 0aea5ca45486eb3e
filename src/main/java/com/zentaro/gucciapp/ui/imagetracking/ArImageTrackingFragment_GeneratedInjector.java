/*
 * Declares one method that takes an ArImageTrackingFragment whose fields are to be filled.
 */
package com.zentaro.gucciapp.ui.imagetracking;

public interface ArImageTrackingFragment_GeneratedInjector {
  void injectArImageTrackingFragment(ArImageTrackingFragment arImageTrackingFragment);
}
