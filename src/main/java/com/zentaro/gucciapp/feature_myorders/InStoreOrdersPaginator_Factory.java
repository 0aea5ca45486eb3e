/*
 * Builds InStoreOrdersPaginator objects for dependency injection. The four providers are stored
 * once, at construction. Each get call then pulls a fresh value from every provider and passes
 * them to newInstance, which calls the paginator constructor. The create method is the static
 * entry point for wiring the factory, and newInstance builds a paginator directly from ready
 * values without providers.
 */
package com.zentaro.gucciapp.feature_myorders;

import com.zentaro.orders.domain.orders.OrdersUseCase;
import com.zentaro.orders.domain.recommendations.GetRecommendationsUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InStoreOrdersPaginator_Factory implements Factory<InStoreOrdersPaginator> {
  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  private final Provider<GetRecommendationsUsecase> getRecommendationsUsecaseProvider;

  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  public InStoreOrdersPaginator_Factory(Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<GetRecommendationsUsecase> getRecommendationsUsecaseProvider,
      Provider<String> countryProvider, Provider<String> languageProvider) {
    // The constructor only stores the providers and resolves none of them, so building this
    // factory never creates an orders use case or a recommendations use case.
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.getRecommendationsUsecaseProvider = getRecommendationsUsecaseProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public InStoreOrdersPaginator get() {
    // Arguments are passed by position, and country and language are both String, so swapping them
    // would still compile but give the paginator the wrong values.
    return newInstance(ordersUseCaseProvider.get(), getRecommendationsUsecaseProvider.get(), countryProvider.get(), languageProvider.get());
  }

  public static InStoreOrdersPaginator_Factory create(
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<GetRecommendationsUsecase> getRecommendationsUsecaseProvider,
      Provider<String> countryProvider, Provider<String> languageProvider) {
    return new InStoreOrdersPaginator_Factory(ordersUseCaseProvider, getRecommendationsUsecaseProvider, countryProvider, languageProvider);
  }

  public static InStoreOrdersPaginator newInstance(OrdersUseCase ordersUseCase,
      GetRecommendationsUsecase getRecommendationsUsecase, String country, String language) {
    return new InStoreOrdersPaginator(ordersUseCase, getRecommendationsUsecase, country, language);
  }
}
