/*
 * Builds ArcadeViewModel instances from four providers held in fields. get() resolves the
 * repository, billing manager, IO dispatcher and Realm, then hands them to newInstance, which
 * calls the constructor. Nothing is cached, so every get() asks each provider again and yields a
 * new view model.
 */
package com.zentaro.gucciapp.ui.arcade;

import com.zentaro.gucciapp.data.repo.arcade.ArcadeRepository;
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager;

import dagger.internal.Factory;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArcadeViewModel_Factory implements Factory<ArcadeViewModel> {
  private final Provider<ArcadeRepository> repositoryProvider;

  private final Provider<InAppBillingManager> inAppBillingManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<Realm> realmProvider;

  // The constructor only stores the providers, so no dependency is built until get() runs.
  public ArcadeViewModel_Factory(Provider<ArcadeRepository> repositoryProvider,
      Provider<InAppBillingManager> inAppBillingManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Realm> realmProvider) {
    this.repositoryProvider = repositoryProvider;
    this.inAppBillingManagerProvider = inAppBillingManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public ArcadeViewModel get() {
    // The arguments are evaluated left to right, and their order must match both newInstance and
    // the ArcadeViewModel constructor.
    return newInstance(repositoryProvider.get(), inAppBillingManagerProvider.get(), ioDispatcherProvider.get(), realmProvider.get());
  }

  public static ArcadeViewModel_Factory create(Provider<ArcadeRepository> repositoryProvider,
      Provider<InAppBillingManager> inAppBillingManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<Realm> realmProvider) {
    return new ArcadeViewModel_Factory(repositoryProvider, inAppBillingManagerProvider, ioDispatcherProvider, realmProvider);
  }

  // This static entry skips the providers entirely, for callers that already hold all four
  // dependencies.
  public static ArcadeViewModel newInstance(ArcadeRepository repository,
      InAppBillingManager inAppBillingManager, CoroutineDispatcher ioDispatcher, Realm realm) {
    return new ArcadeViewModel(repository, inAppBillingManager, ioDispatcher, realm);
  }
}
