/*
 * Supplies MyAppointmentsAvailability for injection from the same two inputs as the other
 * remote-config factories. get() asks the config provider, then the context provider, and passes
 * both to providesMyAppointmentsAvailable on the module's static INSTANCE. The factory name says
 * Available while the produced type is MyAppointmentsAvailability; both refer to this one binding.
 */
package com.zentaro.gucciapp.di;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zentaro.gucciapp.legacy.data.core.remoteConfig.myappointments.MyAppointmentsAvailability;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvidesMyAppointmentsAvailableFactory implements Factory<MyAppointmentsAvailability> {
  private final Provider<FirebaseRemoteConfig> configProvider;

  private final Provider<Context> contextProvider;

  public RemoteConfigModule_ProvidesMyAppointmentsAvailableFactory(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAppointmentsAvailability get() {
    // The providers are queried anew on each call. Any reuse of a single instance has to come from
    // the providers or from scoping applied where this factory is used.
    return providesMyAppointmentsAvailable(configProvider.get(), contextProvider.get());
  }

  public static RemoteConfigModule_ProvidesMyAppointmentsAvailableFactory create(
      Provider<FirebaseRemoteConfig> configProvider, Provider<Context> contextProvider) {
    return new RemoteConfigModule_ProvidesMyAppointmentsAvailableFactory(configProvider, contextProvider);
  }

  public static MyAppointmentsAvailability providesMyAppointmentsAvailable(
      FirebaseRemoteConfig config, Context context) {
    return Preconditions.checkNotNullFromProvides(RemoteConfigModule.INSTANCE.providesMyAppointmentsAvailable(config, context));
  }
}
