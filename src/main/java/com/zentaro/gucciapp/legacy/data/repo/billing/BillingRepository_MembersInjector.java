/*
 * Fills the three @Inject fields of BillingRepository: the entitlement, purchase-remote and
 * purchase-local repositories.
 */
package com.zentaro.gucciapp.legacy.data.repo.billing;


import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each injectMembers call asks every provider for a value again, so a provider that returns new
 * objects gives each injected BillingRepository its own repositories.
 */
public final class BillingRepository_MembersInjector implements MembersInjector<BillingRepository> {
  private final Provider<IabEntitlementLocalRepository> entitlementRepositoryProvider;

  private final Provider<PurchaseRemoteRepository> purchaseRemoteRepositoryProvider;

  private final Provider<PurchaseLocalRepository> purchaseRepositoryProvider;

  /**
   * The providers are only stored here and none is called, so no repository is fetched until
   * injectMembers runs.
   */
  public BillingRepository_MembersInjector(Provider<IabEntitlementLocalRepository> entitlementRepositoryProvider,
      Provider<PurchaseRemoteRepository> purchaseRemoteRepositoryProvider,
      Provider<PurchaseLocalRepository> purchaseRepositoryProvider) {
    this.entitlementRepositoryProvider = entitlementRepositoryProvider;
    this.purchaseRemoteRepositoryProvider = purchaseRemoteRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
  }

  public static MembersInjector<BillingRepository> create(Provider<IabEntitlementLocalRepository> entitlementRepositoryProvider,
      Provider<PurchaseRemoteRepository> purchaseRemoteRepositoryProvider,
      Provider<PurchaseLocalRepository> purchaseRepositoryProvider) {
    return new BillingRepository_MembersInjector(entitlementRepositoryProvider, purchaseRemoteRepositoryProvider, purchaseRepositoryProvider);
  }

  @Override
  public void injectMembers(BillingRepository instance) {
    // The fields are filled in this order, and if a provider throws, the fields after it keep
    // whatever values they held before.
    injectEntitlementRepository(instance, entitlementRepositoryProvider.get());
    injectPurchaseRemoteRepository(instance, purchaseRemoteRepositoryProvider.get());
    injectPurchaseRepository(instance, purchaseRepositoryProvider.get());
  }

  /**
   * The static setters each write one field without going through a provider, so a caller that
   * already holds the value can fill a single field. The fields are assigned directly, so they
   * must be visible from this package.
   */
  public static void injectEntitlementRepository(BillingRepository instance, IabEntitlementLocalRepository entitlementRepository) {
    instance.entitlementRepository = entitlementRepository;
  }

  public static void injectPurchaseRemoteRepository(BillingRepository instance, PurchaseRemoteRepository purchaseRemoteRepository) {
    instance.purchaseRemoteRepository = purchaseRemoteRepository;
  }

  public static void injectPurchaseRepository(BillingRepository instance, PurchaseLocalRepository purchaseRepository) {
    instance.purchaseRepository = purchaseRepository;
  }
}
