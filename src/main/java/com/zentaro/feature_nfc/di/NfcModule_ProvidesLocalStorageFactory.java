/*
 * Produces the LocalStorage binding from an Android Context by delegating to NfcModule. The
 * context is looked up only when get() runs, and the module's result is null-checked before it is
 * handed out.
 */
package com.zentaro.feature_nfc.di;

import android.content.Context;

import com.zentaro.feature_nfc.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NfcModule_ProvidesLocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<Context> contextProvider;

  public NfcModule_ProvidesLocalStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorage get() {
    // Each call resolves the context anew and asks the module again; this factory does not hold on
    // to any storage object.
    return providesLocalStorage(contextProvider.get());
  }

  public static NfcModule_ProvidesLocalStorageFactory create(Provider<Context> contextProvider) {
    return new NfcModule_ProvidesLocalStorageFactory(contextProvider);
  }

  public static LocalStorage providesLocalStorage(Context context) {
    // If the module returns null, an exception is thrown at this point.
    return Preconditions.checkNotNullFromProvides(NfcModule.INSTANCE.providesLocalStorage(context));
  }
}
