/*
 * Fills the four @Inject fields of GucciApplication: the locale repository, the Retrofit helper,
 * the local storage and the push notification initializer. Each static setter writes the public
 * field of the lateinit property directly.
 */
package com.zentaro.gucciapp;

import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;
import com.zentaro.push_notifications.PushNotificationInitializer;
import com.zentaro.storage.LocalStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger calls injectMembers on a GucciApplication that already exists. The public static setters
 * let a caller that already holds resolved values assign one field at a time without building this
 * injector.
 */
public final class GucciApplication_MembersInjector implements MembersInjector<GucciApplication> {
  /**
   * Providers are kept rather than values, so nothing is resolved until injectMembers runs. Each
   * injection asks the binding again, and the binding's scope decides whether that returns a
   * shared object or a new one.
   */
  private final Provider<AndroidLocaleRepository> androidLocaleRepositoryProvider;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<PushNotificationInitializer> pushNotificationInitializerProvider;

  /**
   * Arguments are stored without null checks, so a null provider shows up only as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public GucciApplication_MembersInjector(Provider<AndroidLocaleRepository> androidLocaleRepositoryProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PushNotificationInitializer> pushNotificationInitializerProvider) {
    this.androidLocaleRepositoryProvider = androidLocaleRepositoryProvider;
    this.retrofitHelperProvider = retrofitHelperProvider;
    this.localStorageProvider = localStorageProvider;
    this.pushNotificationInitializerProvider = pushNotificationInitializerProvider;
  }

  /**
   * Equivalent to the constructor, but returns the MembersInjector interface type so callers
   * depend only on that interface.
   */
  public static MembersInjector<GucciApplication> create(Provider<AndroidLocaleRepository> androidLocaleRepositoryProvider,
      Provider<RetrofitHelper> retrofitHelperProvider,
      Provider<LocalStorage> localStorageProvider,
      Provider<PushNotificationInitializer> pushNotificationInitializerProvider) {
    return new GucciApplication_MembersInjector(androidLocaleRepositoryProvider, retrofitHelperProvider, localStorageProvider, pushNotificationInitializerProvider);
  }

  @Override
  public void injectMembers(GucciApplication instance) {
    // Fields are filled in this fixed order. If a provider throws, the fields before it are
    // already set and the rest stay uninitialized, so reading them later fails.
    injectAndroidLocaleRepository(instance, androidLocaleRepositoryProvider.get());
    injectRetrofitHelper(instance, retrofitHelperProvider.get());
    injectLocalStorage(instance, localStorageProvider.get());
    injectPushNotificationInitializer(instance, pushNotificationInitializerProvider.get());
  }

  /**
   * Overwrites any earlier value without a check, so a second injection replaces the reference.
   */
  public static void injectAndroidLocaleRepository(GucciApplication instance, AndroidLocaleRepository androidLocaleRepository) {
    instance.androidLocaleRepository = androidLocaleRepository;
  }

  public static void injectRetrofitHelper(GucciApplication instance, RetrofitHelper retrofitHelper) {
    instance.retrofitHelper = retrofitHelper;
  }

  public static void injectLocalStorage(GucciApplication instance, LocalStorage localStorage) {
    instance.localStorage = localStorage;
  }

  public static void injectPushNotificationInitializer(GucciApplication instance, PushNotificationInitializer pushNotificationInitializer) {
    instance.pushNotificationInitializer = pushNotificationInitializer;
  }
}
