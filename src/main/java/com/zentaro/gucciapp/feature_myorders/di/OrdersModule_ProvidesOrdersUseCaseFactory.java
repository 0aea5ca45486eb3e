/*
 * Hands out OrdersUseCase objects from OrdersModule.INSTANCE.providesOrdersUseCase and throws if
 * the module returns null. Nothing is stored here, so each get asks the module again; the factory
 * itself is a stateless singleton reached through create.
 */
package com.zentaro.gucciapp.feature_myorders.di;

import com.zentaro.orders.domain.orders.OrdersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersModule_ProvidesOrdersUseCaseFactory implements Factory<OrdersUseCase> {
  @Override
  public OrdersUseCase get() {
    return providesOrdersUseCase();
  }

  public static OrdersModule_ProvidesOrdersUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersUseCase providesOrdersUseCase() {
    return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.providesOrdersUseCase());
  }

  // Initialised on the first call to create.
  private static final class InstanceHolder {
    private static final OrdersModule_ProvidesOrdersUseCaseFactory INSTANCE = new OrdersModule_ProvidesOrdersUseCaseFactory();
  }
}
