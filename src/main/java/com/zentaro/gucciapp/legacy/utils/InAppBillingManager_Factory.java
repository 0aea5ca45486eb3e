/*
 * Builds an InAppBillingManager from a Context and a BillingRepository. Both are pulled from
 * providers that create() wires into a new factory. get() funnels into newInstance(), which is the
 * plain constructor call and can also be used directly when both values are already at hand.
 */
package com.zentaro.gucciapp.legacy.utils;

import android.content.Context;

import com.zentaro.gucciapp.legacy.data.repo.billing.BillingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppBillingManager_Factory implements Factory<InAppBillingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<BillingRepository> repositoryProvider;

  public InAppBillingManager_Factory(Provider<Context> contextProvider,
      Provider<BillingRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InAppBillingManager get() {
    // Nothing is cached here. Each call asks both providers again, context first and then
    // repository, and constructs a separate manager.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static InAppBillingManager_Factory create(Provider<Context> contextProvider,
      Provider<BillingRepository> repositoryProvider) {
    return new InAppBillingManager_Factory(contextProvider, repositoryProvider);
  }

  public static InAppBillingManager newInstance(Context context, BillingRepository repository) {
    return new InAppBillingManager(context, repository);
  }
}
