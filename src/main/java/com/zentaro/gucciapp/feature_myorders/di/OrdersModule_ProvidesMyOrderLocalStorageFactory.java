/*
 * Turns a LocalStorage into a MyOrderLocalStorage. get pulls the LocalStorage from its provider,
 * passes it to OrdersModule.INSTANCE.providesMyOrderLocalStorage and checks the result for null.
 * Unlike the argument-free module factories, it keeps a provider field, so create builds a new
 * factory on every call rather than sharing one.
 */
package com.zentaro.gucciapp.feature_myorders.di;

import com.zentaro.gucciapp.feature_myorders.data.localstorage.MyOrderLocalStorage;
import com.zentaro.storage.LocalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrdersModule_ProvidesMyOrderLocalStorageFactory implements Factory<MyOrderLocalStorage> {
  private final Provider<LocalStorage> localStorageProvider;

  public OrdersModule_ProvidesMyOrderLocalStorageFactory(
      Provider<LocalStorage> localStorageProvider) {
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public MyOrderLocalStorage get() {
    // The provider is queried on every call, so whether the storage is shared depends on how that
    // provider is bound.
    return providesMyOrderLocalStorage(localStorageProvider.get());
  }

  public static OrdersModule_ProvidesMyOrderLocalStorageFactory create(
      Provider<LocalStorage> localStorageProvider) {
    return new OrdersModule_ProvidesMyOrderLocalStorageFactory(localStorageProvider);
  }

  public static MyOrderLocalStorage providesMyOrderLocalStorage(LocalStorage localStorage) {
    return Preconditions.checkNotNullFromProvides(OrdersModule.INSTANCE.providesMyOrderLocalStorage(localStorage));
  }
}
