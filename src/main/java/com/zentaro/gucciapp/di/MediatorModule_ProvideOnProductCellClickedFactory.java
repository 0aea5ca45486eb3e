/*
 * Supplies the SharedModuleMediator, building it from a Context and a PDPAvailable drawn from
 * their providers on each get() and passed to MediatorModule.INSTANCE.provideOnProductCellClicked.
 * The two providers are held for the factory's life and queried lazily, so both values are read
 * only when get() runs, never at construction. A null from the module becomes
 * NullPointerException.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.zentaro.core_common.interfaces.SharedModuleMediator;
import com.zentaro.core_remoteconfig.pdp.PDPAvailable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediatorModule_ProvideOnProductCellClickedFactory implements Factory<SharedModuleMediator> {
  private final Provider<Context> contextProvider;

  private final Provider<PDPAvailable> pdpAvailableProvider;

  public MediatorModule_ProvideOnProductCellClickedFactory(Provider<Context> contextProvider,
      Provider<PDPAvailable> pdpAvailableProvider) {
    this.contextProvider = contextProvider;
    this.pdpAvailableProvider = pdpAvailableProvider;
  }

  @Override
  public SharedModuleMediator get() {
    // Arguments evaluate left to right, so the Context provider is always queried before the
    // PDPAvailable one.
    return provideOnProductCellClicked(contextProvider.get(), pdpAvailableProvider.get());
  }

  public static MediatorModule_ProvideOnProductCellClickedFactory create(
      Provider<Context> contextProvider, Provider<PDPAvailable> pdpAvailableProvider) {
    return new MediatorModule_ProvideOnProductCellClickedFactory(contextProvider, pdpAvailableProvider);
  }

  public static SharedModuleMediator provideOnProductCellClicked(Context context,
      PDPAvailable pdpAvailable) {
    return Preconditions.checkNotNullFromProvides(MediatorModule.INSTANCE.provideOnProductCellClicked(context, pdpAvailable));
  }
}
