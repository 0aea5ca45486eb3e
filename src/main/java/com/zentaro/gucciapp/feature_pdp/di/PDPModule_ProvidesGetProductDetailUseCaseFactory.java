/*
 * Supplies a GetProductDetailUseCase through PDPModule.INSTANCE; get() and the static provider
 * both end in the same module call, so each get() asks the module again rather than caching a
 * result.
 */
package com.zentaro.gucciapp.feature_pdp.di;

import com.zentaro.pdp.domain.GetProductDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PDPModule_ProvidesGetProductDetailUseCaseFactory implements Factory<GetProductDetailUseCase> {
  @Override
  public GetProductDetailUseCase get() {
    return providesGetProductDetailUseCase();
  }

  public static PDPModule_ProvidesGetProductDetailUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetProductDetailUseCase providesGetProductDetailUseCase() {
    return Preconditions.checkNotNullFromProvides(PDPModule.INSTANCE.providesGetProductDetailUseCase());
  }

  /**
   * The holder class is loaded on the first create() call, so the single shared factory is built
   * lazily and once.
   */
  private static final class InstanceHolder {
    private static final PDPModule_ProvidesGetProductDetailUseCaseFactory INSTANCE = new PDPModule_ProvidesGetProductDetailUseCaseFactory();
  }
}
