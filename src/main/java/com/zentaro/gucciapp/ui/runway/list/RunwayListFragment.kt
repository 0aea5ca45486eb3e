/*
 * Shows the runway list as a Compose screen hosted in a view-binding layout, fed by the view
 * model's contents LiveData turned into a Flow and filtered by account availability. The fragment
 * talks to the rest of the app through LocalBroadcastManager: it shows and hides the global
 * progress, shows or hides the hub bar, and asks for the account screen when locked content is
 * tapped. A receiver is active only between onResume and onPause; when the account screen closes
 * it may show the lock alert and always asks to hide the account button. The lock alert can also
 * appear on the first resume, gated by remote configuration strings, and a shared preference flag
 * records while it is up.
 */
package com.zentaro.gucciapp.ui.runway.list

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
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentRunwayListBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.FashionSectionPhaseModel
import com.zentaro.gucciapp.legacy.domain.model.FashionSectionModel
import com.zentaro.gucciapp.ui.dialog.FunHouseAlertFragment
import com.zentaro.gucciapp.ui.home.list.HomeListScreen
import com.zentaro.gucciapp.ui.main.ScrollableToTopFragment
import com.zentaro.gucciapp.ui.runway.RunwayViewModel
import com.zentaro.gucciapp.ui.sendHideHubBarIntent
import com.zentaro.gucciapp.ui.sendShowHubBarIntent
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Hilt injects moduleMediator, and the generated Hilt_RunwayListFragment base class does the
 * injection; ScrollableToTopFragment makes the host able to call backToTop.
 */
@AndroidEntryPoint
class RunwayListFragment : Hilt_RunwayListFragment(), ScrollableToTopFragment {

    companion object {
        const val DEBUG = false

        fun newInstance() = RunwayListFragment()
    }

    private lateinit var binding: FragmentRunwayListBinding
    @Inject lateinit var moduleMediator: SharedModuleMediator

    private val viewModel: RunwayViewModel by viewModels()
    private val contents: MutableList<FashionSectionModel> = mutableListOf()

    /**
     * The handler posts to the main looper and holds the fragment only weakly, so a queued message
     * that runs after the fragment is gone does nothing.
     */
    private val handler = InnerHandler(this)

    var nativeContentHandler: ((slug: String, parentId: String, extras: Map<String, Any?>) -> Unit)? =
        null

    /**
     * Invoked by handleSelection with the content id and the ordinal of its current phase, never
     * for UNKNOWN phases or locked content.
     */
    var onContentSelected: ((String, Int) -> Unit)? = null
    /**
     * Cleared on the first onResume of this instance, so the resume-time alert check runs once
     * even if it decides not to show the alert.
     */
    private var firstAppear = true

