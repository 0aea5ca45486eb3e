/*
 * Assembles the new-arrivals view model from five Providers: the pagination, the module mediator,
 * two strings for language and country, and an IO coroutine dispatcher. The constructor, or
 * create, stores the Providers. get resolves each one once per call. newInstance forwards the
 * values to the view-model constructor in that fixed order.
 */
package com.zentaro.gucciapp.ui.new_arrivals;

import com.zentaro.core_common.interfaces.SharedModuleMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewArrivalsViewModel_Factory implements Factory<NewArrivalsViewModel> {
  private final Provider<NewArrivalsPagination> newArrivalsPaginationProvider;

  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  // Language and country share the type Provider<String>, so only parameter position tells them
  // apart. Swapping them at a call site compiles and silently exchanges the two values.
  private final Provider<String> languageProvider;

  private final Provider<String> countryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public NewArrivalsViewModel_Factory(
      Provider<NewArrivalsPagination> newArrivalsPaginationProvider,
      Provider<SharedModuleMediator> moduleMediatorProvider,
      Provider<String> languageProvider, Provider<String> countryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.newArrivalsPaginationProvider = newArrivalsPaginationProvider;
    this.moduleMediatorProvider = moduleMediatorProvider;
    this.languageProvider = languageProvider;
    this.countryProvider = countryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public NewArrivalsViewModel get() {
    // Every get calls each Provider anew. For example, if the first Provider builds a fresh
    // pagination on each call, each view model gets its own pagination rather than a shared one.
    return newInstance(newArrivalsPaginationProvider.get(), moduleMediatorProvider.get(), languageProvider.get(), countryProvider.get(), ioDispatcherProvider.get());
  }

  public static NewArrivalsViewModel_Factory create(
      Provider<NewArrivalsPagination> newArrivalsPaginationProvider,
      Provider<SharedModuleMediator> moduleMediatorProvider,
      Provider<String> languageProvider, Provider<String> countryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new NewArrivalsViewModel_Factory(newArrivalsPaginationProvider, moduleMediatorProvider, languageProvider, countryProvider, ioDispatcherProvider);
  }

  public static NewArrivalsViewModel newInstance(NewArrivalsPagination newArrivalsPagination,
      SharedModuleMediator moduleMediator, String language, String country,
      CoroutineDispatcher ioDispatcher) {
    return new NewArrivalsViewModel(newArrivalsPagination, moduleMediator, language, country, ioDispatcher);
  }
}
