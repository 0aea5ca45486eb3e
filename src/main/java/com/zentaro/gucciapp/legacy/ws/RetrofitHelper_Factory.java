/*
 * Creates a RetrofitHelper that needs no dependencies. The factory has no state, so create()
 * returns one shared instance.
 */
package com.zentaro.gucciapp.legacy.ws;

import dagger.internal.Factory;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  @Override
  public RetrofitHelper get() {
    return newInstance();
  }

  public static RetrofitHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrofitHelper newInstance() {
    return new RetrofitHelper();
  }

  /**
   * The holder defers building INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final RetrofitHelper_Factory INSTANCE = new RetrofitHelper_Factory();
  }
}
