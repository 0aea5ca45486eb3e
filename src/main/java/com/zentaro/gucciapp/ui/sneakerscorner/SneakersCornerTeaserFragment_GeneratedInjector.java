/*
 * Declares the hook the dependency graph uses to inject a SneakersCornerTeaserFragment.
 */
package com.zentaro.gucciapp.ui.sneakerscorner;

public interface SneakersCornerTeaserFragment_GeneratedInjector {
  void injectSneakersCornerTeaserFragment(
      SneakersCornerTeaserFragment sneakersCornerTeaserFragment);
}
