/*
 * Supplies a GetUriSessionTokenUseCase by calling providesGetSessionToken on
 * LegacyModule.INSTANCE. The factory holds no state, so create() always returns one shared
 * factory.
 */
package com.zentaro.gucciapp.legacy.di;

import com.zentaro.account.signin.domain.GetUriSessionTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyModule_ProvidesGetSessionTokenFactory implements Factory<GetUriSessionTokenUseCase> {
  @Override
  public GetUriSessionTokenUseCase get() {
    return providesGetSessionToken();
  }

  public static LegacyModule_ProvidesGetSessionTokenFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUriSessionTokenUseCase providesGetSessionToken() {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(LegacyModule.INSTANCE.providesGetSessionToken());
  }

  private static final class InstanceHolder {
    private static final LegacyModule_ProvidesGetSessionTokenFactory INSTANCE = new LegacyModule_ProvidesGetSessionTokenFactory();
  }
}
