/*
 * Shows a two-column grid of podcasts with a header row and a footer row, and lets the user mark
 * favourites or filter the list to favourites only. Items come from the view model's observed list
 * into the local podcasts list, and every rendering decision reads them back through
 * getItemsToShow, so the adapter, span lookup and empty label always agree on which items are
 * visible. Scroll state changes are debounced through InnerHandler into local broadcasts that hide
 * or show another bar, and an account receiver active between onResume and onPause may open a lock
 * alert when the account screen closes.
 */
package com.zentaro.gucciapp.ui.podcast.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentPodcastListBinding
import com.zentaro.gucciapp.databinding.ItemPodcastBinding
import com.zentaro.gucciapp.databinding.ItemPodcastFooterBinding
import com.zentaro.gucciapp.databinding.ItemPodcastHeaderBinding
import com.zentaro.gucciapp.databinding.ItemPodcastHighlightBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.PodcastModel
import com.zentaro.gucciapp.ui.dialog.FunHouseAlertFragment
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.addNavigationBarsBottomPadding
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.utils.loadFromUrl
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur
import java.lang.ref.WeakReference

@AndroidEntryPoint
class PodcastListFragment: Hilt_PodcastListFragment() {

    /**
     * Assigned in onCreateView, so it must not be touched before the view is created.
     */
    private lateinit var binding: FragmentPodcastListBinding
    private val viewModel: PodcastListViewModel by viewModels()

    /**
     * Callbacks set by the host; while they are null, the back button and cell taps do nothing.
     */
    var goBack: (() -> Unit)? = null
    var onContentSelected: ((PodcastModel) -> Unit)? = null

    /**
     * When true, only favourite items are shown; toggled by the favourite button in the top bar.
     */
    private var showingFavourites: Boolean = false
    /**
     * Full list from the view model, replaced wholesale on each emission and never filtered in
     * place.
     */
    private val podcasts = mutableListOf<PodcastModel>()
    /**
     * Builds a new filtered list on each call while filtering is on, so callers such as the span
     * lookup rebuild it per position.
     */
    private fun getItemsToShow(): List<PodcastModel> {
        return if (showingFavourites) {
            podcasts.filter { it.favourite }
        } else {
            podcasts
        }
    }
    /**
     * Holds the fragment only weakly, so delayed messages still queued after the fragment is gone
     * do nothing.
     */
    private val handler = InnerHandler(this)
    /**
     * Makes the lock alert in onResume appear only on the first resume of this instance, not on
     * every return to the screen.
     */
    private var firstAppear = true

