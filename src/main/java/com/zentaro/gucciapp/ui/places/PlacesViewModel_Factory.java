/*
 * Builds a PlacesViewModel by pulling a PlacesRepository and two coroutine dispatchers from
 * providers each time get() runs. The constructor and create only store the providers, so nothing
 * is resolved until get(). newInstance takes already-resolved values and is the single place that
 * calls the PlacesViewModel constructor.
 */
package com.zentaro.gucciapp.ui.places;

import com.zentaro.gucciapp.data.repo.places.PlacesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PlacesViewModel_Factory implements Factory<PlacesViewModel> {
  private final Provider<PlacesRepository> repositoryProvider;

  /**
   * The IO and main dispatcher providers have the same type, so only their position tells them
   * apart.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public PlacesViewModel_Factory(Provider<PlacesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public PlacesViewModel get() {
    // All three providers are asked again on every call, so each get() returns a new view model.
    // Swapping the two dispatcher arguments would still compile, because both are
    // CoroutineDispatcher.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static PlacesViewModel_Factory create(Provider<PlacesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new PlacesViewModel_Factory(repositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static PlacesViewModel newInstance(PlacesRepository repository,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new PlacesViewModel(repository, ioDispatcher, mainDispatcher);
  }
}
