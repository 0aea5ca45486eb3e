/*
 * Supplies UtmManager objects to the Dagger graph: every get() builds a fresh one through the
 * no-argument constructor, while create() always returns the one shared factory.
 */
package com.zentaro.core_common.utm;

import dagger.internal.Factory;

public final class UtmManager_Factory implements Factory<UtmManager> {
  @Override
  public UtmManager get() {
    return newInstance();
  }

  public static UtmManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtmManager newInstance() {
    return new UtmManager();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create(), so the single
   * factory is built lazily and never more than once.
   */
  private static final class InstanceHolder {
    private static final UtmManager_Factory INSTANCE = new UtmManager_Factory();
  }
}
