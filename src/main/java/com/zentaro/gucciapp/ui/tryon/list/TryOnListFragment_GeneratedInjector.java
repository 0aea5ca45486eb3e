/*
 * Contract for filling the injected members of a given TryOnListFragment.
 */
package com.zentaro.gucciapp.ui.tryon.list;

public interface TryOnListFragment_GeneratedInjector {
  void injectTryOnListFragment(TryOnListFragment tryOnListFragment);
}
