/*
 * Supplies a G9SendEmailUsecase for Dagger by passing every get to
 * OrdersModule.INSTANCE.providesG9SendEmailUseCase. A null result is rejected through
 * Preconditions.checkNotNullFromProvides. The factory has no state, so create hands out one shared
 * instance.
 */
package com.zentaro.gucciapp.feature_myorders.di;

import com.zentaro.g9.domain.G9SendEmailUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersModule_ProvidesG9SendEmailUseCaseFactory implements Factory<G9SendEmailUsecase> {
  @Override
  public G9SendEmailUsecase get() {
    return providesG9SendEmailUseCase();
  }

  public static OrdersModule_ProvidesG9SendEmailUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static G9SendEmailUsecase providesG9SendEmailUseCase() {
    return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.providesG9SendEmailUseCase());
  }

  // The holder class delays building the shared factory until create first touches it.
  private static final class InstanceHolder {
    private static final OrdersModule_ProvidesG9SendEmailUseCaseFactory INSTANCE = new OrdersModule_ProvidesG9SendEmailUseCaseFactory();
  }
}
