/*
 * Supplies the main dispatcher from CommonModule.INSTANCE.providesMainDispatcher on every get(); the
 * singleton scope is kept by the component's DoubleCheck, not here.
 */
package com.zentaro.core_common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CommonModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static CommonModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.providesMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final CommonModule_ProvidesMainDispatcherFactory INSTANCE = new CommonModule_ProvidesMainDispatcherFactory();
  }
}
