/*
 * Builds OnlineOrdersPaginator objects from four providers held since construction. Every get call
 * resolves each provider again and hands the results to newInstance, the one place the paginator
 * constructor runs. create wraps providers in a new factory, and newInstance can also be called
 * directly with values that are already resolved.
 */
package com.zentaro.gucciapp.feature_myorders;

import com.zentaro.orders.domain.orders.OrdersUseCase;
import com.zentaro.orders.domain.recommendations.GetRecommendationsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrdersPaginator_Factory implements Factory<OnlineOrdersPaginator> {
  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  private final Provider<GetRecommendationsUsecase> getRecommendationsUsecaseProvider;

  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  public OnlineOrdersPaginator_Factory(Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<GetRecommendationsUsecase> getRecommendationsUsecaseProvider,
      Provider<String> countryProvider, Provider<String> languageProvider) {
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.getRecommendationsUsecaseProvider = getRecommendationsUsecaseProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public OnlineOrdersPaginator get() {
    // Resolution follows the constructor's order: orders use case, recommendations use case,
    // country, then language. The last two are both String, so a swap compiles but silently
    // exchanges the values.
    return newInstance(ordersUseCaseProvider.get(), getRecommendationsUsecaseProvider.get(), countryProvider.get(), languageProvider.get());
  }

  public static OnlineOrdersPaginator_Factory create(
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<GetRecommendationsUsecase> getRecommendationsUsecaseProvider,
      Provider<String> countryProvider, Provider<String> languageProvider) {
    return new OnlineOrdersPaginator_Factory(ordersUseCaseProvider, getRecommendationsUsecaseProvider, countryProvider, languageProvider);
  }

  public static OnlineOrdersPaginator newInstance(OrdersUseCase ordersUseCase,
      GetRecommendationsUsecase getRecommendationsUsecase, String country, String language) {
    return new OnlineOrdersPaginator(ordersUseCase, getRecommendationsUsecase, country, language);
  }
}
