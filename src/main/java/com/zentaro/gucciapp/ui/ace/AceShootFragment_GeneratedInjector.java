/*
 * Declares the single method through which an AceShootFragment gets its fields injected.
 */
package com.zentaro.gucciapp.ui.ace;

public interface AceShootFragment_GeneratedInjector {
  void injectAceShootFragment(AceShootFragment aceShootFragment);
}
