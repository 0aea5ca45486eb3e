/*
 * Supplies the sign-in module's SalesforceUseCase for injection. The factory has no dependencies,
 * so create() returns the single instance held in InstanceHolder.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.account.salesforce.domain.SalesforceUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInModule_ProvidesSalesforceUseCaseFactory implements Factory<SalesforceUseCase> {
  @Override
  public SalesforceUseCase get() {
    return providesSalesforceUseCase();
  }

  public static SignInModule_ProvidesSalesforceUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesforceUseCase providesSalesforceUseCase() {
    // The module method is called on every request, and a null return is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(SignInModule.INSTANCE.providesSalesforceUseCase());
  }

  private static final class InstanceHolder {
    private static final SignInModule_ProvidesSalesforceUseCaseFactory INSTANCE = new SignInModule_ProvidesSalesforceUseCaseFactory();
  }
}
