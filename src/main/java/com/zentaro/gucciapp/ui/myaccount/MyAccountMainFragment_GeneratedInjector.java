/*
 * Declares the single hook through which MyAccountMainFragment receives its injected dependencies.
 */
package com.zentaro.gucciapp.ui.myaccount;

public interface MyAccountMainFragment_GeneratedInjector {
    public void injectMyAccountMainFragment(MyAccountMainFragment myAccountMainFragment);
}
