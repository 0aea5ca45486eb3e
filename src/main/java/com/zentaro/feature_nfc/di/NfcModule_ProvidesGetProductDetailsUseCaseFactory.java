/*
 * Hands NfcModule's product-details use case to the graph through one shared factory. It takes no
 * inputs, so get() and the static method give the same result.
 */
package com.zentaro.feature_nfc.di;

import com.zentaro.nfccore.domain.GetProductDetailsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NfcModule_ProvidesGetProductDetailsUseCaseFactory implements Factory<GetProductDetailsUseCase> {
  @Override
  public GetProductDetailsUseCase get() {
    return providesGetProductDetailsUseCase();
  }

  public static NfcModule_ProvidesGetProductDetailsUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetProductDetailsUseCase providesGetProductDetailsUseCase() {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches a
    // consumer. The module is asked again on every call.
    return Preconditions.checkNotNullFromProvides(NfcModule.INSTANCE.providesGetProductDetailsUseCase());
  }

  private static final class InstanceHolder {
    private static final NfcModule_ProvidesGetProductDetailsUseCaseFactory INSTANCE = new NfcModule_ProvidesGetProductDetailsUseCaseFactory();
  }
}
