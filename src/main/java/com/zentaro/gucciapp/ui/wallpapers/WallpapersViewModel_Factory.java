/*
 * Builds WallpapersViewModel instances from five providers: the repository, country, language, and
 * an IO and a main coroutine dispatcher. create stores the providers. Each get() draws one value
 * from every provider and hands them, in constructor order, to newInstance, which calls the
 * ViewModel constructor. newInstance can also be called directly with ready values.
 */
package com.zentaro.gucciapp.ui.wallpapers;

import com.zentaro.gucciapp.data.repo.wallpapers.WallpapersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WallpapersViewModel_Factory implements Factory<WallpapersViewModel> {
  private final Provider<WallpapersRepository> repositoryProvider;

  /**
   * Country and language are both plain String providers, so only their argument position tells
   * them apart. Swapping them still compiles and silently mixes the two values.
   */
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The IO and main dispatchers share a type too, so their order in every signature here must
   * match the ViewModel constructor.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public WallpapersViewModel_Factory(Provider<WallpapersRepository> repositoryProvider,
      Provider<String> countryProvider, Provider<String> languageProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public WallpapersViewModel get() {
    // Every call builds a new ViewModel; nothing is cached here.
    return newInstance(repositoryProvider.get(), countryProvider.get(), languageProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static WallpapersViewModel_Factory create(
      Provider<WallpapersRepository> repositoryProvider, Provider<String> countryProvider,
      Provider<String> languageProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new WallpapersViewModel_Factory(repositoryProvider, countryProvider, languageProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static WallpapersViewModel newInstance(WallpapersRepository repository, String country,
      String language, CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new WallpapersViewModel(repository, country, language, ioDispatcher, mainDispatcher);
  }
}
