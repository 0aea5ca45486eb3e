/*
 * Declares the hook the Dagger component uses to inject a MyAccountLanguageSelectionFragment's
 * dependencies.
 */
package com.zentaro.gucciapp.ui.myaccount.languageselection;

public interface MyAccountLanguageSelectionFragment_GeneratedInjector {
  void injectMyAccountLanguageSelectionFragment(
      MyAccountLanguageSelectionFragment myAccountLanguageSelectionFragment);
}
