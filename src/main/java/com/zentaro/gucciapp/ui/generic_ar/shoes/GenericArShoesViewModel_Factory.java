/*
 * Builds GenericArShoesViewModel for Dagger from a repository and two coroutine dispatchers. Each
 * one is held as a Provider and resolved only when get() runs. create() just wraps the providers,
 * and newInstance() is the plain constructor call that get() also uses.
 */
package com.zentaro.gucciapp.ui.generic_ar.shoes;

import com.zentaro.gucciapp.data.repo.generic_ar.shoes.GenericArShoesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GenericArShoesViewModel_Factory implements Factory<GenericArShoesViewModel> {
  private final Provider<GenericArShoesRepository> repositoryProvider;

  /**
   * Both dispatcher providers have the same type, so only their position tells them apart: the IO
   * provider must come before the main one. Passing them swapped still compiles but hands the view
   * model the wrong dispatchers.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public GenericArShoesViewModel_Factory(Provider<GenericArShoesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public GenericArShoesViewModel get() {
    // Arguments follow the constructor order: repository, then IO dispatcher, then main
    // dispatcher.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static GenericArShoesViewModel_Factory create(
      Provider<GenericArShoesRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new GenericArShoesViewModel_Factory(repositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static GenericArShoesViewModel newInstance(GenericArShoesRepository repository,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new GenericArShoesViewModel(repository, ioDispatcher, mainDispatcher);
  }
}
