/*
 * Shows try-on content as a Compose list inside a view-bound fragment, fed by the view model's
 * LiveData after filtering, and routes each tap to a native screen, an external URL, a web view or
 * a host callback. A global progress indicator is shown on start and hidden once the view model
 * delivers content. The hub bar is hidden or shown through local broadcasts as the list scrolls
 * and items are tapped. A receiver, registered only between onResume and onPause, reacts to My
 * Account closing, and a boolean preference records whether the lock alert is on screen.
 */
package com.zentaro.gucciapp.ui.tryon.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.core_common.Constants
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.TryOnStatus
import com.zentaro.gucciapp.TryOnStatusManager
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentTryOnListBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import com.zentaro.gucciapp.legacy.data.models.TryOnModel
import com.zentaro.gucciapp.ui.dialog.FunHouseAlertFragment
import com.zentaro.gucciapp.ui.home.list.HomeListScreen
import com.zentaro.gucciapp.ui.main.ScrollableToTopFragment
import com.zentaro.gucciapp.ui.sendHideHubBarIntent
import com.zentaro.gucciapp.ui.sendShowHubBarIntent
import com.zentaro.gucciapp.ui.tryon.TryOnViewModel
import com.zentaro.gucciapp.utils.ContentManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TryOnListFragment : Hilt_TryOnListFragment(),
    ScrollableToTopFragment {

    private lateinit var binding: FragmentTryOnListBinding

    @Inject
    lateinit var moduleMediator: SharedModuleMediator

    /**
     * Receives a content kind, a mode string ("native" or an internal content type) and optional
     * extras such as a url; while it is null, taps that route here do nothing.
     */
    var nativeContentHandler: ((String, String, Map<String, Any?>?) -> Unit)? = null
    /**
     * Called with the content's type, or an empty string when the type is null, for page templates
     * not handled natively.
     */
    var onContentSelected: ((String) -> Unit)? = null

    /**
     * Kept on the fragment rather than inside the composable so that backToTop can scroll the same
     * list state the screen uses.
     */
    val listScrollState = LazyListState()

    private val viewModel: TryOnViewModel by viewModels()

    private val contents: MutableList<TryOnModel> = mutableListOf()
    /**
     * Bound to the main looper; onContentClicked posts its routing through it, so navigation runs
     * after the current click callback returns.
     */
    private val handler: InnerHandler = InnerHandler(this)
    /**
     * Makes the lock alert in onResume a one-time check for this fragment instance; later resumes
     * skip it.
     */
    private var firstAppear: Boolean = true

    companion object {
        fun newInstance() = TryOnListFragment()
    }

    /**
     * Holds the fragment through a weak reference so queued messages do not keep it alive; once
     * the fragment is collected, ref.get() returns null and the message is dropped.
     */
    class InnerHandler(outer: TryOnListFragment) : Handler(Looper.getMainLooper()) {
        companion object {
            const val WHAT_HIDE_HUB = 0
            const val WHAT_SHOW_HUB = 1
        }

        private val ref: WeakReference<TryOnListFragment>

        init {
            this.ref = WeakReference(outer)
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                WHAT_HIDE_HUB -> ref.get()?.let {
                    LocalBroadcastManager.getInstance(it.requireContext())
                        .sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
                }
                WHAT_SHOW_HUB -> ref.get()?.let {
                    LocalBroadcastManager.getInstance(it.requireContext())
                        .sendBroadcast(Intent(Constants.Actions.SHOW_HUB_BAR))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, so data is requested once per fragment instance rather than again
        // each time the view is recreated.
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTryOnListBinding.inflate(inflater, container, false)

        binding.composeView.apply {
            // Convert LiveData to state
            val liveDataFlow = viewModel.contents.asFlow()
                .map { list ->
                    list.filter { it.visibleInList }
                        .filter {
                            // Drops wanna-section entries while the wanna status is still
                            // NOT_INITIALIZED; the same entries appear on a later emission once
                            // the status changes.
                            !(Utils.isWannaSection(it.implementation ?: "", it.type ?: "") && TryOnStatusManager.wannaStatus == TryOnStatus.NOT_INITIALIZED)
                        }
                        .also {
                            // Checks the unfiltered list, so a source list of three items that are
                            // all filtered out still hides the progress indicator and leaves an
                            // empty screen.
                            if (list.isNotEmpty()) {
                                contents.clear()
                                contents.addAll(list)
                                context?.let {
                                    LocalBroadcastManager.getInstance(it)
                                        .sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))
                                }
                            }
                        }
                }

            setContent {
                // Starts from an empty list, so the first frame renders no items until the flow
                // emits.
                val data by liveDataFlow.collectAsState(initial = emptyList())
                HomeListScreen(
                    contents = data,
                    onScroll = {
                        if (it) requireContext().sendHideHubBarIntent()
                        else requireContext().sendShowHubBarIntent()
                    },
                    shouldLockContent = { _ -> false },
                    onContentPressed = {
                        requireContext().sendHideHubBarIntent()
                        onContentClicked(it)
                    },
                    scrollState = listScrollState
                )
            }
        }

        return binding.root
    }

    internal fun onContentClicked(content: TryOnModel) {
        // Drops any queued show-hub message so it cannot reveal the hub bar again after a tap has
        // just hidden it.
        handler.removeMessages(InnerHandler.WHAT_SHOW_HUB)
        handler.post {
            // Photobooth and Wallpapers go straight to the native handler; Embedded depends on its
            // first CTA; every other template falls back to onContentSelected.
            when (HomeContentModel.PageTemplate.from(content.pageTemplate)) {
                HomeContentModel.PageTemplate.Photobooth ->
                    nativeContentHandler?.invoke(ContentManager.NativeContentType.PHOTOBOOTH.rawValue, "native", null)

                HomeContentModel.PageTemplate.Wallpapers ->
                    nativeContentHandler?.invoke(ContentManager.NativeContentType.WALLPAPERS.rawValue, "native", null)

                HomeContentModel.PageTemplate.Embedded -> {
                    // Only the first CTA is considered, and with none nothing happens. The account
                    // lock is checked first, then external, then internal, and otherwise a web
                    // view opens.
                    content.subContent?.subContentLocalized?.ctas?.firstOrNull()?.let { cta ->
                        if (cta.myAccountUsersOnly && MyAccountUtils.shared.shouldLockContent(context)) {
                            context?.let {
                                LocalBroadcastManager.getInstance(it)
                                    .sendBroadcast(Intent(Constants.Actions.PROMPT_MY_ACCOUNT))
                            }
                        } else if (cta.openExternal) {
                            moduleMediator.openUrl(cta.url)
                        } else if (cta.openInternal) {
                            cta.internalContent?.let { internalContent ->
                                nativeContentHandler?.invoke(
                                    internalContent.element ?: "",
                                    internalContent.type ?: "",
                                    null
                                )
                            }
                        } else {
                            // Fallback for a CTA with neither flag set: the url is passed as the
                            // "url" extra of a web view.
                            nativeContentHandler?.invoke(
                                ContentManager.NativeContentType.WEBVIEW.rawValue,
                                "native",
                                hashMapOf("url" to cta.url)
                            )
                        }
                    }
                }

                else -> onContentSelected?.invoke(content.type ?: "")
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Shows global progress while the local list is empty; the content flow in onCreateView
        // sends the matching hide broadcast when data arrives.
        if (contents.isEmpty()) {
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(Intent(Constants.Actions.SHOW_GLOBAL_PROGRESS))
            }
        }
    }

    /* Shows the lock alert and hides the account button when My Account is closed */
    private val myAccountClosedReceiver = object : BroadcastReceiver() {
        // Exposed so onResume can register the receiver with this exact filter.
        val filter = IntentFilter(Constants.Actions.MY_ACCOUNT_CLOSED)

        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Constants.Actions.MY_ACCOUNT_CLOSED -> {
                    // The alert needs the popup enabled, skipping disabled and the lock in force;
                    // the account button is hidden whatever the outcome.
                    if (getRemoteLocalized("configuration_alert_tryon_popup") == "true" &&
                        getRemoteLocalized("configuration_alert_tryon_skip") != "true" &&
                        MyAccountUtils.shared.shouldLockContent(context)
                    ) {
                        showMyAccountAlert()
                    }
                    context?.let {
                        LocalBroadcastManager.getInstance(it)
                            .sendBroadcast(Intent(Constants.Actions.HIDE_ACCOUNT_BUTTON))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        context?.let {
            it.sendShowHubBarIntent()
        }
        // Registered here and unregistered in onPause, so My Account broadcasts are handled only
        // while the fragment is resumed.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(myAccountClosedReceiver, myAccountClosedReceiver.filter)
        }
        // Clears the alert-shown flag on every resume; showMyAccountAlert sets it back to true if
        // the alert is shown again.
        context?.sharedPreferences("GucciAppPreferences")?.edit()
            ?.putBoolean("ArcadeLoginAlert", false)
            ?.apply()
        // The first resume shows the alert when the lock applies and the popup is enabled, without
        // the skip check used by the receiver.
        if (firstAppear) {
            firstAppear = false
            // Show alert
            if (MyAccountUtils.shared.shouldLockContent(context) &&
                getRemoteLocalized("configuration_alert_tryon_popup") == "true"
            ) {
                showMyAccountAlert()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(myAccountClosedReceiver)
        }
    }

    /**
     * Builds the lock dialog from remote-localized strings, sets the alert-shown preference to
     * true and shows it as a child fragment; each wired button clears the flag before dismissing.
     */
    private fun showMyAccountAlert() {
        val centerAlertDialog: FunHouseAlertFragment =
            FunHouseAlertFragment.newInstance(
                title = getRemoteLocalized("tryon-lock-title"),
                message = getRemoteLocalized("tryon-lock-body"),
                firstCtaText = getRemoteLocalized("myaccount_lock_cta"),
                secondCtaText = getRemoteLocalized("tryon-lock-skip")
            )
        // The first button asks the host to toggle My Account, then clears the flag and closes the
        // dialog.
        centerAlertDialog.onFirstCtaClick = {
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(Intent(Constants.Actions.TOGGLE_MY_ACCOUNT))
            }
            context?.sharedPreferences("GucciAppPreferences")?.edit()
                ?.putBoolean("ArcadeLoginAlert", false)
                ?.apply()
            // Any exception from dismissing is printed rather than propagated out of the click
            // callback.
            try {
                centerAlertDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The second button gets a handler only when skipping is configured; otherwise no click
        // handler is set for it.
        if (getRemoteLocalized("configuration_alert_tryon_skip") == "true") {
            centerAlertDialog.onSecondCtaClick = {
                context?.sharedPreferences("GucciAppPreferences")?.edit()
                    ?.putBoolean("ArcadeLoginAlert", false)
                    ?.apply()
                try {
                    centerAlertDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Written before the dialog is shown, so the flag is true for as long as the alert can be
        // on screen.
        context?.sharedPreferences("GucciAppPreferences")?.edit()
            ?.putBoolean("ArcadeLoginAlert", true)
            ?.apply()

        centerAlertDialog.show(childFragmentManager)
    }

    /**
     * scrollToItem suspends, so it runs in lifecycleScope and is cancelled if the fragment is
     * destroyed first.
     */
    override fun backToTop() {
        lifecycleScope.launch {
            listScrollState.scrollToItem(0)
        }
    }
}
