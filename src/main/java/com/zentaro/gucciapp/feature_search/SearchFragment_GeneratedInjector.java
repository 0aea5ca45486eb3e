/*
 * Declares the hook through which the dependency graph fills SearchFragment's injected members.
 */
package com.zentaro.gucciapp.feature_search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
