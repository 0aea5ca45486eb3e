/*
 * Builds HomeListViewModel instances for Dagger. Seven providers are stored at construction. Each
 * get pulls one value from every provider and hands them to newInstance, which calls the
 * view-model constructor. Nothing is cached, so every get returns a fresh view model. create is
 * the static way to build the factory, and newInstance can be called directly by code that already
 * holds resolved values.
 */
package com.zentaro.gucciapp.ui.home.list;

import com.zentaro.gucciapp.data.repo.home.ContentsRepository;
import com.zentaro.gucciapp.data.repo.notifications.NotificationsRepository;
import com.zentaro.gucciapp.data.repo.personalize.PersonalizeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeListViewModel_Factory implements Factory<HomeListViewModel> {
  private final Provider<ContentsRepository> contentsRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<PersonalizeRepository> personalizeRepositoryProvider;

  // This provider and the next share the type CoroutineDispatcher, so only their position in the
  // constructor keeps them apart. Swapping the two arguments would quietly swap which dispatcher
  // the view model uses for IO and which for main.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // country and language are both plain Strings, so, as with the dispatchers, only argument order
  // separates them. Passing them the other way round still compiles.
  private final Provider<String> countryProvider;

  private final Provider<String> languageProvider;

  public HomeListViewModel_Factory(Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<PersonalizeRepository> personalizeRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<String> countryProvider,
      Provider<String> languageProvider) {
    this.contentsRepositoryProvider = contentsRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.personalizeRepositoryProvider = personalizeRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.countryProvider = countryProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public HomeListViewModel get() {
    // Providers are read in constructor-parameter order. If any provider throws, creation stops
    // before the view model exists and no partial object is returned.
    return newInstance(contentsRepositoryProvider.get(), notificationsRepositoryProvider.get(), personalizeRepositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), countryProvider.get(), languageProvider.get());
  }

  public static HomeListViewModel_Factory create(
      Provider<ContentsRepository> contentsRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<PersonalizeRepository> personalizeRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider, Provider<String> countryProvider,
      Provider<String> languageProvider) {
    return new HomeListViewModel_Factory(contentsRepositoryProvider, notificationsRepositoryProvider, personalizeRepositoryProvider, ioDispatcherProvider, mainDispatcherProvider, countryProvider, languageProvider);
  }

  // Takes already-resolved values instead of providers. The argument order must match the
  // HomeListViewModel constructor exactly, because the two String and two dispatcher pairs cannot
  // be told apart by type.
  public static HomeListViewModel newInstance(ContentsRepository contentsRepository,
      NotificationsRepository notificationsRepository,
      PersonalizeRepository personalizeRepository, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, String country, String language) {
    return new HomeListViewModel(contentsRepository, notificationsRepository, personalizeRepository, ioDispatcher, mainDispatcher, country, language);
  }
}
