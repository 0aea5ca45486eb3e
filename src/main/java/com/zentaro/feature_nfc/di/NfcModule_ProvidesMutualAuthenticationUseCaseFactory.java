/*
 * Binds the AuthenticityCheckUseCase type to what NfcModule's providesMutualAuthenticationUseCase
 * returns. It uses one shared factory, because the method takes no inputs.
 */
package com.zentaro.feature_nfc.di;

import com.zentaro.nfccore.domain.AuthenticityCheckUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NfcModule_ProvidesMutualAuthenticationUseCaseFactory implements Factory<AuthenticityCheckUseCase> {
  @Override
  public AuthenticityCheckUseCase get() {
    return providesMutualAuthenticationUseCase();
  }

  public static NfcModule_ProvidesMutualAuthenticationUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticityCheckUseCase providesMutualAuthenticationUseCase() {
    // Consumers that ask for AuthenticityCheckUseCase, such as the scanner factory, get this
    // value. A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(NfcModule.INSTANCE.providesMutualAuthenticationUseCase());
  }

  private static final class InstanceHolder {
    private static final NfcModule_ProvidesMutualAuthenticationUseCaseFactory INSTANCE = new NfcModule_ProvidesMutualAuthenticationUseCaseFactory();
  }
}
