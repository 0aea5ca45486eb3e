/*
 * Provides GetRecommendationsUsecase objects by calling
 * OrdersModule.INSTANCE.providesGetRecommendationsUseCase on each request. If the module returns
 * null, checkNotNullFromProvides throws, so the null never reaches the injection site.
 */
package com.zentaro.gucciapp.feature_myorders.di;

import com.zentaro.orders.domain.recommendations.GetRecommendationsUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersModule_ProvidesGetRecommendationsUseCaseFactory implements Factory<GetRecommendationsUsecase> {
  @Override
  public GetRecommendationsUsecase get() {
    return providesGetRecommendationsUseCase();
  }

  // The factory has no fields, so one shared instance is enough; create always returns the
  // holder's instance instead of allocating a new one.
  public static OrdersModule_ProvidesGetRecommendationsUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetRecommendationsUsecase providesGetRecommendationsUseCase() {
    return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.providesGetRecommendationsUseCase());
  }

  private static final class InstanceHolder {
    private static final OrdersModule_ProvidesGetRecommendationsUseCaseFactory INSTANCE = new OrdersModule_ProvidesGetRecommendationsUseCaseFactory();
  }
}
