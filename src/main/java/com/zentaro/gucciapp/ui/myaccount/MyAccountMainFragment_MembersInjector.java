/*
 * Fills the dependency fields of a MyAccountMainFragment from seven Dagger providers that are
 * stored when the injector is constructed. The static create method wraps the constructor.
 * injectMembers pulls one value from each provider in a fixed order and hands it to a static
 * inject method. Each inject method writes a single field directly onto the fragment. Because the
 * fields are assigned directly, the fragment's fields cannot be private and must be visible within
 * this package.
 */
package com.zentaro.gucciapp.ui.myaccount;

import com.zentaro.auth.TokenManager;
import com.zentaro.core_common.interfaces.SharedModuleMediator;
import com.zentaro.gucciapp.core_language.di.AppCountry;
import com.zentaro.gucciapp.core_language.di.AppLanguage;
import com.zentaro.gucciapp.data.repo.notifications.NotificationsRepository;
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository;
import com.zentaro.gucciapp.ui.PreferencesManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountMainFragment_MembersInjector implements MembersInjector<MyAccountMainFragment> {

    private final Provider<NotificationsRepository> notificationsRepositoryProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    private final Provider<ShoppableItemsRepository> shoppableItemsRepositoryProvider;

    private final Provider<SharedModuleMediator> moduleMediatorProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    /**
     * Country and language are both plain String providers, and only the qualifier annotations on
     * injectCountry and injectLanguage tell them apart. Passing them in swapped order still
     * compiles but fills the wrong field.
     */
    private final Provider<String> countryProvider;

    private final Provider<String> languageProvider;

    public MyAccountMainFragment_MembersInjector(
            Provider<NotificationsRepository> notificationsRepositoryProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<ShoppableItemsRepository> shoppableItemsRepositoryProvider,
            Provider<SharedModuleMediator> moduleMediatorProvider,
            Provider<TokenManager> tokenManagerProvider, Provider<String> countryProvider,
            Provider<String> languageProvider) {

        this.notificationsRepositoryProvider = notificationsRepositoryProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.shoppableItemsRepositoryProvider = shoppableItemsRepositoryProvider;
        this.moduleMediatorProvider = moduleMediatorProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.countryProvider = countryProvider;
        this.languageProvider = languageProvider;
    }

    /**
     * Static entry point equivalent to the constructor. Its argument order must match the
     * constructor exactly, which matters most for the two String providers that the type checker
     * cannot tell apart.
     */
    public static MembersInjector<MyAccountMainFragment> create(
            Provider<NotificationsRepository> notificationsRepositoryProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<ShoppableItemsRepository> shoppableItemsRepositoryProvider,
            Provider<SharedModuleMediator> moduleMediatorProvider,
            Provider<TokenManager> tokenManagerProvider, Provider<String> countryProvider,
            Provider<String> languageProvider) {
        return new MyAccountMainFragment_MembersInjector(notificationsRepositoryProvider,
                preferencesManagerProvider, shoppableItemsRepositoryProvider, moduleMediatorProvider,
                tokenManagerProvider, countryProvider, languageProvider);
    }

    @Override
    public void injectMembers(MyAccountMainFragment instance) {
        // Every call asks each provider afresh, so whether the fragment gets a shared or a new
        // object depends on how that binding is scoped, not on this class. The fragment's fields
        // keep their default null until this method has run.
        injectNotificationsRepository(instance, notificationsRepositoryProvider.get());
        injectPreferencesManager(instance, preferencesManagerProvider.get());
        injectShoppableItemsRepository(instance, shoppableItemsRepositoryProvider.get());
        injectModuleMediator(instance, moduleMediatorProvider.get());
        injectTokenManager(instance, tokenManagerProvider.get());
        injectCountry(instance, countryProvider.get());
        injectLanguage(instance, languageProvider.get());
    }

    /**
     * These public static setters let a caller set one field without building the injector or
     * supplying all seven providers.
     */
    public static void injectNotificationsRepository(MyAccountMainFragment instance,
            NotificationsRepository notificationsRepository) {
        instance.notificationsRepository = notificationsRepository;
    }

    public static void injectPreferencesManager(MyAccountMainFragment instance,
            PreferencesManager preferencesManager) {
        instance.preferencesManager = preferencesManager;
    }

    public static void injectShoppableItemsRepository(MyAccountMainFragment instance,
            ShoppableItemsRepository shoppableItemsRepository) {
        instance.shoppableItemsRepository = shoppableItemsRepository;
    }

    public static void injectModuleMediator(MyAccountMainFragment instance,
            SharedModuleMediator moduleMediator) {
        instance.moduleMediator = moduleMediator;
    }

    public static void injectTokenManager(MyAccountMainFragment instance,
            TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    /**
     * The qualifier marks this setter as taking the country String binding; injectLanguage below
     * takes the language binding instead.
     */
    @AppCountry
    public static void injectCountry(MyAccountMainFragment instance, String country) {
        instance.country = country;
    }

    @AppLanguage
    public static void injectLanguage(MyAccountMainFragment instance, String language) {
        instance.language = language;
    }
}
