/*
 * Binds a plain String, obtained from NfcModule given an Android Context, with the context
 * resolved on each get().
 */
package com.zentaro.feature_nfc.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NfcModule_ProvidesPackageNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public NfcModule_ProvidesPackageNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesPackageName(contextProvider.get());
  }

  public static NfcModule_ProvidesPackageNameFactory create(Provider<Context> contextProvider) {
    return new NfcModule_ProvidesPackageNameFactory(contextProvider);
  }

  public static String providesPackageName(Context context) {
    // The module method receives the context and its String result is null-checked; returning null
    // throws instead of injecting null.
    return Preconditions.checkNotNullFromProvides(NfcModule.INSTANCE.providesPackageName(context));
  }
}
