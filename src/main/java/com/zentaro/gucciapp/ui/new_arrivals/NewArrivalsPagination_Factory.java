/*
 * Creates the new-arrivals pagination from a get-new-arrivals use case. The Provider is stored at
 * construction and queried again on every get. Each call therefore yields a new pagination
 * wrapping whatever the Provider returns at that moment.
 */
package com.zentaro.gucciapp.ui.new_arrivals;

import com.zentaro.newArrivals.domain.GetNewArrivalsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewArrivalsPagination_Factory implements Factory<NewArrivalsPagination> {
  // Held unresolved, so the use case is looked up only when a pagination is requested, never when
  // the factory is created.
  private final Provider<GetNewArrivalsUseCase> getNewArrivalsUseCaseProvider;

  public NewArrivalsPagination_Factory(
      Provider<GetNewArrivalsUseCase> getNewArrivalsUseCaseProvider) {
    this.getNewArrivalsUseCaseProvider = getNewArrivalsUseCaseProvider;
  }

  @Override
  public NewArrivalsPagination get() {
    return newInstance(getNewArrivalsUseCaseProvider.get());
  }

  public static NewArrivalsPagination_Factory create(
      Provider<GetNewArrivalsUseCase> getNewArrivalsUseCaseProvider) {
    return new NewArrivalsPagination_Factory(getNewArrivalsUseCaseProvider);
  }

  public static NewArrivalsPagination newInstance(GetNewArrivalsUseCase getNewArrivalsUseCase) {
    return new NewArrivalsPagination(getNewArrivalsUseCase);
  }
}
