/*
 * Supplies a G9GetDataUseCase by delegating to PDPModule.INSTANCE, and hands every caller one
 * shared factory object, since the factory has no inputs to vary.
 */
package com.zentaro.gucciapp.feature_pdp.di;

import com.zentaro.g9.domain.G9GetDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDPModule_ProvidesGetDataUseCaseFactory implements Factory<G9GetDataUseCase> {
  @Override
  public G9GetDataUseCase get() {
    return providesGetDataUseCase();
  }

  public static PDPModule_ProvidesGetDataUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static G9GetDataUseCase providesGetDataUseCase() {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null use case.
    return Preconditions.checkNotNullFromProvides(PDPModule.INSTANCE.providesGetDataUseCase());
  }

  private static final class InstanceHolder {
    private static final PDPModule_ProvidesGetDataUseCaseFactory INSTANCE = new PDPModule_ProvidesGetDataUseCaseFactory();
  }
}
