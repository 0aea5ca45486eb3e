/*
 * Declares the single method through which an AlchemistCombineFragmentV3 gets its fields injected.
 */
package com.zentaro.gucciapp.ui.alchemist;

public interface AlchemistCombineFragmentV3_GeneratedInjector {
  void injectAlchemistCombineFragmentV3(AlchemistCombineFragmentV3 alchemistCombineFragmentV3);
}
