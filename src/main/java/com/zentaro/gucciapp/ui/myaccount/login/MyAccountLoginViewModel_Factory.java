/*
 * Builds MyAccountLoginViewModel objects for Dagger from two providers: an AuthManagerImpl and a
 * CoroutineDispatcher. Each get calls both providers and hands the results to the constructor in
 * that order.
 */
package com.zentaro.gucciapp.ui.myaccount.login;

import com.zentaro.gucciapp.utils.AuthManagerImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MyAccountLoginViewModel_Factory implements Factory<MyAccountLoginViewModel> {
  private final Provider<AuthManagerImpl> authManagerProvider;

  /**
   * Any CoroutineDispatcher binding fits this type. Which dispatcher arrives is decided by the
   * binding wired to this provider; nothing in this class checks it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MyAccountLoginViewModel_Factory(Provider<AuthManagerImpl> authManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authManagerProvider = authManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MyAccountLoginViewModel get() {
    // Both providers are read on every call, so each view model receives whatever instances their
    // bindings yield at that moment.
    return newInstance(authManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static MyAccountLoginViewModel_Factory create(
      Provider<AuthManagerImpl> authManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MyAccountLoginViewModel_Factory(authManagerProvider, ioDispatcherProvider);
  }

  public static MyAccountLoginViewModel newInstance(AuthManagerImpl authManager,
      CoroutineDispatcher ioDispatcher) {
    return new MyAccountLoginViewModel(authManager, ioDispatcher);
  }
}
