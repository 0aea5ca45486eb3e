/*
 * Exposes KeyModule's constant true flag as a Factory<Boolean>. Both get and the static provide
 * delegate to KeyModule.provide. create hands out one shared instance that is built lazily.
 */
package com.zentaro.gucciapp.ui.myaccount.saveditems;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAccountSavedItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide into a Boolean to meet the Factory
    // contract.
    return provide();
  }

  public static MyAccountSavedItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAccountSavedItemsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MyAccountSavedItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAccountSavedItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
