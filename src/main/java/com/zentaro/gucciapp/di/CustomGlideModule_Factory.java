/*
 * Builds CustomGlideModule with its no-argument constructor, giving a new instance on each get();
 * no null check is needed because a constructor cannot return null.
 */
package com.zentaro.gucciapp.di;

import dagger.internal.Factory;

public final class CustomGlideModule_Factory implements Factory<CustomGlideModule> {
  @Override
  public CustomGlideModule get() {
    return newInstance();
  }

  public static CustomGlideModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomGlideModule newInstance() {
    return new CustomGlideModule();
  }

  private static final class InstanceHolder {
    private static final CustomGlideModule_Factory INSTANCE = new CustomGlideModule_Factory();
  }
}
