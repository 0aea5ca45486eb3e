/*
 * Drives the app's activities end to end under Robolectric. It covers first-run onboarding into
 * MainActivity and its hub bar sections, deep links and local broadcasts, and product taps routed
 * by country and remote config. It also checks what sign-in and settings change, the file
 * provider, and alert dialogs rebuilt as after a rotation. Tests act through launches, local
 * broadcasts and direct calls, and use waitUntil or nextStarted to wait for the app's background
 * work instead of asserting at once.
 */
package com.zentaro.gucciapp

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.ui.dialog.AlertFragment
import com.zentaro.gucciapp.ui.dialog.EnableNotificationAlertFragment
import com.zentaro.gucciapp.ui.dialog.FunHouseAlertFragment
import com.zentaro.feature_nfc.NfcReaderActivity
import com.zentaro.gucciapp.common.authentication.PrivacyStage
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.feature_pdp.ProductDetailActivity
import com.zentaro.gucciapp.feature_search.SearchFragment
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment
import com.zentaro.gucciapp.ui.home.list.HomeListFragment
import com.zentaro.gucciapp.ui.main.HubBarIconType
import com.zentaro.gucciapp.ui.main.HubBarIconView
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment
import com.zentaro.gucciapp.ui.places.list.PlacesListFragment
import com.zentaro.gucciapp.ui.podcast.list.PodcastListFragment
import com.zentaro.gucciapp.ui.runway.list.RunwayListFragment
import com.zentaro.gucciapp.ui.tryon.list.TryOnListFragment
import com.zentaro.gucciapp.ui.web.WebViewFragment
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import com.zentaro.gucciapp.utils.ClubManager
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class MainActivityTest : MainScreenTest() {

    @Test
    fun onboardingOnFirstRunThenTheHubBarOpensEachSection() {
        // Granted before onboarding starts; the only dialog the test then waits for is the
        // AlertDialog accepted below.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val onboarding = launch(OnboardingActivity::class.java, launcher)
        // getLatestAlertDialog is null until a dialog has been shown, hence the null-safe check
        // before the button is pressed.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        click(onboarding, "btn_onboarding_next")
        // the consent given is kept, by the app and by the consent SDK
        assertEquals("ACCEPTED_ALL", app.sharedPreferences(PrivacyStage.PRIVACY_STAGE_SHARED_PREFS).getString(PrivacyStage.LAST_ONETRUST_VALUE, null))
        assertEquals(1, OTPublishersHeadlessSDK(app).getConsentStatusForGroupId("C0002"))
        click(onboarding, "NO THANKS", "ONBOARDING_SKIP_PAGE") // the key while no translation names it
        // nextStarted waits until onboarding starts its next activity; that intent is then reused
        // to launch MainActivity.
        val mainIntent = nextStarted(onboarding)
        assertEquals(MainActivity::class.java.name, mainIntent.component!!.className)

        val main = launch(MainActivity::class.java, mainIntent)
        assertTrue(main.binding.hubBarView.isShown)
        waitUntil { main.getCenterFragment(HomeListFragment::class.java) != null }
        // The bar's first child holds one HubBarIconView per icon; first throws if the requested
        // type is missing from the bar, which is why Search is awaited before the loop.
        fun tap(type: HubBarIconType) = (main.binding.hubBarView.getChildAt(0) as ViewGroup).children
            .first { (it as HubBarIconView).type == type }.performClick()
        // Sends a local broadcast; when no section is given, the VALUE extra is put as null.
        fun broadcast(action: String, section: String? = null) =
            LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(action).putExtra(Constants.Extras.VALUE, section))
        // search takes arcade's place in the bar where the stand-in's remote config names the country: once fetched, the bar refreshed
        val bar = main.binding.hubBarView.getChildAt(0) as ViewGroup
        // Each failed check sends CHANGE_COUNTRY again, so a later pass can see the rebuilt bar;
        // also passes the boolean on to waitUntil unchanged.
        waitUntil { bar.children.any { (it as HubBarIconView).type == HubBarIconType.Search }.also { if (!it) broadcast(Constants.Actions.CHANGE_COUNTRY) } }
        // Each tap must bring up the fragment that sections gives for its type before the next
        // icon is tapped.
        for (type in listOf(HubBarIconType.TryOn, HubBarIconType.Runway, HubBarIconType.Search, HubBarIconType.Podcast, HubBarIconType.Home)) {
            tap(type)
            waitUntil { main.getCenterFragment(sections.getValue(type)) != null }
        }
        // places (and NFC on a device without the NFC tab) open through the macro-category broadcast
        broadcast(Constants.Actions.OPEN_MACRO_CATEGORY, "places")
        waitUntil { main.getCenterFragment(PlacesListFragment::class.java) != null }
        // Unlike places, "nfc" starts NfcReaderActivity instead of showing a center fragment.
        broadcast(Constants.Actions.OPEN_MACRO_CATEGORY, "nfc")
        assertEquals(NfcReaderActivity::class.java.name, nextStarted(main).component!!.className)
        tap(HubBarIconType.Home)
        main.binding.accountButton.performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag(MyAccountMainFragment.TAG) != null }

        // later launches skip onboarding
        val again = launch(OnboardingActivity::class.java, launcher)
        assertEquals(MainActivity::class.java.name, nextStarted(again).component!!.className)
    }

    @Test
    fun deepLinkOpensTheContentItNamesAndBroadcastsOpenTheWebView() {
        // The link's query picks the content: type=home with contentId=welcome opens
        // HomeContentFragment and is kept in qrContent as the pair home, welcome.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?type=home&contentId=welcome&pn=poster"))
        val main = launch(MainActivity::class.java, link)
        waitUntil { main.getCenterFragment(HomeContentFragment::class.java) != null }
        assertEquals("home" to "welcome", main.qrContent!!.let { it.first to it.second })

        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent(Constants.Actions.OPEN_WEBVIEW).putExtra(Constants.Extras.URL, "https://www.shop.example/it/en")
        )
        waitUntil { main.getCenterFragment(WebViewFragment::class.java) != null }
    }

    @Test
    fun productTapOpensThePdpWhenItsFlagIsOnElseTheWebWithUtms() {
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // The remote config must be fetched and active before the tap, because the choice between
        // PDP and web depends on it.
        awaitRemoteConfig()
        // With no utm map and the country unchanged, the tap must start ProductDetailActivity with
        // the style code as STYLE_CODE.
        main.appMediator.onProductCellPressed("123456", "https://www.shop.example/it/en/pr/123456", null)
        val pdp = nextStarted(main)
        assertEquals(ProductDetailActivity::class.java.name, pdp.component!!.className)
        assertEquals("123456", pdp.getStringExtra("STYLE_CODE"))

        Language.setCountry(app, "ES") // a country the stand-in's pdp_enabled_countries leaves out
        // With ES the same tap opens the product URL in a view intent instead, keeping its path
        // and carrying utm_source as a query parameter.
        main.appMediator.onProductCellPressed("123456", "https://www.shop.example/it/en/pr/123456", mapOf("utm_source" to "app"))
        val web = nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("/it/en/pr/123456", web.data!!.path)
        assertEquals("app", web.data!!.getQueryParameter("utm_source"))
    }

    @Test
    fun signInSyncsTheClubAndSettingsKeepTheAnalyticsOptOutAndTheFileProviderServesAppFiles() {
        launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // A profile holding only an email is saved before USER_LOGGED_IN is broadcast. The club
        // flags sync afterwards, so hasSneakersGarage is awaited, while hasArcade must stay false.
        runBlocking { MyAccountUtils.shared.saveUserProfile(UserProfileModel().apply { email = "ada.rossi@example.com" }) }
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(Constants.Actions.USER_LOGGED_IN))
        waitUntil { ClubManager.shared.hasSneakersGarage }
        assertFalse(ClubManager.shared.hasArcade)

        val settings = launch(SettingsActivity::class.java)
        val switch = settings.findViewById<android.widget.CompoundButton>(R.id.analyticsSwitch)!!
        // Analytics start switched off; one click followed by an idle main looper must store
        // AnalyticsEnabled as true in the app's preferences.
        assertFalse(switch.isChecked)
        switch.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(app.sharedPreferences("GucciAppPreferences").getBoolean("AnalyticsEnabled", false))

        val file = File(app.cacheDir, "share.txt").apply { writeText("shared") }
        // A file in cacheDir maps to a URI under the provider's authority with the path
        // /cache/share.txt, and reading that URI back returns the text that was written.
        val uri = FileProvider.getUriForFile(app, "com.zentaro.gucciapp.provider", file)
        assertEquals("content://com.zentaro.gucciapp.provider/cache/share.txt", uri.toString())
        assertEquals("shared", app.contentResolver.openInputStream(uri)!!.reader().readText())
    }

    @Test
    fun alertsTheSystemRecreatesWithoutTheirCallersCallbacksStillClose() {
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java))
        val manager = main.supportFragmentManager
        val alerts = listOf(AlertFragment.newInstance(message = "saved"), EnableNotificationAlertFragment.newInstance(),
            FunHouseAlertFragment.newInstance(message = "offline", firstCtaText = "retry"))
        // Every alert is shown under the same tag, so each must be gone before the next one is
        // shown, or findFragmentByTag would find the old one.
        for (alert in alerts) {
            // as after a rotation: a new instance with the arguments kept, the callbacks set by the caller lost
            val recreated = manager.fragmentFactory.instantiate(app.classLoader, alert.javaClass.name) as DialogFragment
            // The fragment factory builds the class by name and the original's arguments are
            // copied over; showNow commits at once, so the view can be awaited right after.
            recreated.arguments = alert.arguments
            recreated.showNow(manager, "recreated")
            waitUntil { recreated.view != null }
            // onFirstCtaClick runs only if the recreated dialog set it itself. If it is null,
            // nothing runs and the dismissal wait below times out, naming the alert's class.
            if (recreated is FunHouseAlertFragment) recreated.onFirstCtaClick?.invoke()
            else recreated.requireView().findViewById<View>(R.id.closeLayer).performClick()
            waitUntil({ alert.javaClass.simpleName }) { manager.findFragmentByTag("recreated") == null }
        }
    }

    /**
     * sections maps each hub bar icon type to its fragment class; getValue throws for a type that
     * has no entry.
     */
    companion object {
        /** The fragment each hub bar icon opens. */
        internal val sections = mapOf(
            HubBarIconType.Home to HomeListFragment::class.java, HubBarIconType.TryOn to TryOnListFragment::class.java,
            HubBarIconType.Places to PlacesListFragment::class.java,
            HubBarIconType.Runway to RunwayListFragment::class.java, HubBarIconType.Podcast to PodcastListFragment::class.java,
            HubBarIconType.Search to SearchFragment::class.java,
        )
    }
}
