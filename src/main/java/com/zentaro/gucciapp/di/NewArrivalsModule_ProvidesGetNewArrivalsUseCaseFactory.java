/*
 * Supplies GetNewArrivalsUseCase through NewArrivalsModule.INSTANCE with no dependencies; the
 * holder-built factory is shared by every create() caller, yet each get() invokes the module
 * method again and a null result throws NullPointerException.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.newArrivals.domain.GetNewArrivalsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewArrivalsModule_ProvidesGetNewArrivalsUseCaseFactory implements Factory<GetNewArrivalsUseCase> {
  @Override
  public GetNewArrivalsUseCase get() {
    return providesGetNewArrivalsUseCase();
  }

  public static NewArrivalsModule_ProvidesGetNewArrivalsUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable without a factory object; it applies the same null check that get() relies on.
   */
  public static GetNewArrivalsUseCase providesGetNewArrivalsUseCase() {
    return Preconditions.checkNotNullFromProvides(NewArrivalsModule.INSTANCE.providesGetNewArrivalsUseCase());
  }

  private static final class InstanceHolder {
    private static final NewArrivalsModule_ProvidesGetNewArrivalsUseCaseFactory INSTANCE = new NewArrivalsModule_ProvidesGetNewArrivalsUseCaseFactory();
  }
}
