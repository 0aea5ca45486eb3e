/*
 * Supplies app-wide dependencies from one singleton object graph. Shared services are handed out
 * through Provider fields, while language and country are computed from the application context on
 * each request. Public injection entry points delegate to private helpers, which call
 * MembersInjector setters with values taken from providers or helper methods. Builders for the
 * activity-retained and service scopes receive this same instance, so nested scopes resolve
 * through the shared providers.
 */
package com.zentaro.gucciapp;
import com.google.common.collect.ImmutableSet;
import com.zentaro.core_common.utm.UtmManager;
import com.zentaro.core_remoteconfig.search.SearchProductsAvailable;
import com.zentaro.feature_nfc.GucciTagScanner;
import com.zentaro.gucciapp.core_language.TranslationsManager;
import com.zentaro.gucciapp.core_language.di.LanguageModule_ProvidesCountryFactory;
import com.zentaro.gucciapp.core_language.di.LanguageModule_ProvidesLanguageFactory;
import com.zentaro.gucciapp.legacy.data.repo.billing.BillingRepository;
import com.zentaro.gucciapp.legacy.data.repo.billing.BillingRepository_MembersInjector;
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRepository;
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager;
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper;
import com.zentaro.push_notifications.PushNotificationInitializer;
import com.zentaro.storage.LocalStorage;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import java.util.Set;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton component implementation, which supplies app-wide dependencies and injects
 * members into the application and the main activity's inner receiver.
 */
public final class DaggerGucciApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends GucciApplication_HiltComponents.SingletonC {

    /**
     * Source of the application Context used when computing the app's language and country.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference handed to child scope builders, so they resolve dependencies from this one
     * singleton instance rather than a copy.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<RetrofitHelper> retrofitHelperProvider;

    private Provider<LocalStorage> localStorageProvider;

    private Provider<PushNotificationInitializer> providePushNotificationProvider;

    private Provider<GucciTagScanner> gucciTagScannerProvider;

    private Provider<InAppBillingManager> inAppBillingManagerProvider;

    private Provider<CoroutineDispatcher> providesMainDispatcherProvider;

    private Provider<TranslationsManager> translationsManagerProvider;

    private Provider<OTPublishersHeadlessSDK> provideOneTrustProvider;

    private Provider<SearchProductsAvailable> providesSearchProductAvailableProvider;

    private Provider<MyAccountRepository> myAccountRepositoryProvider;

    private Provider<UtmManager> utmManagerProvider;

    /**
     * Delegates to the private helper, which fills the members and returns the same instance.
     */
    @Override
    public void injectGucciApplication(GucciApplication gucciApplication) {
      injectGucciApplication2(gucciApplication);
    }

    @Override
    public void injectMainActivity_InnerReceiver(
        MainActivity.InnerReceiver mainActivity_InnerReceiver) {
      injectInnerReceiver(mainActivity_InnerReceiver);
    }

    @Override
    public GucciTagScanner getGucciTagScanner() {
      return gucciTagScannerProvider.get();
    }

    @Override
    public String getAppCountry() {
      // No provider caches this value: each call passes the application context to the language
      // module's factory again.
      return LanguageModule_ProvidesCountryFactory.providesCountry(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public String getAppLanguage() {
      return LanguageModule_ProvidesLanguageFactory.providesLanguage(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @Override
    public TranslationsManager getTranslationManager() {
      return translationsManagerProvider.get();
    }

    /**
     * Alias for getAppLanguage, so both accessors always return the same value.
     */
    @Override
    public String getLanguage() {
      return getAppLanguage();
    }

    /**
     * Alias for getAppCountry, recomputed on every call like it.
     */
    @Override
    public String getCountry() {
      return getAppCountry();
    }

    @Override
    public OTPublishersHeadlessSDK getOneTrust() {
      return provideOneTrustProvider.get();
    }

    @Override
    public SearchProductsAvailable searchProductsAvailable() {
      return providesSearchProductAvailableProvider.get();
    }

    /**
     * The method is named get only because the interface requires it; it returns the account
     * repository from its provider.
     */
    @Override
    public MyAccountRepository get() {
      return myAccountRepositoryProvider.get();
    }

    @Override
    public UtmManager getUtmManager() {
      return utmManagerProvider.get();
    }

    /**
     * Always returns an empty Guava immutable set, so any consumer of this set sees no Boolean
     * values in it.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * A new builder is created on every call, but each one shares this singleton, so every
     * retained scope built from it uses the same providers.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Each provider's get() runs at injection time, so the application receives its retrofit
     * helper, storage and push initializer in that order. The locale repository comes from a
     * method call instead of a field provider.
     */
    private GucciApplication injectGucciApplication2(GucciApplication instance) {
      GucciApplication_MembersInjector.injectRetrofitHelper(instance, retrofitHelperProvider.get());
      GucciApplication_MembersInjector.injectLocalStorage(instance, localStorageProvider.get());
      GucciApplication_MembersInjector.injectPushNotificationInitializer(instance, providePushNotificationProvider.get());
      GucciApplication_MembersInjector.injectAndroidLocaleRepository(instance, androidLocaleRepository());
      return instance;
    }

    /**
     * Fills the purchase local, entitlement local and purchase remote repositories, each taken
     * from a helper method rather than a provider field.
     */
    private BillingRepository injectBillingRepository(BillingRepository instance) {
      BillingRepository_MembersInjector.injectPurchaseRepository(instance, purchaseLocalRepository());
      BillingRepository_MembersInjector.injectEntitlementRepository(instance, iabEntitlementLocalRepository());
      BillingRepository_MembersInjector.injectPurchaseRemoteRepository(instance, purchaseRemoteRepository());
      return instance;
    }

    /**
     * The receiver gets the in-app billing manager and the main coroutine dispatcher, both pulled
     * from providers at the moment of injection.
     */
    private MainActivity.InnerReceiver injectInnerReceiver(MainActivity.InnerReceiver instance) {
      MainActivity_InnerReceiver_MembersInjector.injectIabManager(instance, inAppBillingManagerProvider.get());
      MainActivity_InnerReceiver_MembersInjector.injectMainDispatcher(instance, providesMainDispatcherProvider.get());
      return instance;
    }

    /**
     * Provider that pairs the owning component with an integer id passed at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        throw new AssertionError(id);
      }
    }
  }
}
