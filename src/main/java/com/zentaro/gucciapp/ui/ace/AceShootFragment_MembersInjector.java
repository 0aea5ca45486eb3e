/*
 * Sets the appMediator field of an AceShootFragment from a provider fixed at construction.
 * injectMembers() fetches one SharedModuleMediator per call and hands it to the static setter,
 * which writes the field directly.
 */
package com.zentaro.gucciapp.ui.ace;

import com.zentaro.core_common.interfaces.SharedModuleMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AceShootFragment_MembersInjector implements MembersInjector<AceShootFragment> {
  private final Provider<SharedModuleMediator> appMediatorProvider;

  public AceShootFragment_MembersInjector(Provider<SharedModuleMediator> appMediatorProvider) {
    this.appMediatorProvider = appMediatorProvider;
  }

  public static MembersInjector<AceShootFragment> create(
      Provider<SharedModuleMediator> appMediatorProvider) {
    return new AceShootFragment_MembersInjector(appMediatorProvider);
  }

  @Override
  public void injectMembers(AceShootFragment instance) {
    injectAppMediator(instance, appMediatorProvider.get());
  }

  /**
   * Can be used alone when a mediator is already at hand. It replaces any value already in the
   * field.
   */
  public static void injectAppMediator(AceShootFragment instance, SharedModuleMediator appMediator) {
    instance.appMediator = appMediator;
  }
}
