/*
 * Builds the saved-items view model, which takes no dependencies. Both get and newInstance call
 * its no-argument constructor. create always returns the one shared factory.
 */
package com.zentaro.gucciapp.ui.myaccount.saveditems;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAccountSavedItemsViewModel_Factory implements Factory<MyAccountSavedItemsViewModel> {
  @Override
  public MyAccountSavedItemsViewModel get() {
    return newInstance();
  }

  public static MyAccountSavedItemsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAccountSavedItemsViewModel newInstance() {
    return new MyAccountSavedItemsViewModel();
  }

  // The holder class defers building the single factory until create first touches it, and JVM
  // class initialization runs that setup once.
  private static final class InstanceHolder {
    private static final MyAccountSavedItemsViewModel_Factory INSTANCE = new MyAccountSavedItemsViewModel_Factory();
  }
}
