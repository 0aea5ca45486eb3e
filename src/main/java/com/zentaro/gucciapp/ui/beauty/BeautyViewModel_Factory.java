/*
 * Creates BeautyViewModel instances. get() asks each of the three providers for a value and passes
 * them to newInstance, which invokes the constructor. No instance is kept, so each call yields a
 * new view model.
 */
package com.zentaro.gucciapp.ui.beauty;

import com.zentaro.gucciapp.data.repo.generic_ar.face.GenericArFaceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BeautyViewModel_Factory implements Factory<BeautyViewModel> {
  private final Provider<GenericArFaceRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Both dispatchers have the type CoroutineDispatcher, so only the parameter position tells the
  // IO one from the main one.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public BeautyViewModel_Factory(Provider<GenericArFaceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public BeautyViewModel get() {
    // Swapping the two dispatcher arguments here would still compile, and the view model would
    // silently receive them exchanged.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static BeautyViewModel_Factory create(
      Provider<GenericArFaceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new BeautyViewModel_Factory(repositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  // This can be used directly when the three dependencies are already in hand.
  public static BeautyViewModel newInstance(GenericArFaceRepository repository,
      CoroutineDispatcher ioDispatcher, CoroutineDispatcher mainDispatcher) {
    return new BeautyViewModel(repository, ioDispatcher, mainDispatcher);
  }
}
