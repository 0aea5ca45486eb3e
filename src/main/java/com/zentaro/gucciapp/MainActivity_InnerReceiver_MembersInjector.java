/*
 * Fills the two @Inject fields of MainActivity.InnerReceiver: the in-app billing manager and the
 * main dispatcher.
 */
package com.zentaro.gucciapp;

import com.zentaro.core_common.di.MainDispatcher;
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_InnerReceiver_MembersInjector implements MembersInjector<MainActivity.InnerReceiver> {
  /**
   * Both dependencies are resolved lazily, through get() inside injectMembers, not when this
   * injector is built.
   */
  private final Provider<InAppBillingManager> iabManagerProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  /**
   * No null checks are made, so a null provider fails only when injectMembers calls it.
   */
  public MainActivity_InnerReceiver_MembersInjector(Provider<InAppBillingManager> iabManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.iabManagerProvider = iabManagerProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  public static MembersInjector<MainActivity.InnerReceiver> create(Provider<InAppBillingManager> iabManagerProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new MainActivity_InnerReceiver_MembersInjector(iabManagerProvider, mainDispatcherProvider);
  }

  @Override
  public void injectMembers(MainActivity.InnerReceiver instance) {
    // The billing manager is set before the dispatcher, so if its provider throws, mainDispatcher
    // stays uninitialized.
    injectIabManager(instance, iabManagerProvider.get());
    injectMainDispatcher(instance, mainDispatcherProvider.get());
  }

  public static void injectIabManager(MainActivity.InnerReceiver instance, InAppBillingManager iabManager) {
    instance.iabManager = iabManager;
  }

  public static void injectMainDispatcher(MainActivity.InnerReceiver instance, @MainDispatcher CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }
}
