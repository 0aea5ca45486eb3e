/*
 * Declares the hook the dependency graph uses to inject a SneakersCornerMainFragment.
 */
package com.zentaro.gucciapp.ui.sneakerscorner;

public interface SneakersCornerMainFragment_GeneratedInjector {
  void injectSneakersCornerMainFragment(SneakersCornerMainFragment sneakersCornerMainFragment);
}