    /** Scroll state of the runway list, also used to scroll back to the top. */
    private val listScrollState = LazyListState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onCreateView, so a recreated view reuses the loaded data
        // instead of refreshing again.
        viewModel.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRunwayListBinding.inflate(inflater, container, false)
        val view = binding.root
        binding.composeView.apply {
            // The hide-progress check looks at the unfiltered list. For example, three items that
            // all fail shouldFilterElement still hide the progress, and an empty list is rendered.
            val runwayElements =
                viewModel.contents.asFlow()
                    .map { runway ->
                        val runwayFiltered = runway.filter { shouldFilterElement(it) }
                        contents.clear()
                        contents.addAll(runway)

                        if (runway.isNotEmpty()) {
                            context?.let {
                                LocalBroadcastManager.getInstance(it)
                                    .sendBroadcast(Intent().apply {
                                        action = Constants.Actions.HIDE_GLOBAL_PROGRESS
                                    })
                            }
                        }
                        runwayFiltered
                    }

            setContent {
                // Starts from an empty list, so the first composition shows nothing until the
                // LiveData emits.
                val contents by runwayElements.collectAsState(emptyList())

                HomeListScreen(
                    contents = contents,
                    onScroll = { hide ->
                        requireContext().apply {
                            if (hide) sendHideHubBarIntent() else sendShowHubBarIntent()
                        }
                    },
                    shouldLockContent = { content ->
                        content.forRegisteredUsers && MyAccountUtils.shared.shouldLockContent(context)
                    },
                    onContentPressed = { handleSelection(it) },
                    scrollState = listScrollState,
                )
            }
        }
        return view
    }

    /** Determines if a fashion item should be included in the list.
     * Where MyAccount is available every item visible in list is included.
     * Otherwise a visible item is included only if it is available to countries
     * without MyAccount or it is not reserved to registered users.
     */
    private fun shouldFilterElement(element: FashionSectionModel): Boolean = with(element) {
        // Returning true keeps the item. Example: with MyAccount unavailable, a visible item with
        // forRegisteredUsers true and availableToCountriesWithoutMyAccount false gives visible &&
        // (false || false), so it is dropped.
        val visible = visibleInList
        if (MyAccountUtils.shared.isMyAccountAvailable(context)) {
            visible
        } else {
            val otherCountry = availableToCountriesWithoutMyAccount
            val isUnlockedByDefault = !forRegisteredUsers

            visible && (otherCountry || isUnlockedByDefault)
        }
    }

    override fun onStart() {
        super.onStart()
        // Shows the progress on every start while contents is empty; the flow in onCreateView
        // hides it once a non-empty list arrives.
        if (contents.isEmpty()) {
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(Intent().apply {
                        action = Constants.Actions.SHOW_GLOBAL_PROGRESS
                    })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The message is queued rather than sent now, so the SHOW_HUB_BAR broadcast goes out after
        // the current main-thread work, including the rest of this method.
        handler.obtainMessage(InnerHandler.WHAT_SHOW_HUB).sendToTarget()

        // Paired with the unregister in onPause, so MY_ACCOUNT_CLOSED broadcasts sent while the
        // fragment is paused are never seen here.
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(myAccountClosedReceiver, myAccountClosedReceiver.filter)
        }

        // Resets the flag on every resume; showMyAccountAlert sets it back to true just before
        // showing the alert.
        context?.sharedPreferences("GucciAppPreferences")?.edit()
            ?.putBoolean("ArcadeLoginAlert", false)
            ?.apply()

        if (firstAppear) {
            firstAppear = false
            // show the alert once, if content is locked
            // AND
            // the popup is enabled by the remote configuration
            if (MyAccountUtils.shared.shouldLockContent(context)
                && getRemoteLocalized("configuration_alert_runway_popup") == "true"
            ) {
                showMyAccountAlert()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        context?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(myAccountClosedReceiver)
        }
    }

    /* ===== Handling clicks ===== */

    private fun handleSelection(content: FashionSectionModel) {
        val phase = content.currentPhase
        // Unknown phases are ignored completely, without even hiding the hub bar.
        if (phase == FashionSectionPhaseModel.Phase.UNKNOWN) return

        // The hub bar is hidden before the lock check, so it is hidden on the prompt path too.
        context?.sendHideHubBarIntent()

        // If content is not locked but its id is null, the hub bar stays hidden and nothing else
        // happens.
        if (content.forRegisteredUsers && MyAccountUtils.shared.shouldLockContent(context)) {
            // need to have account
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(Intent().apply {
                        action = Constants.Actions.PROMPT_MY_ACCOUNT
                    })
            }
        } else
            content.id?.let { id ->
                onContentSelected?.invoke(id, phase.ordinal)
            }
    }

    /* ===== Myaccount alert ===== */

    private fun showMyAccountAlert() {
        val alert = FunHouseAlertFragment.newInstance(
            getRemoteLocalized("runway-lock-title"),
            getRemoteLocalized("runway-lock-body"),
            getRemoteLocalized("myaccount_lock_cta"),
            getRemoteLocalized("runway-lock-skip")
        )

        // The primary button opens the account screen through TOGGLE_MY_ACCOUNT, clears the flag
        // and dismisses the alert. Any exception from dismiss is printed, not rethrown.
        alert.onFirstCtaClick = {
            context?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(Intent().apply {
                        action = Constants.Actions.TOGGLE_MY_ACCOUNT
                    })
            }

            context?.sharedPreferences("GucciAppPreferences")?.edit()?.putBoolean(
                "ArcadeLoginAlert",
                false
            )?.apply()
            try {
                alert.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The second button gets a handler only when skipping is enabled remotely; otherwise no
        // listener for it is set here.
        if (getRemoteLocalized("configuration_alert_runway_skip") == "true") {
            alert.onSecondCtaClick = {
                context?.sharedPreferences("GucciAppPreferences")?.edit()?.putBoolean(
                    "ArcadeLoginAlert",
                    false
                )?.apply()
                try {
                    alert.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The flag is written before the alert is shown, and both button handlers reset it to
        // false.
        context?.sharedPreferences("GucciAppPreferences")?.edit()?.putBoolean(
            "ArcadeLoginAlert",
            true
        )?.apply()
        // Shown with childFragmentManager, so the alert belongs to this fragment rather than to
        // the activity.
        alert.show(childFragmentManager)
    }

    /* ===== Scroll to top ===== */

    override fun backToTop() {
        // scrollToItem suspends, so it runs in lifecycleScope, which cancels the scroll if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            listScrollState.scrollToItem(0)
        }
    }

    /* ===== BroadcastReceivers ===== */

    private val myAccountClosedReceiver = object : BroadcastReceiver() {

        // Read by onResume for registration; onReceive still checks the action before acting.
        val filter: IntentFilter = IntentFilter(Constants.Actions.MY_ACCOUNT_CLOSED)

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Constants.Actions.MY_ACCOUNT_CLOSED) {
                // Show popup alert only if
                // the popup is enabled and cannot be skipped
                // AND
                // content is locked
                if (getRemoteLocalized("configuration_alert_runway_popup") == "true"
                    && getRemoteLocalized(
                        "configuration_alert_runway_skip"
                    ) != "true"
                    && MyAccountUtils.shared.shouldLockContent(context)
                ) {
                    showMyAccountAlert()
                }

                // HIDE_ACCOUNT_BUTTON is sent on every MY_ACCOUNT_CLOSED, whether or not the alert
                // was shown.
                context?.let {
                    LocalBroadcastManager.getInstance(it)
                        .sendBroadcast(Intent().apply {
                            action = Constants.Actions.HIDE_ACCOUNT_BUTTON
                        })
                }
            }
        }
    }

    /* ===== Inner handler ===== */

    internal class InnerHandler(outer: RunwayListFragment) : Handler(Looper.getMainLooper()) {

        private val ref: WeakReference<RunwayListFragment> = WeakReference(outer)

        companion object {
            const val WHAT_HIDE_HUB = 0
            const val WHAT_SHOW_HUB = 1
        }

        override fun handleMessage(msg: Message) {
            // Each message code maps to one hub bar broadcast; other codes are ignored, and
            // nothing is sent if the fragment has been collected or is not attached to a context.
            when (msg.what) {
                WHAT_SHOW_HUB -> {
                    ref.get()?.context?.let {
                        val localBroadcastManager = LocalBroadcastManager.getInstance(it)
                        localBroadcastManager.sendBroadcast(Intent().apply {
                            action = Constants.Actions.SHOW_HUB_BAR
                        })
                    }
                }

                WHAT_HIDE_HUB -> {
                    ref.get()?.context?.let {
                        val localBroadcastManager = LocalBroadcastManager.getInstance(it)
                        localBroadcastManager.sendBroadcast(Intent().apply {
                            action = Constants.Actions.HIDE_HUB_BAR
                        })
                    }
                }
            }
        }
    }
}
