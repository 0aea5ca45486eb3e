/*
 * Declares the method the DI component calls to fill ArcadeMapFragment's fields.
 */
package com.zentaro.gucciapp.ui.arcade;

public interface ArcadeMapFragment_GeneratedInjector {
  void injectArcadeMapFragment(ArcadeMapFragment arcadeMapFragment);
}
