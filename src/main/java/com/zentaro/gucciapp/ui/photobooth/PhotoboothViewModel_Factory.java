/*
 * Builds the photobooth view model from a photobooth repository and two coroutine dispatchers,
 * named for IO and main work. The Providers are stored at construction and resolved fresh on every
 * get. The results go to newInstance, which calls the view-model constructor in repository, IO,
 * main order.
 */
package com.zentaro.gucciapp.ui.photobooth;

import com.zentaro.gucciapp.data.repo.photobooth.PhotoboothRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhotoboothViewModel_Factory implements Factory<PhotoboothViewModel> {
  private final Provider<PhotoboothRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Both dispatcher Providers have the same type, so only argument position separates them.
  // Swapping ioDispatcherProvider and mainDispatcherProvider at a call site still compiles, but
  // hands each dispatcher to the other's parameter.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public PhotoboothViewModel_Factory(Provider<PhotoboothRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public PhotoboothViewModel get() {
    // Each get resolves the repository afresh, so whether view models share one repository depends
    // on that Provider's scoping.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static PhotoboothViewModel_Factory create(
      Provider<PhotoboothRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new PhotoboothViewModel_Factory(repositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static PhotoboothViewModel newInstance(PhotoboothRepository repository,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new PhotoboothViewModel(repository, ioDispatcher, mainDispatcher);
  }
}
