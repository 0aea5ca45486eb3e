/*
 * Shows home content as a Compose list inside a fragment and routes taps on its items. Items come
 * from the view model's contentsList LiveData, which is turned into a flow, filtered by
 * shouldFilterElement, collected as Compose state and passed to HomeListScreen. A tap either
 * broadcasts an account prompt or posts the routing work to a main-looper handler. That work goes
 * to a native handler, an external URL or the default selection callback. The hub bar is shown on
 * resume and when a scroll ends, and hidden on selection and when a scroll starts; the host must
 * assign nativeContentHandler and onContentSelected or those routes do nothing.
 */
package com.zentaro.gucciapp.ui.home.list

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.core_common.Constants
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.databinding.FragmentHomeListBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import com.zentaro.gucciapp.ui.sendHideHubBarIntent
import com.zentaro.gucciapp.ui.sendShowHubBarIntent
import com.zentaro.gucciapp.ui.main.ScrollableToTopFragment
import com.zentaro.gucciapp.utils.ClubManager
import com.zentaro.gucciapp.utils.ContentManager
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeListFragment : Hilt_HomeListFragment(), ScrollableToTopFragment {

    /**
     * Holds the fragment through a WeakReference, so a queued message does not keep it reachable;
     * messages with any other what value are ignored.
     */
    class InnerHandler(outer: HomeListFragment) : Handler(Looper.getMainLooper()) {
        companion object {
            const val WHAT_HIDE_HUB = 0
            const val WHAT_SHOW_HUB = 1
        }

        private val ref = WeakReference(outer)

        /**
         * ref.get() being non-null does not mean the fragment is attached, and requireContext
         * throws if it is not.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                WHAT_HIDE_HUB -> {
                    ref.get()?.let {
                        LocalBroadcastManager.getInstance(it.requireContext())
                            .sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
                    }
                }
                WHAT_SHOW_HUB -> {
                    ref.get()?.let {
                        LocalBroadcastManager.getInstance(it.requireContext())
                            .sendBroadcast(Intent(Constants.Actions.SHOW_HUB_BAR))
                    }
                }
                else -> Unit
            }
        }

    }

    private lateinit var binding: FragmentHomeListBinding

    @Inject
    lateinit var moduleMediator: SharedModuleMediator

    /**
     * Receives element, type and optional params; while it is null, the Photobooth, Wallpapers and
     * internal or webview CTA routes silently do nothing.
     */
    var nativeContentHandler: ((
        element: String, type: String, params: Map<String, Any?>?
    ) -> Unit)? = null
    var onContentSelected: ((id: String) -> Unit)? = null

    /**
     * Kept on the fragment rather than created in the composition so that backToTop can scroll the
     * same list the screen displays.
     */
    val listScrollState = LazyListState()

    private val viewModel: HomeListViewModel by viewModels()

    /**
     * Its queue is the one onContentClicked clears of WHAT_SHOW_HUB messages before posting the
     * routing work.
     */
    private val handler = InnerHandler(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeListBinding.inflate(inflater, container, false)
        val composeView = binding.composeView
        // The filter runs again on every LiveData emission, and the screen shows an empty list
        // until the first one arrives.
        val filteredDataFlow = viewModel.contentsList
            .asFlow()
            .map { list ->
                list.filter { shouldFilterElement(it) }
            }
        composeView.setContent {
            val elementList = filteredDataFlow.collectAsState(initial = listOf())
            HomeListScreen(
                contents = elementList.value,
                onScroll = { isScrolling ->
                    if (isScrolling) {
                        requireContext().sendHideHubBarIntent()
                    } else {
                        requireContext().sendShowHubBarIntent()
                    }
                },
                shouldLockContent = { content ->
                    val shouldLock =
                        MyAccountUtils.shared.shouldLockContent(composeView.context)
                    content.myAccountUsersOnly && shouldLock
                },
                onContentPressed = { content ->
                    requireContext().sendHideHubBarIntent()
                    onContentClicked(content)
                },
                scrollState = listScrollState,
            )
        }
        return binding.root
    }

    /**
     * Returns true to keep an element. For example, an exclusive item is dropped when
     * hasExclusiveContents is false, and a non-exclusive item with myAccountUsersOnly set is
     * dropped when the account is unavailable and the item has no country exception.
     */
    private fun shouldFilterElement(element: HomeContentModel): Boolean {
        val pageVisible = element.visibleInList

        val clubContentCheck = if (element.exclusiveContent) {
            ClubManager.shared.hasExclusiveContents
        } else {
            true
        }

        val myAccountCheck = if (
            MyAccountUtils.shared.isMyAccountAvailable(context)
            || element.availableToCountriesWithoutMyAccount
        ) {
            // Good to display. won't be locked or has exception in country
            true
        } else {
            // Reached only when the account is unavailable and there is no country exception, so
            // only items not restricted to account users pass.
            !element.myAccountUsersOnly
        }

        return pageVisible && clubContentCheck && myAccountCheck
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen asks the view model to refresh its
        // content.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Skipped when no MainActivity instance is returned.
        MainActivity.getInstance()?.refreshNotificationCount()
        requireContext().sendShowHubBarIntent()
    }

    private fun onContentClicked(content: HomeContentModel) {
        // Checked before any handler work, so a locked item is never tracked or routed and only
        // triggers the account prompt.
        if (
            MyAccountUtils.shared.shouldLockContent(context)
            && content.myAccountUsersOnly
        ) {
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent(Constants.Actions.PROMPT_MY_ACCOUNT))
            return
        }

        // Drops any queued show message so that it cannot arrive after the hide sent when the item
        // was selected.
        handler.removeMessages(InnerHandler.WHAT_SHOW_HUB)
        // Tracking and routing run on a later main-loop pass; each return@post below skips the
        // default onContentSelected call at the end.
        handler.post {
            viewModel.trackEvent(content.id)
            // Templates other than Photobooth, Wallpapers and Embedded fall through to the default
            // selection.
            when (HomeContentModel.PageTemplate.from(content.pageTemplate)) {
                HomeContentModel.PageTemplate.Photobooth -> {
                    nativeContentHandler?.invoke(
                        ContentManager.NativeContentType.PHOTOBOOTH.rawValue,
                        "native",
                        null
                    )
                    return@post
                }
                HomeContentModel.PageTemplate.Wallpapers -> {
                    nativeContentHandler?.invoke(
                        ContentManager.NativeContentType.WALLPAPERS.rawValue,
                        "native",
                        null
                    )
                    return@post
                }
                HomeContentModel.PageTemplate.Embedded -> {
                    // Only the first CTA is used; if there is no CTA, the block ends at the return
                    // below without the default selection.
                    content.subContent?.subContentLocalized?.ctas?.firstOrNull()?.let { cta ->
                        if (cta.myAccountUsersOnly && MyAccountUtils.shared.shouldLockContent(
                                context
                            )
                        ) {
                            LocalBroadcastManager.getInstance(requireContext())
                                .sendBroadcast(Intent(Constants.Actions.PROMPT_MY_ACCOUNT))
                            return@post
                        }
                        // An external CTA with a null url opens nothing and still returns; an
                        // internal CTA with no internalContent does nothing.
                        if (cta.openExternal) {
                            cta.url?.let { url ->
                                moduleMediator.openUrl(url)
                                return@post
                            }
                        } else if (cta.openInternal) {
                            cta.internalContent?.let {
                                // A missing element or type is passed as an empty string, and the
                                // page name goes along as the only parameter.
                                nativeContentHandler?.invoke(
                                    it.element ?: "",
                                    it.type ?: "",
                                    hashMapOf("pageName" to content.pageName)
                                )
                            }
                        } else {
                            // A CTA with neither flag set opens a webview with cta.url, which may
                            // be null inside the params map.
                            nativeContentHandler?.invoke(
                                ContentManager.NativeContentType.WEBVIEW.rawValue,
                                "native",
                                hashMapOf("url" to cta.url)
                            )
                        }
                        return@post
                    }
                    return@post
                }
                else -> {}
            }

            // Default behavior
            onContentSelected?.invoke(content.id ?: "")

        }
    }

    override fun backToTop() {
        // scrollToItem suspends, so it runs in lifecycleScope and is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            listScrollState.scrollToItem(0)
        }
    }

    companion object {
        val TAG = "javaClass"
        fun newInstance() = HomeListFragment()
    }
}
