/*
 * Builds BillingRepository with its no-argument constructor, a new instance on each get();
 * its @Inject fields are filled afterwards by BillingRepository_MembersInjector.
 */
package com.zentaro.gucciapp.legacy.data.repo.billing;

import dagger.internal.Factory;

public final class BillingRepository_Factory implements Factory<BillingRepository> {
  @Override
  public BillingRepository get() {
    return newInstance();
  }

  public static BillingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BillingRepository newInstance() {
    return new BillingRepository();
  }

  private static final class InstanceHolder {
    private static final BillingRepository_Factory INSTANCE = new BillingRepository_Factory();
  }
}
