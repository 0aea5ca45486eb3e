/*
 * Declares the method the DI component calls to fill ArcadeBadgesPortfolioFragment's fields.
 */
package com.zentaro.gucciapp.ui.arcade;

public interface ArcadeBadgesPortfolioFragment_GeneratedInjector {
  void injectArcadeBadgesPortfolioFragment(
      ArcadeBadgesPortfolioFragment arcadeBadgesPortfolioFragment);
}
