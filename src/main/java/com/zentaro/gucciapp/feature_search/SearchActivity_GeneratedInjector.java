/*
 * Declares the hook through which the dependency graph fills SearchActivity's injected members.
 */
package com.zentaro.gucciapp.feature_search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
