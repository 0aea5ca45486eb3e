/*
 * Contract for filling the injected members of a given TryOnContentFragment.
 */
package com.zentaro.gucciapp.ui.tryon.content;

public interface TryOnContentFragment_GeneratedInjector {
  void injectTryOnContentFragment(TryOnContentFragment tryOnContentFragment);
}
