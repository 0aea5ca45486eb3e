/*
 * Fills the fragment's moduleMediator field from a Provider. The constructor, or create, stores
 * the Provider. Each injectMembers call then asks the Provider for an instance and hands it to the
 * static setter.
 */
package com.zentaro.gucciapp.ui.myaccount.saveditems;

import com.zentaro.core_common.interfaces.SharedModuleMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyAccountSavedItemsFragment_MembersInjector implements MembersInjector<MyAccountSavedItemsFragment> {
  // Kept unresolved, so a mediator is only requested when a fragment is actually injected.
  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  public MyAccountSavedItemsFragment_MembersInjector(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    this.moduleMediatorProvider = moduleMediatorProvider;
  }

  public static MembersInjector<MyAccountSavedItemsFragment> create(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    return new MyAccountSavedItemsFragment_MembersInjector(moduleMediatorProvider);
  }

  @Override
  public void injectMembers(MyAccountSavedItemsFragment instance) {
    // Calls get() on every injection, so whether fragments share one mediator depends on the
    // Provider's own scoping.
    injectModuleMediator(instance, moduleMediatorProvider.get());
  }

  public static void injectModuleMediator(MyAccountSavedItemsFragment instance,
      SharedModuleMediator moduleMediator) {
    // Assigns the field directly, so moduleMediator must stay visible to this package rather than
    // private.
    instance.moduleMediator = moduleMediator;
  }
}
