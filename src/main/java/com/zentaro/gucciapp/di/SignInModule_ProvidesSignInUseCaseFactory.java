/*
 * Supplies SignInUseCase from SignInModule's static INSTANCE. The factory takes no inputs and
 * every get() calls the module again.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.account.signin.domain.SignInUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInModule_ProvidesSignInUseCaseFactory implements Factory<SignInUseCase> {
  @Override
  public SignInUseCase get() {
    return providesSignInUseCase();
  }

  /**
   * Because the factory has no fields, one lazily created shared instance serves every caller.
   */
  public static SignInModule_ProvidesSignInUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInUseCase providesSignInUseCase() {
    return Preconditions.checkNotNullFromProvides(SignInModule.INSTANCE.providesSignInUseCase());
  }

  private static final class InstanceHolder {
    private static final SignInModule_ProvidesSignInUseCaseFactory INSTANCE = new SignInModule_ProvidesSignInUseCaseFactory();
  }
}
