/*
 * Declares the method the DI component calls to fill ArcadeGameActivity's fields.
 */
package com.zentaro.gucciapp.ui.arcade;

public interface ArcadeGameActivity_GeneratedInjector {
  void injectArcadeGameActivity(ArcadeGameActivity arcadeGameActivity);
}
