/*
 * Declares the method that injects dependencies into a saved-items fragment.
 */
package com.zentaro.gucciapp.ui.myaccount.saveditems;

public interface MyAccountSavedItemsFragment_GeneratedInjector {
  void injectMyAccountSavedItemsFragment(MyAccountSavedItemsFragment myAccountSavedItemsFragment);
}
