/*
 * Declares the single method through which the Dagger component fills in the injected dependencies
 * of a MyAccountResetPasswordConfirmFragment.
 */
package com.zentaro.gucciapp.ui.myaccount.forgotpassword;

public interface MyAccountResetPasswordConfirmFragment_GeneratedInjector {
  void injectMyAccountResetPasswordConfirmFragment(
      MyAccountResetPasswordConfirmFragment myAccountResetPasswordConfirmFragment);
}
