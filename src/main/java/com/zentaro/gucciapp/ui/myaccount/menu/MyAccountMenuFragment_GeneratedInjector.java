/*
 * Declares the hook the Dagger component calls to inject a MyAccountMenuFragment's dependencies.
 */
package com.zentaro.gucciapp.ui.myaccount.menu;

public interface MyAccountMenuFragment_GeneratedInjector {
  void injectMyAccountMenuFragment(MyAccountMenuFragment myAccountMenuFragment);
}
