/*
 * Supplies DeleteAccountUseCase from SignInModule's static INSTANCE. The factory needs no inputs,
 * so create() always hands back one shared factory object. Each get() still calls the module
 * afresh.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.account.delete.domain.DeleteAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInModule_ProvidesDeleteAccountUseCaseFactory implements Factory<DeleteAccountUseCase> {
  @Override
  public DeleteAccountUseCase get() {
    return providesDeleteAccountUseCase();
  }

  public static SignInModule_ProvidesDeleteAccountUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeleteAccountUseCase providesDeleteAccountUseCase() {
    return Preconditions.checkNotNullFromProvides(SignInModule.INSTANCE.providesDeleteAccountUseCase());
  }

  /**
   * The JVM initializes this holder only once, on the first create() call, so the shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final SignInModule_ProvidesDeleteAccountUseCaseFactory INSTANCE = new SignInModule_ProvidesDeleteAccountUseCaseFactory();
  }
}
