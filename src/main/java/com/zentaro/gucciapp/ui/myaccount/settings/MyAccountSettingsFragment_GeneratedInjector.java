/*
 * Declares the method that injects dependencies into the account settings fragment.
 */
package com.zentaro.gucciapp.ui.myaccount.settings;

public interface MyAccountSettingsFragment_GeneratedInjector {
  void injectMyAccountSettingsFragment(MyAccountSettingsFragment myAccountSettingsFragment);
}
