/*
 * Supplies RetrieveStoreDataUseCase from GeoPushModule.INSTANCE with no inputs; each get() calls
 * the module method again, so any sharing of the use case is decided there, and a null result
 * throws NullPointerException while create() always returns the one holder-built factory.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.geoPush.domain.usecase.RetrieveStoreDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeoPushModule_ProvidesRetrieveStoreDataUseCaseFactory implements Factory<RetrieveStoreDataUseCase> {
  @Override
  public RetrieveStoreDataUseCase get() {
    return providesRetrieveStoreDataUseCase();
  }

  public static GeoPushModule_ProvidesRetrieveStoreDataUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetrieveStoreDataUseCase providesRetrieveStoreDataUseCase() {
    return Preconditions.checkNotNullFromProvides(GeoPushModule.INSTANCE.providesRetrieveStoreDataUseCase());
  }

  private static final class InstanceHolder {
    private static final GeoPushModule_ProvidesRetrieveStoreDataUseCaseFactory INSTANCE = new GeoPushModule_ProvidesRetrieveStoreDataUseCaseFactory();
  }
}
