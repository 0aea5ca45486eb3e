/*
 * Declares the method the DI component calls to fill ArcadeGameFragment's fields.
 */
package com.zentaro.gucciapp.ui.arcade;

public interface ArcadeGameFragment_GeneratedInjector {
  void injectArcadeGameFragment(ArcadeGameFragment arcadeGameFragment);
}
