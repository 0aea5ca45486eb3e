/*
 * Declares the single method through which an AlchemistCombineFragmentV2 gets its fields injected.
 */
package com.zentaro.gucciapp.ui.alchemist;

public interface AlchemistCombineFragmentV2_GeneratedInjector {
  void injectAlchemistCombineFragmentV2(AlchemistCombineFragmentV2 alchemistCombineFragmentV2);
}
