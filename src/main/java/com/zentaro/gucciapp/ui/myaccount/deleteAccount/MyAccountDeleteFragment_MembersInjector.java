/*
 * Fills the billing manager and token manager fields of a MyAccountDeleteFragment from two
 * providers that are stored at construction. injectMembers fetches a value from each provider and
 * passes it to a static setter that writes the field directly. For that reason, those fragment
 * fields must be visible within this package.
 */
package com.zentaro.gucciapp.ui.myaccount.deleteAccount;

import com.zentaro.auth.TokenManager;
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountDeleteFragment_MembersInjector implements MembersInjector<MyAccountDeleteFragment> {

    private final Provider<InAppBillingManager> inAppBillingManagerProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    public MyAccountDeleteFragment_MembersInjector(
            Provider<InAppBillingManager> inAppBillingManagerProvider,
            Provider<TokenManager> tokenManagerProvider) {

        this.inAppBillingManagerProvider = inAppBillingManagerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    public static MembersInjector<MyAccountDeleteFragment> create(
            Provider<InAppBillingManager> inAppBillingManagerProvider,
            Provider<TokenManager> tokenManagerProvider) {
        return new MyAccountDeleteFragment_MembersInjector(inAppBillingManagerProvider,
                tokenManagerProvider);
    }

    @Override
    public void injectMembers(MyAccountDeleteFragment instance) {
        // The billing manager is set before the token manager. Each provider is asked once per
        // injectMembers call, and both fields stay null until then.
        injectInAppBillingManager(instance, inAppBillingManagerProvider.get());
        injectTokenManager(instance, tokenManagerProvider.get());
    }

    public static void injectInAppBillingManager(MyAccountDeleteFragment instance,
            InAppBillingManager inAppBillingManager) {
        instance.inAppBillingManager = inAppBillingManager;
    }

    public static void injectTokenManager(MyAccountDeleteFragment instance,
            TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }
}
