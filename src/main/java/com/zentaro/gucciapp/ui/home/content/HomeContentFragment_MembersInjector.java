/*
 * Supplies HomeContentFragment's appMediator. injectMembers resolves a SharedModuleMediator from
 * the stored provider on every call and assigns it through the static injectAppMediator.
 */
package com.zentaro.gucciapp.ui.home.content;

import com.zentaro.core_common.interfaces.SharedModuleMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeContentFragment_MembersInjector implements MembersInjector<HomeContentFragment> {
  private final Provider<SharedModuleMediator> appMediatorProvider;

  public HomeContentFragment_MembersInjector(Provider<SharedModuleMediator> appMediatorProvider) {
    this.appMediatorProvider = appMediatorProvider;
  }

  public static MembersInjector<HomeContentFragment> create(
      Provider<SharedModuleMediator> appMediatorProvider) {
    return new HomeContentFragment_MembersInjector(appMediatorProvider);
  }

  @Override
  public void injectMembers(HomeContentFragment instance) {
    injectAppMediator(instance, appMediatorProvider.get());
  }

  public static void injectAppMediator(HomeContentFragment instance,
      SharedModuleMediator appMediator) {
    // This is a direct field write, so appMediator cannot be private and stays unset until
    // injectMembers runs. The fragment should not read it before then.
    instance.appMediator = appMediator;
  }
}
