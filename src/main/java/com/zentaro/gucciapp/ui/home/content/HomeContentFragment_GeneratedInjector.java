/*
 * Declares the method a component implements to inject HomeContentFragment's dependencies.
 */
package com.zentaro.gucciapp.ui.home.content;

public interface HomeContentFragment_GeneratedInjector {
  void injectHomeContentFragment(HomeContentFragment homeContentFragment);
}
