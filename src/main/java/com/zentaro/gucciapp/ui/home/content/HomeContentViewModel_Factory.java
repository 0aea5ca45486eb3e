/*
 * Builds HomeContentViewModel for Dagger from seven providers: two repositories, country and
 * language strings, the remote config and two coroutine dispatchers. get() resolves every provider
 * again and passes the values to newInstance, which calls the constructor in the same argument
 * order. create() only stores the providers. No instance is cached, so each get() yields a new
 * view model.
 */
package com.zentaro.gucciapp.ui.home.content;

import com.zentaro.gucciapp.data.repo.home.ContentsRepository;
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository;
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeContentViewModel_Factory implements Factory<HomeContentViewModel> {
  private final Provider<ContentsRepository> contentsRepositoryProvider;

  /**
   * Country and language are both plain String bindings, so only their position tells the two
   * providers apart. Passing them swapped compiles but gives the view model the language as its
   * country and the country as its language.
   */
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  private final Provider<ShoppableItemsRepository> shoppableItemsRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  /**
   * The IO and main dispatchers also share one type, and the IO provider must come first.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public HomeContentViewModel_Factory(Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<String> countryProvider, Provider<String> languageProvider,
      Provider<ShoppableItemsRepository> shoppableItemsRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
    this.shoppableItemsRepositoryProvider = shoppableItemsRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public HomeContentViewModel get() {
    // Java evaluates these arguments left to right, so providers are resolved in constructor
    // order. If any of them throws, construction stops before the view model exists.
    return newInstance(contentsRepositoryProvider.get(), countryProvider.get(), languageProvider.get(), shoppableItemsRepositoryProvider.get(), remoteConfigProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static HomeContentViewModel_Factory create(
      Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<String> countryProvider, Provider<String> languageProvider,
      Provider<ShoppableItemsRepository> shoppableItemsRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new HomeContentViewModel_Factory(contentsRepositoryProvider, countryProvider, languageProvider, shoppableItemsRepositoryProvider, remoteConfigProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static HomeContentViewModel newInstance(ContentsRepository contentsRepository,
      String country, String language,
      ShoppableItemsRepository shoppableItemsRepository, RemoteConfig remoteConfig,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new HomeContentViewModel(contentsRepository, country, language, shoppableItemsRepository, remoteConfig, ioDispatcher, mainDispatcher);
  }
}
