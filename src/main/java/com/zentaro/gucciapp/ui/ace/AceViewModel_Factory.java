/*
 * Builds an AceViewModel from an AceRepository and two coroutine dispatchers. The factory holds
 * three providers. get() resolves all three on every call and forwards them to newInstance(),
 * which is a plain constructor call. Both dispatcher providers have the same type,
 * CoroutineDispatcher, so only their position tells them apart.
 */
package com.zentaro.gucciapp.ui.ace;

import com.zentaro.gucciapp.data.repo.ace.AceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AceViewModel_Factory implements Factory<AceViewModel> {
  private final Provider<AceRepository> repositoryProvider;

  /**
   * This is the second constructor argument. Swapping it with mainDispatcherProvider still
   * compiles, but the view model would then get each dispatcher in the other's role.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public AceViewModel_Factory(Provider<AceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public AceViewModel get() {
    // The order must match the constructor: repository, IO dispatcher, main dispatcher.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static AceViewModel_Factory create(Provider<AceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new AceViewModel_Factory(repositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static AceViewModel newInstance(AceRepository repository, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new AceViewModel(repository, ioDispatcher, mainDispatcher);
  }
}
