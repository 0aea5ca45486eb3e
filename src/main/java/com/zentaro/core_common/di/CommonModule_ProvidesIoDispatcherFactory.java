/*
 * Supplies the io dispatcher from CommonModule.INSTANCE.providesIoDispatcher on every get(); the
 * singleton scope is kept by the component's DoubleCheck, not here.
 */
package com.zentaro.core_common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static CommonModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvidesIoDispatcherFactory INSTANCE = new CommonModule_ProvidesIoDispatcherFactory();
  }
}
