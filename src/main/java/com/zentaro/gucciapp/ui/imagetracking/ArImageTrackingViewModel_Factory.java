/*
 * Makes ArImageTrackingViewModel objects for Dagger. The factory keeps one repository provider.
 * get fetches the repository and passes it to newInstance, which calls the constructor. Every get
 * returns a new instance. create wraps a provider into a factory, and newInstance takes a
 * repository directly.
 */
package com.zentaro.gucciapp.ui.imagetracking;

import com.zentaro.gucciapp.data.repo.imagetracking.ArImageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArImageTrackingViewModel_Factory implements Factory<ArImageTrackingViewModel> {
  private final Provider<ArImageRepository> repositoryProvider;

  public ArImageTrackingViewModel_Factory(Provider<ArImageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ArImageTrackingViewModel get() {
    // The repository is fetched at each call, so each view model gets the provider's current
    // result.
    return newInstance(repositoryProvider.get());
  }

  public static ArImageTrackingViewModel_Factory create(
      Provider<ArImageRepository> repositoryProvider) {
    return new ArImageTrackingViewModel_Factory(repositoryProvider);
  }

  public static ArImageTrackingViewModel newInstance(ArImageRepository repository) {
    return new ArImageTrackingViewModel(repository);
  }
}
