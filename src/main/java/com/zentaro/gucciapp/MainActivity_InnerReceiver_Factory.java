/*
 * Builds MainActivity.InnerReceiver with its no-argument constructor, a new instance on each get();
 * its @Inject fields are filled afterwards by MainActivity_InnerReceiver_MembersInjector.
 */
package com.zentaro.gucciapp;

import dagger.internal.Factory;

public final class MainActivity_InnerReceiver_Factory implements Factory<MainActivity.InnerReceiver> {
  @Override
  public MainActivity.InnerReceiver get() {
    return newInstance();
  }

  public static MainActivity_InnerReceiver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivity.InnerReceiver newInstance() {
    return new MainActivity.InnerReceiver();
  }

  private static final class InstanceHolder {
    private static final MainActivity_InnerReceiver_Factory INSTANCE = new MainActivity_InnerReceiver_Factory();
  }
}
