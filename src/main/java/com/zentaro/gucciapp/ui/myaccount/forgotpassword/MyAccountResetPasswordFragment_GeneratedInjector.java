/*
 * Lets the Dagger component supply the dependencies of a MyAccountResetPasswordFragment through
 * one injection call.
 */
package com.zentaro.gucciapp.ui.myaccount.forgotpassword;

public interface MyAccountResetPasswordFragment_GeneratedInjector {
  void injectMyAccountResetPasswordFragment(MyAccountResetPasswordFragment myAccountResetPasswordFragment);
}
