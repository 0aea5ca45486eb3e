/*
 * Runs the browser-based sign-in flow. goToLogin creates a sign-in session, stores it in the
 * shared SessionHolder and opens its URL in a Custom Tab bound to the default browser's service.
 * When the redirect code arrives, finalizeSignIn completes that stored session and clears it. It
 * then fetches and saves the user profile, sets touch points and reports the login to the
 * marketing integration. Last, it runs the close callback on the main dispatcher. goToLogin must
 * run first, because finalizeSignIn does nothing when no session is stored.
 */
package com.zentaro.gucciapp.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.util.Log

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection

import com.zentaro.account.salesforce.domain.SalesforceUseCase
import com.zentaro.account.signin.domain.GetUserDataException
import com.zentaro.account.signin.domain.SignInUseCase
import com.zentaro.account.signin.domain.SignInUseCaseNetworkException
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.core_common.getCountryForGucciCom
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.entities.UserProfileMapper
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment
import com.zentaro.gucciapp.ui.myaccount.MyAccountOkta
import com.zentaro.gucciapp.ui.myaccount.login.SessionHolder
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@Singleton
class AuthManagerImpl @Inject constructor(
    private val sessionHolder: SessionHolder,
    private val signInUseCase: SignInUseCase,
    private val salesforceUseCase: SalesforceUseCase,
    private val salesforceMarketingCloudIntegration: SalesforceMarketingCloudIntegration,
    @AppCountry private val country: String,
    @AppLanguage private val language: String,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher,
) {
    fun goToLogin(context: Context) {
        Log.d(MyAccountMainFragment.TAG.toString(), "goToLogin")
        // getSignInUrl also stores the new session as a side effect; a null URL becomes empty
        // here, so the blank check below stops the flow.
        val url = getSignInUrl(context) ?: ""
        Log.d(MyAccountMainFragment.TAG.toString(), "url $url")
        if (url.isBlank()) return
        val connection = buildCustomTabConfiguration(context, url)
        // Binding is asynchronous; the tab opens only later, when the connection's
        // onCustomTabsServiceConnected callback fires.
        CustomTabsClient.bindCustomTabsService(context, getDefaultBrowser(context), connection)
    }

    suspend fun finalizeSignIn(code: String, onWebPageClosed: () -> Unit) {
        // With no pending session (none started, or one already finalized), this returns without
        // calling onWebPageClosed.
        val session = sessionHolder.signInSession ?: return
        session.finalizeSignIn(code)
        // The session is cleared only after finalizeSignIn succeeds, so a repeated code is
        // ignored, while a thrown failure leaves the session stored.
        sessionHolder.signInSession = null

        saveUserData()

        // Switching to the main dispatcher makes the callback run there whatever context the
        // caller used.
        withContext(mainDispatcher) {
            onWebPageClosed()
        }
    }

    private suspend fun saveUserData() {
        val userDataResult = runCatching {
            signInUseCase.getUserData()
        }.recover {
            // User data and network failures yield null; any other failure is rethrown
            if (it is GetUserDataException || it is SignInUseCaseNetworkException) {
                null
            }  else throw it
        }

        // A null result ends the save here, which skips the profile, touch points and marketing
        // login.
        val userData = userDataResult.getOrNull() ?: return
        MyAccountUtils.shared.saveUserProfile(UserProfileMapper.mapUserProfileDTOToUI(userData))

        signInUseCase.setTouchPoints()
        val salesforceId = salesforceUseCase.getClientId()

        // Without a client id only the marketing login is skipped; the profile and touch points
        // are already saved.
        if (salesforceId != null) {
            salesforceMarketingCloudIntegration.onUserLogin(salesforceId, country, language)
        }
    }

    private fun buildCustomTabConfiguration(
        context: Context,
        urlToLaunch: String
    ): CustomTabsServiceConnection {
        val customTabsColors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(Color.parseColor("#000000"))
            .build()

        return object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                componentName: ComponentName, customTabsClient:
                CustomTabsClient
            ) {

                val builder = CustomTabsIntent.Builder()

                builder.setDefaultColorSchemeParams(customTabsColors)
                builder.setUrlBarHidingEnabled(true)
                val customTabsIntent = builder.build()
                // FLAG_ACTIVITY_NEW_TASK lets launchUrl start from a non-activity context;
                // setFlags replaces any flags already on the intent.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // warmup asks the browser to prepare before the URL is launched.
                customTabsClient.warmup(0L)
                customTabsIntent.launchUrl(context, Uri.parse(urlToLaunch))
                context.unbindService(this)
            }

            override fun onServiceDisconnected(componentName: ComponentName?) {
            }
        }
    }

    private fun getDefaultBrowser(context: Context): String {
        // Resolving a generic http VIEW intent with MATCH_DEFAULT_ONLY finds the activity that
        // handles web links by default.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        val resolveInfo = context.packageManager?.resolveActivity(browserIntent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        val defaultBrowserPackageName = resolveInfo?.activityInfo?.packageName
        if (defaultBrowserPackageName != null) return defaultBrowserPackageName
        // This fixed package name is used when nothing resolves or the package manager is null.
        return "com.android.chrome"
    }

    private fun getSignInUrl(context: Context): String? {
        // The lowercased mapped country feeds both the language lookup and the session request.
        val countryForMyAccount = Language.getCountry(context).getCountryForGucciCom().lowercase()
        val language = MyAccountOkta.getLanguageForMyAccount(countryForMyAccount, context)
        // Any earlier pending session is overwritten, so only the latest sign-in can be finalized.
        sessionHolder.signInSession = signInUseCase.getSignInSession(language, countryForMyAccount)
        return sessionHolder.signInSession?.url
    }
}
