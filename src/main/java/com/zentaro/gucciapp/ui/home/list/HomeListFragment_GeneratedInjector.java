/*
 * Declares one method that takes a HomeListFragment whose fields are to be filled.
 */
package com.zentaro.gucciapp.ui.home.list;

public interface HomeListFragment_GeneratedInjector {
  void injectHomeListFragment(HomeListFragment homeListFragment);
}
