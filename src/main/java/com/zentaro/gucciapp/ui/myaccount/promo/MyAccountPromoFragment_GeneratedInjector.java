/*
 * Declares the hook the Dagger component uses to inject a MyAccountPromoFragment's dependencies.
 */
package com.zentaro.gucciapp.ui.myaccount.promo;

public interface MyAccountPromoFragment_GeneratedInjector {
  void injectMyAccountPromoFragment(MyAccountPromoFragment myAccountPromoFragment);
}