    /**
     * The filter is stored on the receiver so that onResume registers with exactly the action this
     * receiver checks.
     */
    private val myAccountClosedReceiver = object: BroadcastReceiver() {
        val filter = IntentFilter(Constants.Actions.MY_ACCOUNT_CLOSED)
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Constants.Actions.MY_ACCOUNT_CLOSED) {
                // Both flags count as on only when the localized value is exactly "true"; any
                // other value, including a missing one, counts as off.
                val isEnabled = "true" == getRemoteLocalized("configuration_alert_podcast_popup")
                val skip = "true" == getRemoteLocalized("configuration_alert_podcast_skip")
                // Unlike the first-resume check, this path also requires the skip flag to be off
                // before showing the alert.
                if (isEnabled && !skip && MyAccountUtils.shared.shouldLockContent(context)) {
                    showMyAccountAlert()
                }

                // Sent whether or not the alert was shown.
                context?.let {
                    LocalBroadcastManager.getInstance(it)?.sendBroadcast(
                        Intent(Constants.Actions.HIDE_ACCOUNT_BUTTON)
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        this.binding = FragmentPodcastListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the adapter is attached, so the label already has its text when the first
        // emission can reveal it.
        setupEmptyLabel()

        binding.backButton.addSystemBarsMargin(true)
        binding.favButton.addSystemBarsMargin(true)
        binding.favButton.setOnClickListener { toggleShowFavourites() }
        binding.backButton.setOnClickListener { goBack?.invoke() }

        binding.recyclerView.addSystemBarsMargin(true)
        binding.recyclerView.addNavigationBarsBottomPadding()
        binding.recyclerView.adapter = PodcastAdapter()
        // Assumes the layout already gives the RecyclerView a GridLayoutManager; the cast throws
        // otherwise.
        val recyclerLayoutManager = binding.recyclerView.layoutManager as GridLayoutManager
        recyclerLayoutManager.spanCount = 2
        // Header, footer and highlighted items fill both columns; ordinary items take one.
        // Example: three items with only the second highlighted gives positions 0 to 4 spans of 2,
        // 1, 2, 1, 2.
        recyclerLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (position == 0) return 2
                val realIndex = position - 1
                if (realIndex >= getItemsToShow().size) return 2
                return if (getItemsToShow()[realIndex].highlight) 2 else 1
            }
        }
        // Debounces broadcasts: each state cancels the opposite pending message and queues its own
        // after 250 ms. A drag that ends within 250 ms cancels the queued hide, so the bar never
        // hides.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        handler.removeMessages(InnerHandler.WHAT_HIDE_HUB)
                        handler.sendMessageDelayed(handler.obtainMessage(InnerHandler.WHAT_SHOW_HUB), 250)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        handler.removeMessages(InnerHandler.WHAT_SHOW_HUB)
                        handler.sendMessageDelayed(handler.obtainMessage(InnerHandler.WHAT_HIDE_HUB), 250)
                    }
                }
            }
        })

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // is attached again if the view is recreated.
        viewModel.items.observe(viewLifecycleOwner) { newItems ->
            podcasts.clear()
            podcasts.addAll(newItems)
            // The whole adapter is refreshed because the list is replaced as a whole and no
            // positions are tracked.
            binding.recyclerView.adapter?.notifyDataSetChanged()
            if (getItemsToShow().isEmpty()) {
                binding.emptyLabel.visible()
                binding.recyclerView.gone()
            } else {
                binding.emptyLabel.gone()
                binding.recyclerView.visible()
            }
            // Based on the full list, not the filtered one, so the button stays visible while
            // favourites are being shown.
            if (showingFavourites || podcasts.any { it.favourite }) {
                binding.favButton.visible()
            } else {
                binding.favButton.invisible()
            }
        }
        // Asks the view model to load; results arrive through the observer above.
        viewModel.refresh()
    }

    override fun onResume() {
        super.onResume()
        // Sent without delay so the bar reappears whenever the screen resumes, even if a hide was
        // the last message sent.
        handler.obtainMessage(InnerHandler.WHAT_SHOW_HUB).sendToTarget()
        // Paired with the unregister in onPause, so the receiver only fires while the fragment is
        // resumed.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(myAccountClosedReceiver, myAccountClosedReceiver.filter)
        // Clears the stored alert flag on every resume; showMyAccountAlert sets it to true again
        // only while its dialog is being shown.
        sharedPreferences("GucciAppPreferences").edit().putBoolean("ArcadeLoginAlert", false).apply()
        if (firstAppear) {
            firstAppear = false
            // This check ignores the skip flag, unlike the receiver's check.
            val needsToLogin = MyAccountUtils.shared.shouldLockContent(context)
            val isEnabled = "true" == getRemoteLocalized("configuration_alert_podcast_popup")
            if (needsToLogin && isEnabled) {
                showMyAccountAlert()
            }
        }
    }

    /**
     * Uses the nullable context, so this does nothing if the fragment is already detached.
     */
    override fun onPause() {
        super.onPause()
        context?.let { LocalBroadcastManager.getInstance(it)?.unregisterReceiver(myAccountClosedReceiver) }
    }

    /**
     * Formats the empty-state text at 17 pt in black with no extra kerning and does nothing if the
     * fragment has no context.
     */
    private fun setupEmptyLabel() {
        context?.let {
            val formatting = StringParser.State()
            formatting.fontType = "book"
            formatting.fontSize = 17
            formatting.kerning = 0.0F
            formatting.fgColor = Color.BLACK
            val parser = StringParser(formatting, it)
            val template = getRemoteLocalized("myaccount_saved_items_empty")
            val text = parser.parse(template)
            binding.emptyLabel.setText(text)
        }
    }

    /**
     * Refreshes the adapter at once after asking the view model to toggle; the observer refreshes
     * it again when the view model emits a new list.
     */
    private fun toggleFavourite(podcast: PodcastModel) {
        viewModel.toggleFavourite(podcast)
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Flips the filter, swaps the icon to match, and redraws the list and empty label from the new
     * filtered set without going back to the view model.
     */
    private fun toggleShowFavourites() {
        showingFavourites = !showingFavourites

        binding.favButton.setImageResource(
            if (showingFavourites) {
                R.drawable.podcast_favourite_full
            } else {
                R.drawable.podcast_favourite_empty
            }
        )

        binding.recyclerView.adapter?.notifyDataSetChanged()

        if (getItemsToShow().isEmpty()) {
            binding.emptyLabel.visible()
            binding.recyclerView.gone()
        } else {
            binding.emptyLabel.gone()
            binding.recyclerView.visible()
        }
    }

    /**
     * Builds a two-button alert from localized strings. The stored alert flag is set to true just
     * before the dialog shows, and each button resets it to false before closing the dialog.
     */
    private fun showMyAccountAlert() {
        val title = getRemoteLocalized("podcast-lock-title")
        val body = getRemoteLocalized("podcast-lock-body")
        val cta1 = getRemoteLocalized("myaccount_lock_cta")
        val cta2 = getRemoteLocalized("podcast-lock-skip")
        val fragment = FunHouseAlertFragment.newInstance(title, body, cta1, cta2)
        // The first button sends a broadcast to toggle the account screen and then closes the
        // dialog.
        fragment.onFirstCtaClick = {
            context?.let { LocalBroadcastManager.getInstance(it)?.sendBroadcast(
                Intent(Constants.Actions.TOGGLE_MY_ACCOUNT)
            ) }
            context?.sharedPreferences("GucciAppPreferences")?.edit()?.putBoolean("ArcadeLoginAlert", false)?.apply()
            try {
                // Errors while closing the dialog are printed and swallowed so the button handler
                // never crashes.
                fragment.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The second button is given a handler only when skipping is enabled; otherwise it has
        // none set here.
        if ("true" == getRemoteLocalized("configuration_alert_podcast_skip")) {
            fragment.onSecondCtaClick = {
                context?.sharedPreferences("GucciAppPreferences")?.edit()?.putBoolean("ArcadeLoginAlert", false)?.apply()
                try {
                    fragment.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        context?.sharedPreferences("GucciAppPreferences")?.edit()?.putBoolean("ArcadeLoginAlert", true)?.apply()
        fragment.show(childFragmentManager)
    }


    /**
     * Positions run header, then one row per visible item, then footer; item index is position
     * minus one.
     */
    inner class PodcastAdapter: RecyclerView.Adapter<PodcastViewHolder>() {
        override fun getItemCount(): Int {
            // Always at least 2 rows, so an empty filtered list still holds a header and footer
            // even while the list itself is hidden.
            return 2 + getItemsToShow().size
        }

        /**
         * Example with two visible items: position 0 is the header, 1 and 2 map to indexes 0 and
         * 1, and position 3 (index 2, equal to the size) is the footer.
         */
        override fun getItemViewType(position: Int): Int {
            if (position == 0) return PodcastViewHolder.TYPE_HEADER
            val realIndex = position - 1
            if (realIndex >= getItemsToShow().size) return PodcastViewHolder.TYPE_FOOTER
            return if (getItemsToShow()[realIndex].highlight) {
                PodcastViewHolder.TYPE_HIGHLIGHT
            } else {
                PodcastViewHolder.TYPE_NORMAL
            }
        }

        /**
         * Unknown view types fall back to the ordinary cell layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                PodcastViewHolder.TYPE_HEADER -> {
                    val binding = ItemPodcastHeaderBinding.inflate(inflater, parent, false)
                    PodcastViewHolder.HeaderViewHolder(binding)
                }
                PodcastViewHolder.TYPE_HIGHLIGHT -> {
                    val binding = ItemPodcastHighlightBinding.inflate(inflater, parent, false)
                    PodcastViewHolder.HighlightViewHolder(binding)
                }
                PodcastViewHolder.TYPE_FOOTER -> {
                    val binding = ItemPodcastFooterBinding.inflate(inflater, parent, false)
                    PodcastViewHolder.FooterViewHolder(binding)
                }
                else -> {
                    val binding = ItemPodcastBinding.inflate(inflater, parent, false)
                    PodcastViewHolder.ViewHolder(binding)
                }
            }
        }

        /**
         * Footer holders fall through every branch and are left as inflated.
         */
        override fun onBindViewHolder(holder: PodcastViewHolder, position: Int) {
            val realIndex = position - 1
            if (holder is PodcastViewHolder.HeaderViewHolder) {
                holder.binding.tvTitle.text = getRemoteLocalized("podcast_list_header_title")
            } else if (holder is PodcastViewHolder.HighlightViewHolder) {
                // Safe to index because only positions between the header and footer get the
                // highlight or ordinary type.
                val podcast = getItemsToShow()[realIndex]
                val binding = holder.binding

                // The blur is set up again on every bind of a recycled holder.
                binding.blurView.setupWith(binding.podcastCellRoot)
                    .setBlurAlgorithm(RenderScriptBlur(context))
                    .setOverlayColor(Color.parseColor("#ddffffff"))
                    .setBlurRadius(4.0F)
                    .setHasFixedTransformationMatrix(true)

                // A missing content, image or URL leaves the URL null, which is passed on to
                // loadFromUrl as is.
                val coverImageUrl = podcast.localizedContent?.coverImage?.url?.let { UrlManager.getSafeUrl(it) }
                loadFromUrl(binding.podcastCellImageView, coverImageUrl)
                binding.titleLabel.text = podcast.localizedContent?.title
                binding.descriptionLabel.text = podcast.localizedContent?.shortDescription

                binding.highlightCoverImageContainer.clipToOutline = true

                // The accessibility label tracks the current favourite state so screen readers
                // announce the action the tap will perform.
                var actionDescription = "Add favourite"
                if (podcast.favourite) {
                    binding.highlightFavButton.setImageResource(R.drawable.podcast_favourite_full)
                    actionDescription = "Remove from favourites"
                } else {
                    binding.highlightFavButton.setImageResource(R.drawable.podcast_favourite_empty)
                }
                binding.highlightFavButton.contentDescription = actionDescription
                // Listeners capture the item bound now and are replaced on each bind, so a
                // recycled cell never toggles an earlier podcast.
                binding.highlightFavButton.setOnClickListener {
                    toggleFavourite(podcast)
                }

                holder.itemView.setOnClickListener { onContentSelected?.invoke(podcast) }
            } else if (holder is PodcastViewHolder.ViewHolder) {
                // Same steps as the highlight branch, using the ordinary cell's view ids.
                val podcast = getItemsToShow()[realIndex]
                val binding = holder.binding

                val coverImageUrl = podcast.localizedContent?.coverImage?.url?.let { UrlManager.getSafeUrl(it) }
                loadFromUrl(binding.coverImageContainerImageView, coverImageUrl)
                binding.titleLabel.text = podcast.localizedContent?.title
                binding.descriptionLabel.text = podcast.localizedContent?.shortDescription

                binding.coverImageContainer.clipToOutline = true

                var actionDescription = "Add favourite"
                if (podcast.favourite) {
                    binding.favButton.setImageResource(R.drawable.podcast_favourite_full)
                    actionDescription = "Remove from favourites"
                } else {
                    binding.favButton.setImageResource(R.drawable.podcast_favourite_empty)
                }
                binding.favButton.contentDescription = actionDescription
                binding.favButton.setOnClickListener {
                    toggleFavourite(podcast)
                }

                holder.itemView.setOnClickListener { onContentSelected?.invoke(podcast) }
            }
        }
    }

    /**
     * Sealed, so the adapter's type checks cover every holder kind.
     */
    sealed class PodcastViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        companion object {
            /**
             * Header and footer use negative values so they can never clash with the item types 0
             * and 1.
             */
            const val TYPE_HEADER = -1
            const val TYPE_NORMAL = 0
            const val TYPE_HIGHLIGHT = 1
            const val TYPE_FOOTER = -2
        }

        class HeaderViewHolder(val binding: ItemPodcastHeaderBinding): PodcastViewHolder(binding.root)
        class ViewHolder(val binding: ItemPodcastBinding): PodcastViewHolder(binding.root)
        class HighlightViewHolder(val binding: ItemPodcastHighlightBinding): PodcastViewHolder(binding.root)
        class FooterViewHolder(val binding: ItemPodcastFooterBinding): PodcastViewHolder(binding.root)
    }


    /**
     * Bound to the main looper, so messages are handled on the UI thread whatever thread sent
     * them.
     */
    class InnerHandler(outer: PodcastListFragment): Handler(Looper.getMainLooper()) {
        private val ref = WeakReference(outer)

        companion object {
            const val WHAT_HIDE_HUB = 0
            const val WHAT_SHOW_HUB = 1
        }

        /**
         * If the fragment has been collected or is detached, the message is dropped without
         * sending a broadcast.
         */
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                WHAT_HIDE_HUB -> ref.get()?.context?.let { LocalBroadcastManager.getInstance(it)?.sendBroadcast(
                    Intent(Constants.Actions.HIDE_HUB_BAR)
                ) }
                WHAT_SHOW_HUB -> ref.get()?.context?.let { LocalBroadcastManager.getInstance(it)?.sendBroadcast(
                    Intent(Constants.Actions.SHOW_HUB_BAR)
                ) }
            }
        }
    }


    /**
     * Takes no arguments; the host must set goBack and onContentSelected on the returned instance.
     */
    companion object {
        fun newInstance(): PodcastListFragment {
            return PodcastListFragment()
        }
    }
}
