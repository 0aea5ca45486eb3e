/*
 * Supplies the OTPublishersHeadlessSDK instance by passing the application, taken from
 * applicationProvider on each get(), to OneTrustModule.INSTANCE.provideOneTrust. Because this
 * factory holds a provider, create() builds a new factory per call instead of sharing one; nothing
 * is cached, so get() calls the module method every time and a null result throws
 * NullPointerException.
 */
package com.zentaro.gucciapp.di;

import com.zentaro.gucciapp.GucciApplication;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OneTrustModule_ProvideOneTrustFactory implements Factory<OTPublishersHeadlessSDK> {
  private final Provider<GucciApplication> applicationProvider;

  public OneTrustModule_ProvideOneTrustFactory(Provider<GucciApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OTPublishersHeadlessSDK get() {
    return provideOneTrust(applicationProvider.get());
  }

  public static OneTrustModule_ProvideOneTrustFactory create(
      Provider<GucciApplication> applicationProvider) {
    return new OneTrustModule_ProvideOneTrustFactory(applicationProvider);
  }

  public static OTPublishersHeadlessSDK provideOneTrust(GucciApplication application) {
    return Preconditions.checkNotNullFromProvides(OneTrustModule.INSTANCE.provideOneTrust(application));
  }
}
