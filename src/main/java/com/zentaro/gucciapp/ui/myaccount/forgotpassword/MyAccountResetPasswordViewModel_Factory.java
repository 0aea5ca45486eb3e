/*
 * Builds MyAccountResetPasswordViewModel objects for Dagger. The factory keeps a provider of
 * MyAccountRepository. On each get it takes a repository from that provider and passes it to the
 * view model constructor through newInstance.
 */
package com.zentaro.gucciapp.ui.myaccount.forgotpassword;

import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAccountResetPasswordViewModel_Factory implements Factory<MyAccountResetPasswordViewModel> {
  private final Provider<MyAccountRepository> repositoryProvider;

  public MyAccountResetPasswordViewModel_Factory(Provider<MyAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyAccountResetPasswordViewModel get() {
    // The provider is asked again on every call. Whether view models share a repository therefore
    // depends on how the provider's binding is scoped, not on this class.
    return newInstance(repositoryProvider.get());
  }

  public static MyAccountResetPasswordViewModel_Factory create(
      Provider<MyAccountRepository> repositoryProvider) {
    return new MyAccountResetPasswordViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; it skips the provider entirely.
   */
  public static MyAccountResetPasswordViewModel newInstance(MyAccountRepository repository) {
    return new MyAccountResetPasswordViewModel(repository);
  }
}
