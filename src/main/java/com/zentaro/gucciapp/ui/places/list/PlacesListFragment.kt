/*
 * Shows a scrollable list of places as a header followed by fixed-height rows, sorted by distance
 * from a stored location when both stored coordinates are present, otherwise by descending index.
 * Each emission of the view model's places rebuilds every row through refresh. Scroll changes move
 * a sliding indicator and update its locality text. They also post delayed messages to
 * InnerHandler, which broadcasts hide and show hub-bar actions. While resumed, LoginReceiver
 * rebuilds the badge button on login or logout, and the onClose, onBadgesSelected and
 * onPlaceSelected callbacks pass navigation to the host.
 */
package com.zentaro.gucciapp.ui.places.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentPlacesListBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.PlaceModel
import com.zentaro.gucciapp.ui.main.ScrollableToTopFragment
import com.zentaro.gucciapp.ui.places.PlacesViewModel
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import com.zentaro.core_common.Constants
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

@AndroidEntryPoint
class PlacesListFragment : Hilt_PlacesListFragment(), ScrollableToTopFragment, ContentFragment {

    companion object {
        fun newInstance() = PlacesListFragment()
    }

    private val viewModel: PlacesViewModel by viewModels()

    /**
     * Pixel height shared by every row; it stays 0 until onViewCreated converts 424dp.
     */
    private var rowHeight = 0
    /**
     * Latest sorted list; its order matches the row order, which updateSlidingIndicator relies on
     * when mapping a child position back to a place.
     */
    private var places: List<PlaceModel> = emptyList()

    /**
     * Assigned in onCreateView; the scroll listener and refresh read it, so neither may run before
     * the view exists.
     */
    private lateinit var binding: FragmentPlacesListBinding

    override var onClose: (() -> Unit)? = null
    override var nativeContentHandler: ((notificationId: String, title: String, args: Map<String, Any?>) -> Unit)? = null

    var onBadgesSelected: (() -> Unit)? = null
    var onPlaceSelected: ((PlaceModel) -> Unit)? = null

