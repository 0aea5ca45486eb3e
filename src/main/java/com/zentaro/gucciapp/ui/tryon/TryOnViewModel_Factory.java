/*
 * Creates TryOnViewModel instances from seven providers: a try-on repository, country and language
 * strings, a shoppable items repository, remote config, and IO and main coroutine dispatchers. The
 * providers are stored at construction and resolved only when get runs, so each call yields a new
 * view model built from current values. newInstance holds the single constructor call shared by
 * get and outside callers.
 */
package com.zentaro.gucciapp.ui.tryon;

import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository;
import com.zentaro.gucciapp.data.repo.tryon.TryOnRepository;
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TryOnViewModel_Factory implements Factory<TryOnViewModel> {
  private final Provider<TryOnRepository> repositoryProvider;

  /**
   * Country and language are both String, so only their argument position keeps them apart, and a
   * swap would still compile.
   */
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  private final Provider<ShoppableItemsRepository> shoppableItemsRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * The IO and main dispatchers share the type CoroutineDispatcher and are likewise told apart
   * only by order.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public TryOnViewModel_Factory(Provider<TryOnRepository> repositoryProvider,
      Provider<String> countryProvider, Provider<String> languageProvider,
      Provider<ShoppableItemsRepository> shoppableItemsRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
    this.shoppableItemsRepositoryProvider = shoppableItemsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public TryOnViewModel get() {
    // Providers are asked in constructor order, so one that throws stops the later ones from being
    // asked; nothing is cached between calls.
    return newInstance(repositoryProvider.get(), countryProvider.get(), languageProvider.get(), shoppableItemsRepositoryProvider.get(), remoteConfigProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static TryOnViewModel_Factory create(Provider<TryOnRepository> repositoryProvider,
      Provider<String> countryProvider, Provider<String> languageProvider,
      Provider<ShoppableItemsRepository> shoppableItemsRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new TryOnViewModel_Factory(repositoryProvider, countryProvider, languageProvider, shoppableItemsRepositoryProvider, remoteConfigProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static TryOnViewModel newInstance(TryOnRepository repository, String country,
      String language, ShoppableItemsRepository shoppableItemsRepository, RemoteConfig remoteConfig,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    // Arguments are passed through unchanged; any null handling is left to the TryOnViewModel
    // constructor.
    return new TryOnViewModel(repository, country, language, shoppableItemsRepository, remoteConfig, ioDispatcher, mainDispatcher);
  }
}
