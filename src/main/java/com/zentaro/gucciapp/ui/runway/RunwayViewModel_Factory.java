/*
 * Assembles a RunwayViewModel from seven dependencies: a RunwayRepository, country and language
 * strings, a ShoppableItemsRepository, a RemoteConfig, and IO and main coroutine dispatchers. Each
 * dependency has its own provider. The constructor and create only store the providers. get()
 * reads every provider afresh and passes the values by position to newInstance, which is the only
 * place the RunwayViewModel constructor is called.
 */
package com.zentaro.gucciapp.ui.runway;

import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository;
import com.zentaro.gucciapp.data.repo.runway.RunwayRepository;
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RunwayViewModel_Factory implements Factory<RunwayViewModel> {
  private final Provider<RunwayRepository> repositoryProvider;

  /**
   * countryProvider and languageProvider both have the type Provider<String>, so only argument
   * position separates them. Passing them swapped would compile and give the view model the
   * language value as its country.
   */
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  private final Provider<ShoppableItemsRepository> shoppableItemsRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The main dispatcher follows the IO dispatcher; both are CoroutineDispatcher, so the same swap
   * risk applies.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public RunwayViewModel_Factory(Provider<RunwayRepository> repositoryProvider,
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
  public RunwayViewModel get() {
    // One get() makes seven provider calls in this order: repository, country, language, shoppable
    // items, remote config, IO, main. The order must match the parameter list of newInstance
    // exactly.
    return newInstance(repositoryProvider.get(), countryProvider.get(), languageProvider.get(), shoppableItemsRepositoryProvider.get(), remoteConfigProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static RunwayViewModel_Factory create(Provider<RunwayRepository> repositoryProvider,
      Provider<String> countryProvider, Provider<String> languageProvider,
      Provider<ShoppableItemsRepository> shoppableItemsRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new RunwayViewModel_Factory(repositoryProvider, countryProvider, languageProvider, shoppableItemsRepositoryProvider, remoteConfigProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static RunwayViewModel newInstance(RunwayRepository repository, String country,
      String language, ShoppableItemsRepository shoppableItemsRepository, RemoteConfig remoteConfig,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    // The strings and dispatchers pass through unchanged; no check for null or empty country or
    // language happens here.
    return new RunwayViewModel(repository, country, language, shoppableItemsRepository, remoteConfig, ioDispatcher, mainDispatcher);
  }
}
