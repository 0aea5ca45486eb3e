/*
 * Shows the account menu as a Compose screen inside a fragment, and the host supplies navigation
 * through nullable callback properties. When the screen is composed, availability flags from the
 * view model and a shared utility decide which entries the menu shows. Each tap forwards to the
 * matching callback and does nothing if the host left that callback null. The services entry is
 * handled here instead, by opening a remotely configured URL in a Custom Tab.
 */
package com.zentaro.gucciapp.ui.myaccount.promo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.ui.myaccount.MyAccountBaseFragment
import com.zentaro.gucciapp.ui.myaccount.compose.MyAccountMenuScreen
import com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuViewModel
import com.zentaro.gucciapp.utils.AnalyticsUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAccountPromoFragment : Hilt_MyAccountPromoFragment(), MyAccountBaseFragment {

    companion object {
        fun newInstance(): MyAccountPromoFragment {
            return MyAccountPromoFragment()
        }
    }

    /**
     * Starts empty, and nothing in this fragment assigns it.
     */
    override var title: String = ""

    /**
     * The orders and appointments entries also call this callback, so those taps go through login
     * rather than through their own callbacks.
     */
    var onLogin: (() -> Unit)? = null
    var onShop: (() -> Unit)? = null
    var onGucciTag: (() -> Unit)? = null
    var onMyAppointments: (() -> Unit)? = null
    var onArcade: (() -> Unit)? = null
    var onPodcast: (() -> Unit)? = null
    var onStoreLocator: (() -> Unit)? = null

    private val viewModel: MyAccountMenuViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing on window detach ties the composition to the view's attachment, so the
            // content is composed again if the view is reattached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                // These flags are read inside the composition, so each recomposition reads their
                // values again.
                val isChineseCH = viewModel.isChineseLanguage()
                val isOrdersAvailable = viewModel.isMyOrdersAvailable()
                val isAppointmentsAvailable = viewModel.isMyAppointmentsAvailable()
                // requireContext throws if the fragment is not attached when this runs.
                val isGucciTagAvailable = MyAccountUtils.shared.isGucciTagAvailable(requireContext())
                val isArcadeAvailable = viewModel.isArcadeAvailable()

                // Tag taps log an analytics event before forwarding, so the event is recorded even
                // when onGucciTag is null. The sign-out entry, never shown without a user, does nothing here.
                MyAccountMenuScreen(
                    isChineseLanguage = isChineseCH,
                    isMyOrdersAvailable = isOrdersAvailable,
                    isMyAppointmentsAvailable = isAppointmentsAvailable,
                    isArcadeAvailable = isArcadeAvailable,
                    onMyOrdersClicked = { onLogin?.invoke() },
                    onPodcastClicked = { onPodcast?.invoke() },
                    isGucciTagAvailable = isGucciTagAvailable,
                    onGucciTagClicked = {
                        AnalyticsUtils.shared.logEvent(AnalyticsUtils.EventType.GucciTag)
                        onGucciTag?.invoke()
                    },
                    onArcadeClicked = { onArcade?.invoke() },
                    onMyAppointmentsClicked = { onLogin?.invoke() },
                    onStoreLocatorClicked = { onStoreLocator?.invoke() },
                    onShopClicked = { onShop?.invoke() },
                    onServicesClicked = { onServicesClicked() },
                    onSignInClicked = { onLogin?.invoke() },
                    onSignOutClicked = { },
                )
            }
        }
    }

    // Opens the remotely configured services page in a Custom Tab, if one is set.
    private fun onServicesClicked() {
        val url = "myaccount_menu_services_url".remoteLocalized()
        // An empty or whitespace-only value skips the launch, so the entry does nothing when the
        // key has no configured URL.
        if (url.isNotEmpty() && url.isNotBlank()) {
            // Sets the toolbar to the app's color resource and lets the URL bar hide as the page
            // scrolls.
            CustomTabsIntent
                .Builder()
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder().setToolbarColor(requireContext().getColor(R.color.blackOT)).build(),
                )
                .setUrlBarHidingEnabled(true)
                .build()
                .launchUrl(requireContext(), Uri.parse(url))
        }
    }
}
