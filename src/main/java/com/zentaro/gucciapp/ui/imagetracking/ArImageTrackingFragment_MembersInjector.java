/*
 * Fills the moduleMediator field of an ArImageTrackingFragment. A provider is kept from
 * construction, and injectMembers draws a value from it and hands that value to the static setter,
 * which callers may also use directly.
 */
package com.zentaro.gucciapp.ui.imagetracking;

import com.zentaro.core_common.interfaces.SharedModuleMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ArImageTrackingFragment_MembersInjector implements MembersInjector<ArImageTrackingFragment> {
  private final Provider<SharedModuleMediator> moduleMediatorProvider;

  public ArImageTrackingFragment_MembersInjector(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    this.moduleMediatorProvider = moduleMediatorProvider;
  }

  public static MembersInjector<ArImageTrackingFragment> create(
      Provider<SharedModuleMediator> moduleMediatorProvider) {
    return new ArImageTrackingFragment_MembersInjector(moduleMediatorProvider);
  }

  @Override
  public void injectMembers(ArImageTrackingFragment instance) {
    // The provider is asked again on each injection, so each call reflects the provider's current
    // result rather than a stored value.
    injectModuleMediator(instance, moduleMediatorProvider.get());
  }

  // Writes the field directly with no check on the value. A second injection overwrites the first
  // mediator.
  public static void injectModuleMediator(ArImageTrackingFragment instance,
      SharedModuleMediator moduleMediator) {
    instance.moduleMediator = moduleMediator;
  }
}
