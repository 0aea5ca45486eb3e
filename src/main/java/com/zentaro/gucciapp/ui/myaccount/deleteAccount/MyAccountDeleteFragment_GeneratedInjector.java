/*
 * Declares the single hook through which MyAccountDeleteFragment receives its injected
 * dependencies.
 */
package com.zentaro.gucciapp.ui.myaccount.deleteAccount;

public interface MyAccountDeleteFragment_GeneratedInjector {
    public void injectMyAccountDeleteFragment(MyAccountDeleteFragment myAccountDeleteFragment);
}
