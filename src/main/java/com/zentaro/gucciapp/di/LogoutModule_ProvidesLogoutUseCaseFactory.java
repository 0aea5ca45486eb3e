/*
 * Supplies LogoutUseCase from LogoutModule.INSTANCE; get() delegates to the static
 * providesLogoutUseCase each time, which rejects a null result with NullPointerException, and
 * create() returns one shared factory built on first use.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.account.logout.domain.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutModule_ProvidesLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  @Override
  public LogoutUseCase get() {
    return providesLogoutUseCase();
  }

  public static LogoutModule_ProvidesLogoutUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutUseCase providesLogoutUseCase() {
    return Preconditions.checkNotNullFromProvides(LogoutModule.INSTANCE.providesLogoutUseCase());
  }

  private static final class InstanceHolder {
    private static final LogoutModule_ProvidesLogoutUseCaseFactory INSTANCE = new LogoutModule_ProvidesLogoutUseCaseFactory();
  }
}
