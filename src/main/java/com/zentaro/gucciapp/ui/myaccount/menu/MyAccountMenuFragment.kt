/*
 * Builds the account menu screen: the fragment inflates a binding, hands a Compose screen the view
 * model's availability flags plus a name label, and routes each menu click to a host-assigned
 * callback or, for services, to a Custom Tab. Most callbacks are plain nullable lambdas, so the
 * host must assign them after newInstance() for the clicks to do anything. Analytics events are
 * logged before the GucciTag and appointments callbacks run, even when those callbacks are unset.
 * The user's name is read once, when the view is created.
 */
package com.zentaro.gucciapp.ui.myaccount.menu

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.viewModels
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.databinding.FragmentMyAccountMenuBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.ui.myaccount.MyAccountBaseFragment
import com.zentaro.gucciapp.ui.myaccount.compose.MyAccountMenuScreen
import com.zentaro.gucciapp.ui.myaccount.compose.MyAccountMenuUserModel
import com.zentaro.gucciapp.utils.AnalyticsUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyAccountMenuFragment : Hilt_MyAccountMenuFragment(), MyAccountBaseFragment {
    private lateinit var binding: FragmentMyAccountMenuBinding
    private val viewModel: MyAccountMenuViewModel by viewModels()

    override val title: String
        get() = ""

    /**
     * Each handler is invoked with ?.invoke(), so a click on an item whose callback was never
     * assigned does nothing.
     */
    var onSignOut: (() -> Unit)? = null
    var onMyOrders: (() -> Unit)? = null
    var onPodcast: (() -> Unit)? = null
    var onGucciTag: (() -> Unit)? = null
    var onArcade: (() -> Unit)? = null
    var onMyAppointments: (() -> Unit)? = null
    var onStoreLocator: (() -> Unit)? = null
    var onShop: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMyAccountMenuBinding.inflate(inflater, container, false)
        // The label is built once per onCreateView, so a profile change shows only after the view
        // is recreated.
        val userModel = MyAccountMenuUserModel(name = getNameLabel())
        // The availability flags are read while the screen composes, not stored in the fragment.
        binding.composeView.setContent {
            MyAccountMenuScreen(
                isChineseLanguage = viewModel.isChineseLanguage(),
                model = userModel,
                isMyOrdersAvailable = viewModel.isMyOrdersAvailable(),
                isMyAppointmentsAvailable = viewModel.isMyAppointmentsAvailable(),
                isArcadeAvailable = viewModel.isArcadeAvailable(),
                onMyOrdersClicked = { onMyOrders?.invoke() },
                onPodcastClicked = { onPodcast?.invoke() },
                isGucciTagAvailable = MyAccountUtils.shared.isGucciTagAvailable(requireContext()),
                onGucciTagClicked = {
                    AnalyticsUtils.shared.logEvent(AnalyticsUtils.EventType.GucciTag)
                    onGucciTag?.invoke()
                },
                onArcadeClicked = { onArcade?.invoke() },
                onMyAppointmentsClicked = {
                    AnalyticsUtils.shared.logEvent(AnalyticsUtils.EventType.MyAppointments)
                    onMyAppointments?.invoke()
                },
                onStoreLocatorClicked = { onStoreLocator?.invoke() },
                onShopClicked = { onShop?.invoke() },
                onServicesClicked = { onServicesClicked() },
                onSignInClicked = { },
                onSignOutClicked  = { onSignOut?.invoke() }
            )
        }
        return binding.root
    }

    private fun getNameLabel(): String {
        val user = MyAccountUtils.shared.loadUserProfile()
        val name = user?.let { profile ->
            // Japanese: family name first, followed by an honorific
            if (getLocalized("lang") == "ja")
                // Under "ja", last name "A" and first name "B" give "A B  様", with two spaces
                // before the honorific; every other language uses fullName unchanged.
                profile.lastName + " " + profile.firstName + "  様" else profile.fullName
        }
        // With no stored profile, the label is an empty string.
        return name ?: ""
    }

    private fun onServicesClicked() {
        val url = "myaccount_menu_services_url".remoteLocalized()
        // A blank remote value means the services click does nothing, with no fallback page.
        val hasUrl = url.isNotBlank()
        if (hasUrl) {
            val context = requireContext()
            val color = context.getColor(R.color.blackOT)
            val colorParams = CustomTabColorSchemeParams.Builder()
                .setToolbarColor(color)
                .build()
            val intent = CustomTabsIntent.Builder().run {
                setDefaultColorSchemeParams(colorParams)
                // The address bar may hide as the page scrolls.
                setUrlBarHidingEnabled(true)
                build()
            }
            intent.launchUrl(context, Uri.parse(url))
        }
    }

    companion object {
        /**
         * Takes no arguments, so the callbacks have to be set on the returned instance.
         */
        fun newInstance() = MyAccountMenuFragment()
    }
}