    // Hides the hub bar while scrolling and shows it again once scrolling has stopped for a while.
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        // Moves the indicator on every scroll change, even when the fragment is not added; only
        // the hub messages depend on isAdded.
        handleScroll(binding.scrollView.scrollY)
        if (isAdded) {
            // Each event hides the hub at once and restarts the show timer, so the hub reappears
            // 500 ms after the last event. With events at 0, 200 and 400 ms, it shows at 900 ms.
            handler.removeMessages(InnerHandler.WHAT_SHOW_HUB)
            var message = handler.obtainMessage(InnerHandler.WHAT_HIDE_HUB)
            handler.sendMessageDelayed(message, 0)
            message = handler.obtainMessage(InnerHandler.WHAT_SHOW_HUB)
            handler.sendMessageDelayed(message, 500)
        }
    }

    /**
     * Holds the fragment only through a WeakReference, so a queued delayed message does not keep
     * the fragment reachable.
     */
    private val handler = InnerHandler(this)
    private val loginReceiver = LoginReceiver(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlacesListBinding.inflate(inflater, container, false)
        binding.closeButton.addSystemBarsMargin(top = true)
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(top = Dimension.M.value, end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_black_close_button,
                contentDescription = "close_accessibility_label".getRemoteLocalized(),
                onClick = { onClose?.invoke() }
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Converts the row height once here so refresh can build RelativeLayout params in pixels.
        rowHeight = Utils.dpToPx(424f, context)
        viewModel.places.observe(viewLifecycleOwner) {
            // With a location, places sort ascending by distance in metres truncated to Int.
            // Without one, they sort by descending index. Both sorts are stable, so ties keep the
            // incoming order.
            places = currentLocation?.let { location ->
                it.sortedBy {
                    // The provider string is only a label; distanceTo uses just the coordinates.
                    val placeLocation = Location("gps")
                    placeLocation.latitude = it.latitude
                    placeLocation.longitude = it.longitude
                    location.distanceTo(placeLocation).toInt()
                }
            } ?: it.sortedByDescending {
                it.index
            }
            refresh()
        }
        // Requested after the observer is attached, so the resulting update reaches it.
        viewModel.refreshPlaces()
        // Removed again in onDestroyView so the listener does not outlive the view.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        binding.myBadgesContainer.clipToOutline = true
        binding.myBadgesContainer.setOnClickListener {
            // A missing or empty customerId asks the host to prompt for an account, with GO_HOME
            // set, instead of opening badges.
            if (MyAccountUtils.shared.loadUserProfile()?.customerId.isNullOrEmpty()) {
                LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                    Intent(
                        Constants.Actions.PROMPT_MY_ACCOUNT
                    ).apply {
                        putExtra(Constants.Extras.GO_HOME, true)
                    })
            } else {
                onBadgesSelected?.invoke()
            }
        }
        setupBadgeButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause, so a login or logout broadcast sent while
        // paused never rebuilds the badge button.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            loginReceiver,
            LoginReceiver.filter
        )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(
            loginReceiver
        )
    }

    override fun backToTop() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Rebuilt from stored preference floats on every read. A stored 0 counts as absent, so a
     * coordinate of exactly 0 yields null, and both values are needed.
     */
    private val currentLocation: Location?
        get() {
            val lat = context?.sharedPreferences("GucciAppPreferences")
                ?.getFloat("CurrentLocationLatitude", 0f)?.takeIf { it != 0f }?.toDouble()
            val long =
                context?.sharedPreferences("GucciAppPreferences")
                    ?.getFloat("CurrentLocationLongitude", 0f)?.takeIf { it != 0f }
                    ?.toDouble()
            return if (lat != null && long != null) {
                Location("gps").apply {
                    this.latitude = lat
                    this.longitude = long
                }
            } else {
                null
            }
        }

    private fun setupBadgeButton() {
        val color = Color.parseColor("#1b1b1b")
        binding.myBadgesContainer.setBackgroundResource(R.drawable.places_badges_button_background)
        // The parser state fixes colour, heavy font, size 11 and kerning for the localized badge
        // label.
        val state = StringParser.State().apply {
            fgColor = color
            fontType = "heavy"
            fontSize = 11
            kerning = 0.004f
        }
        binding.myBadgesButton.text = StringParser(
            state,
            requireContext()
        ).parse("places_my_badges".getRemoteLocalized())
    }

    /**
     * Clears and re-adds every child, because rows are chained: each row sits BELOW the previous
     * id, starting from the header. Child 0 is therefore always the header, and child i shows
     * places[i - 1].
     */
    private fun refresh() {
        binding.scrollViewChild.removeAllViews()

        val header = PlacesListHeader.newsInstance(binding.scrollViewChild)
        header.id = View.generateViewId()
        header.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        binding.scrollViewChild.addView(header)

        var lastId = header.id
        places.forEachIndexed { i, place ->
            val id = View.generateViewId()
            val row = PlacesListRow.newInstance(binding.scrollViewChild)
            row.id = id
            row.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                rowHeight
            ).apply {
                addRule(RelativeLayout.BELOW, lastId)
            }
            row.place = place
            binding.scrollViewChild.addView(row)

            val index = i + 1
            val numberOfPlaces = places.size
            val localized = place.localizedMainContent
            val cityName = localized?.title ?: ""
            val cityLocality = localized?.locality ?: ""
            val cityCountry = localized?.country ?: ""
            // Builds an accessibility label such as "2 of 5: Title Locality, Country"; missing
            // localized fields become empty strings.
            row.contentDescription = "$index of $numberOfPlaces: $cityName $cityLocality, $cityCountry"

            row.setOnClickListener {
                // Cancels the pending show message, so a hub hidden by recent scrolling stays
                // hidden while the place opens.
                handler.removeMessages(InnerHandler.WHAT_SHOW_HUB)
                onPlaceSelected?.invoke(place)
            }

            lastId = id
        }

        // Points the indicator at the first place after every rebuild.
        updateSlidingIndicator(0)
    }

    /**
     * Computes the scrolled fraction as scrollY over (content height minus view height), then
     * places the indicator that fraction down the view. The top margin is capped at view height
     * minus indicator height. Example: a 1000 px view, 5000 px content and scrollY 2000 give a
     * fraction of 0.5 and a margin of 500.
     */
    private fun handleScroll(value: Int) {
        val viewHeight = view?.height ?: 0
        val fractionScrolled =
            value.toFloat() / (binding.scrollView.getChildAt(0).height - viewHeight)
        val scrollAmount = viewHeight * fractionScrolled
        val params = binding.slidingIndicator.layoutParams as RelativeLayout.LayoutParams
        params.topMargin =
            min(scrollAmount.toInt(), viewHeight - binding.slidingIndicator.height)
        val topMargin = params.topMargin
        binding.slidingIndicator.layoutParams = params
        val count = binding.scrollViewChild.childCount
        // Walks from the bottom child upward and stops at the first child whose screen top lies
        // above the indicator's bottom edge. Child i maps to place i - 1, and the header maps to
        // place 0 through max.
        for (i in count - 1 downTo 0) {
            val view = binding.scrollViewChild.getChildAt(i)
            val locations = intArrayOf(0, 0)
            view.getLocationOnScreen(locations)
            if (locations[1] < (topMargin + binding.slidingIndicator.height)) {
                updateSlidingIndicator(max(0, i - 1))
                return
            }
        }
        // Reached when no child lies above the indicator, so the first place is shown.
        updateSlidingIndicator(0)
    }

    private fun updateSlidingIndicator(index: Int) {
        // Ignores indices outside the list, including every index when places is empty.
        if (index < 0 || index >= places.size) {
            return
        }
        val localized = places[index].localizedMainContent
        val locality = localized?.locality ?: ""
        val localizedCountry = localized?.country ?: ""
        binding.slidingIndicator.text =
            "$locality, $localizedCountry"
    }

    /**
     * Runs on the main looper. Each message becomes a no-op once the fragment is collected or
     * detached, because then no context is available.
     */
    class InnerHandler(outer: PlacesListFragment) : Handler(Looper.getMainLooper()) {

        private val ref: WeakReference<PlacesListFragment> = WeakReference(outer)

        companion object {
            const val WHAT_HIDE_HUB = 0
            const val WHAT_SHOW_HUB = 1
        }

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                WHAT_HIDE_HUB -> {
                    ref.get()?.context?.let {
                        LocalBroadcastManager.getInstance(it)
                            .sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
                    }
                }
                WHAT_SHOW_HUB -> {
                    ref.get()?.context?.let {
                        LocalBroadcastManager.getInstance(it)
                            .sendBroadcast(Intent(Constants.Actions.SHOW_HUB_BAR))
                    }
                }
            }
        }
    }

    /**
     * One receiver serves both login and logout, since both only need the badge button rebuilt.
     */
    private class LoginReceiver(outer: PlacesListFragment) : BroadcastReceiver() {

        val ref = WeakReference(outer)

        companion object {
            val filter = IntentFilter(Constants.Actions.USER_LOGGED_IN).apply {
                addAction(Constants.Actions.USER_LOGGED_OUT)
            }
        }

        /**
         * Any action besides the two in filter is ignored, as is a fragment that has already been
         * collected.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Constants.Actions.USER_LOGGED_IN,
                Constants.Actions.USER_LOGGED_OUT ->
                    ref.get()?.setupBadgeButton()
            }
        }
    }
}
