/*
 * Creates ProductGridViewModel objects for Dagger. get reads the repository and remote-config
 * providers and passes both values to newInstance, which calls the constructor. A new view model
 * comes back on every get. create builds the factory from two providers, and newInstance serves
 * code that already holds both values.
 */
package com.zentaro.gucciapp.ui.home.productgrid;

import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository;
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductGridViewModel_Factory implements Factory<ProductGridViewModel> {
  private final Provider<ShoppableItemsRepository> repositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public ProductGridViewModel_Factory(Provider<ShoppableItemsRepository> repositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public ProductGridViewModel get() {
    // The repository is resolved before the remote config, in constructor order. A failure in
    // either provider aborts creation.
    return newInstance(repositoryProvider.get(), remoteConfigProvider.get());
  }

  public static ProductGridViewModel_Factory create(
      Provider<ShoppableItemsRepository> repositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new ProductGridViewModel_Factory(repositoryProvider, remoteConfigProvider);
  }

  public static ProductGridViewModel newInstance(ShoppableItemsRepository repository,
      RemoteConfig remoteConfig) {
    return new ProductGridViewModel(repository, remoteConfig);
  }
}
