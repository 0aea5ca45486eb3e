/*
 * Shows a single place as a vertical stack of content views and runs a location-based check-in
 * that awards a badge. Contents come from PlacesViewModel, are filtered to the current language,
 * and refresh() rebuilds the whole stack each time they change. A check-in moves through login,
 * permissions, one-shot GPS and network location requests with a 20-second timeout, a distance
 * test against the place's radius, and a Realm lookup for an existing badge. The fields
 * locationManager and locationListener are shared by the listener, the timeout handler and
 * onDestroy. A non-null locationManager marks a check-in in progress.
 */
package com.zentaro.gucciapp.ui.places.detail

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.entities.PlaceBadgeEntity
import com.zentaro.gucciapp.databinding.FragmentPlaceDetailBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.legacy.data.models.PlaceModel
import com.zentaro.gucciapp.ui.dialog.FunHouseAlertFragment
import com.zentaro.gucciapp.ui.places.PlacesViewModel
import com.zentaro.gucciapp.ui.places.gallery.PlacesGalleryActivity
import com.zentaro.gucciapp.ui.places.gallery.PlacesVideoActivity
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.showToast
import com.zentaro.gucciapp.utils.extensions.visible

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference

import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

@AndroidEntryPoint
class PlaceDetailFragment : Hilt_PlaceDetailFragment(), ContentFragment {

    /**
     * Invoked both by the close button and by pulling the scroll view down past the overscroll
     * threshold.
     */
    override var onClose: (() -> Unit)? = null
    override var nativeContentHandler: ((page: String, target: String, args: Map<String, Any?>) -> Unit)? = null

    /**
     * Must be assigned before onViewCreated, because its id decides which contents are requested.
     * Its coordinates and checkinRadius drive the distance test.
     */
    var place: PlaceModel? = null
    /**
     * Called once the view model reports refreshed images after a call-to-action with subType "0".
     */
    var onGalleryPressed: (() -> Unit)? = null

    private val viewModel: PlacesViewModel by viewModels()
    private lateinit var binding: FragmentPlaceDetailBinding
    /**
     * Non-null only while a check-in is under way. handleCheckIn returns early while it is set,
     * and every end of a check-in sets it back to null.
     */
    private var locationManager: LocationManager? = null
    private var locationListener: LocationListener? = null
    /**
     * Holds only the entries whose lang matches the localized "lang" value. It is replaced on
     * every emission, not merged.
     */
    private val contents: MutableList<PlaceContentModel> = mutableListOf()
    /**
     * Runs on the main looper. It carries the LOCATION_UPDATE_TIMEOUT message and the delayed posts
     * from onResume and LoginReceiver. It keeps only a weak reference to this fragment.
     */
    private val handler: Handler = InnerHandler(this)
    /**
     * Registered in onResume and unregistered in onPause, so login broadcasts are handled only
     * while the fragment is resumed.
     */
    private val loginReceiver: BroadcastReceiver = LoginReceiver(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlaceDetailBinding.inflate(inflater, container, false).apply {
            closeButton.addSystemBarsMargin(true)
            closeButton.setContent {
                FloatingRoundButton(
                    modifier = Modifier
                        .padding(top = Dimension.M.value, end = Dimension.S.value),
                    iconSize = Dimension.XL.value,
                    id = R.drawable.ic_gray_alpha_close_button,
                    contentDescription = getRemoteLocalized("close_accessibility_label"),
                ) {
                    onClose?.invoke()
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission clears the list, keeps the current language only, and rebuilds every child
        // view through refresh().
        viewModel.contents.observe(viewLifecycleOwner) {
            contents.clear()
            val lang = getLocalized("lang")
            contents.addAll(it.filter { c -> c.lang == lang })
            refresh()
        }

        // The pending check-in is cleared before loading. Without a place id, no contents are
        // requested here.
        place?.id?.let {
            viewModel.placeToCheckIn = null
            viewModel.getContents(it)
            viewModel.refreshContents(it)
        }

        // Background
        val bg = when (val color = place?.backgroundColor) {
            null -> Color.TRANSPARENT
            else -> Color.parseColor(color)
        }
        binding.scrollView.setBackgroundColor(bg)

        // The listener lives as long as this view, so autoCloseCalled limits auto-close to one
        // call per view.
        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView).setOverScrollUpdateListener(object : IOverScrollUpdateListener {
            private var autoCloseCalled = false
            override fun onOverScrollUpdate(decor: IOverScrollDecor?, state: Int, offset: Float) {
                // Closes once the pull exceeds 150. For example, an update at 180 closes, and a
                // later update at 200 is ignored because the flag is already set.
                if (offset > 0 && offset > 150 && !autoCloseCalled) {
                    autoCloseCalled = true
                    onClose?.invoke()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Video views are restarted on resume to match the stop() calls made in onPause.
        for (i in 0..< binding.scrollViewChild.childCount) {
            val child = binding.scrollViewChild.getChildAt(i)
            if (child is PlaceDetailVideoView) {
                child.start()
            }
        }

        // The hide-hub-bar broadcast is delayed 500 ms through the shared handler rather than sent
        // at once.
        handler.postDelayed({
            context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR)) }
        }, 500)

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(loginReceiver, LoginReceiver.FILTER)
    }

    override fun onPause() {
        super.onPause()

        for (i in 0..< binding.scrollViewChild.childCount) {
            val child = binding.scrollViewChild.getChildAt(i)
            if (child is PlaceDetailVideoView) {
                child.stop()
            }
        }

        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(loginReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // If no listener was ever created, the !! throws, and the Throwable catch lets
            // teardown continue to clear both fields.
            locationManager?.removeUpdates(locationListener!!)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        locationListener = null
        locationManager = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_PERMISSION_COARSE_LOCATION -> {
                // Only the first result is read. That is ACCESS_COARSE_LOCATION, the first entry
                // in the array handleCheckIn requests.
                val granted = grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED
                if (granted) requestLocationUpdate()
                else {
                    locationManager = null
                    FunHouseAlertFragment.newInstance(null, "You must authorize location services to be able to check-in to Gucci Places", getLocalized("close"), null).apply {
                        onFirstCtaClick = { dismiss() }
                    }.show(this)
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The try/catch absorbs failures from touching the binding, for example when the view is not
     * created yet.
     */
    private fun showProgress() {
        try {
            binding.progressOverlay.visible()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun hideProgress() {
        try {
            binding.progressOverlay.gone()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the stack from scratch. Each content view gets a generated id and a RelativeLayout
     * BELOW rule pointing at the previous view, and a footer is anchored below the last one. For
     * example, [HEADER, TEXT] becomes header, then text below the header, then the footer below
     * the text.
     */
    private fun refresh() {
        binding.scrollViewChild.removeAllViews()

        // The first HEADER's parsed text color is shared by the header and all call-to-action
        // views. The default is white when there is no header or the parsed color is null.
        val textColor = contents.firstOrNull { it.type == "HEADER" }?.textColorParsed ?: Color.WHITE

        var lastView: View? = null
        contents.forEach { placeContent ->
            val view: View = when (placeContent.type) {
                "IMAGE" -> {
                    PlaceDetailImageView.newInstance(binding.scrollViewChild).apply {
                        content = placeContent
                        setOnClickListener {
                            // Only the first asset's URL is used. Nothing opens when it is missing
                            // or UrlManager returns null for it.
                            val asset = placeContent.assets?.firstOrNull()
                            val url = asset?.url
                            url?.let {
                                val safeUrl = UrlManager.getSafeUrl(it)
                                safeUrl?.let {
                                    val intent = Intent(requireContext(), PlacesGalleryActivity::class.java)
                                    intent.putExtra("url", safeUrl)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }
                "VIDEO" -> {
                    PlaceDetailVideoView.newInstance(binding.scrollViewChild).apply {
                        content = placeContent
                        // Looping videos get no play callback. Only non-looping ones open the
                        // full-screen player.
                        if (!placeContent.loopEnabled) {
                            onPlayPressed = {
                                val asset = placeContent.assets?.firstOrNull()
                                val url = asset?.url
                                // The !! on the URL result means a null from UrlManager throws
                                // inside the click handler.
                                asset?.let { url?.let { assetUrl ->
                                    openVideo(UrlManager.getSafeUrl(assetUrl)!!, asset.width.toInt(), asset.height.toInt(), asset.voiceOver?.let { getLocalized(it)?.text })
                                } }
                            }
                        }
                    }
                }
                "TEXT" -> {
                    PlaceDetailTextView.newInstance(binding.scrollViewChild).apply {
                        parseHtml = true
                        content = placeContent
                    }
                }
                "TITLE" -> {
                    PlaceDetailTextView.newInstance(binding.scrollViewChild).apply {
                        parseHtml = true
                        content = placeContent
                    }
                }
                "TEXT_AND_IMAGE" -> {
                    PlaceDetailTextImageView.newInstance(binding.scrollViewChild).apply {
                        content = placeContent
                    }
                }
                "SLIDESHOW" -> {
                    PlaceDetailSlideshowView.newInstance(binding.scrollViewChild).apply {
                        content = placeContent
                    }
                }
                "HEADER" -> {
                    PlaceDetailHeaderView.newInstance(binding.scrollViewChild).apply {
                        this.textColor = textColor
                        content = placeContent
                        this.place = this@PlaceDetailFragment.place
                        onInfoPressed = { openInfo() }
                        onCheckInPressed = { handleCheckIn() }
                    }
                }
                "CALL-TO-ACTION" -> {
                    PlaceDetailCtaView.newInstance(binding.scrollViewChild).apply {
                        this.textColor = textColor
                        content = placeContent
                        setOnClickListener {
                            openCta(placeContent)
                        }
                    }
                }
                "SEPARATOR" -> {
                    PlaceDetailSeparatorView.newInstance(binding.scrollViewChild).apply {
                        content = placeContent
                    }
                }
                else -> {
                    // Unknown types still get an empty View, so they take part in the BELOW chain
                    // like any other entry.
                    View(requireContext())
                }
            }
            // A generated id is required, because the next view's BELOW rule refers to this id.
            view.id = View.generateViewId()
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            // Only negative margins are applied, pulling the view up over the previous one. For
            // example, marginTop -20 becomes a top margin of -20 dp in pixels, while 0 or positive
            // values add no margin.
            if (placeContent.marginTop < 0) {
                params.setMargins(0, Utils.dpToPx(placeContent.marginTop.toFloat(), requireContext()), 0, 0)
            }
            lastView?.let { params.addRule(RelativeLayout.BELOW, it.id) }
            view.layoutParams = params
            binding.scrollViewChild.addView(view)
            lastView = view
        }

        // The footer always comes last, even with no contents. Tapping it smooth-scrolls back to
        // the top.
        val footerView = PlaceDetailFooterView.newInstance(binding.scrollViewChild)
        footerView.id = View.generateViewId()
        val footerParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        lastView?.let { footerParams.addRule(RelativeLayout.BELOW, it.id) }
        footerView.layoutParams = footerParams
        binding.scrollViewChild.addView(footerView)
        footerView.setOnClickListener { binding.scrollView.smoothScrollTo(0, 0) }
    }

    private fun openInfo() {
        try {
            val fragment = PlaceInfoFragment.newInstance()
            // The info dialog is shown through the child fragment manager, and its close callback
            // dismisses it.
            fragment.show(childFragmentManager, PlaceInfoFragment.TAG)
            fragment.onClose = {
                fragment.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openCta(placeContent: PlaceContentModel) {
        // subType "0" asks the view model to refresh the place images and opens the gallery once
        // that completes. Any other subType opens placeContent.url externally, passing an empty
        // string when the URL is null.
        when (placeContent.subType) {
            "0" -> {
                viewModel.imagesRefreshed.observe(viewLifecycleOwner) {
                    // getContentIfNotHandled yields a value only once per event, so an event
                    // already handled does not reopen the gallery.
                    it.getContentIfNotHandled()?.let { onGalleryPressed?.invoke() }
                }
                place?.id?.let { viewModel.refreshImages(it) }
            }
            else -> {
                val url = placeContent.url
                com.zentaro.gucciapp.legacy.utils.Utils.openExternalUrl(url ?: "", requireContext())
            }
        }
    }

    /**
     * Only the URL and the optional voice-over text are passed to the player. The width and height
     * arguments are not put into the intent.
     */
    private fun openVideo(url: String, width: Int, height: Int, voiceOver: String? = null) {
        val intent = Intent(requireContext(), PlacesVideoActivity::class.java)
        intent.putExtra(PlacesVideoActivity.EXTRA_URL, url)
        voiceOver?.let { intent.putExtra(PlacesVideoActivity.EXTRA_VOICE_OVER, it) }
        startActivity(intent)
    }

    /**
     * The steps run in this order: guard against a running check-in, mark the place as pending,
     * log analytics, require a logged-in profile, get LocationManager, then check permissions
     * before requesting location.
     */
    private fun handleCheckIn() {
        if (locationManager != null) return

        // This is set before the login check so LoginReceiver can see a check-in is pending when
        // the user logs in afterwards.
        viewModel.placeToCheckIn = place

        val pageName = place?.pageName
        if (!pageName.isNullOrEmpty()) {
            AnalyticsUtils.shared.logPressedEvent("places-checkin-$pageName")
        }

        // Without a stored profile, the account prompt is broadcast and the method stops. It
        // returns before locationManager is set, so a later retry is not blocked by the guard.
        if (MyAccountUtils.shared.loadUserProfile() == null) {
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(Constants.Actions.PROMPT_MY_ACCOUNT))
            return
        }

        locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager == null || !isGpsEnabled()) {
            locationManager = null
            showLocationError()
            return
        }

        // Both coarse and fine permissions must be granted. Otherwise both are requested, and the
        // result arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdate()
        } else {
            requestPermissions(arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ), REQUEST_PERMISSION_COARSE_LOCATION)
        }
    }

    /**
     * Returns false when no LocationManager was obtained.
     */
    private fun isGpsEnabled(): Boolean = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false

    private fun showLocationError() {
        try {
            showToast("Location services not available")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * GPS and network single updates share one listener, so whichever fix arrives first wins. A
     * LOCATION_UPDATE_TIMEOUT message is queued for 20000 ms as the timeout, and onLocationUpdated
     * removes it.
     */
    private fun requestLocationUpdate() {
        showProgress()
        try {
            locationListener = InnerLocationListener()
            locationManager?.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener!!, Looper.getMainLooper())
            locationManager?.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener!!, Looper.getMainLooper())

            val msg = handler.obtainMessage(InnerHandler.What.LOCATION_UPDATE_TIMEOUT)
            handler.sendMessageDelayed(msg, 20000)
        } catch (e: SecurityException) {
            e.printStackTrace()
            hideProgress()
            locationManager = null
            showLocationError()
        }
    }

    /**
     * Cancels the timeout and removes the listener from both providers before anything else, so a
     * second fix or a late timeout does not act on a finished check-in.
     */
    private fun onLocationUpdated(location: Location) {
        hideProgress()
        handler.removeMessages(InnerHandler.What.LOCATION_UPDATE_TIMEOUT)

        if (locationListener != null) {
            try {
                locationManager?.removeUpdates(locationListener!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        locationManager = null

        // With either coordinate null, nothing further happens and the pending place stays set in
        // the view model.
        val placeLatitude = place?.latitude
        val placeLongitude = place?.longitude
        if (placeLatitude != null && placeLongitude != null) {
            val placeLocation = Location(LocationManager.GPS_PROVIDER).apply {
                latitude = placeLatitude
                longitude = placeLongitude
            }

            // distanceTo returns meters, and checkinRadius is multiplied by 1000, so it is treated
            // as kilometers. For example, a radius of 0.5 allows up to 500 m, so a distance of 320
            // checks in and 612 shows the out-of-range alert. A null radius gives 0, which no
            // distance is below.
            val distance = location.distanceTo(placeLocation)
            if (distance < (place?.checkinRadius ?: 0.0) * 1000) performCheckIn()
            else FunHouseAlertFragment.newInstance(null, getLocalized("places_check_in"), getLocalized("close"), null).apply {
                onFirstCtaClick = { dismiss() }
            }.show(this)

            viewModel.placeToCheckIn = null
        }
    }

    private fun performCheckIn() {
        place?.id?.let {
            val userProfile = MyAccountUtils.shared.loadUserProfile() ?: return
            val userId = userProfile.customerId ?: return
            // Looks up badges already stored in Realm for this place id and customer id. Any match
            // means this user has already checked in here.
            val existingBadges = RealmApp.getDefaultInstance().query(PlaceBadgeEntity::class, "placeId == $0 AND userId == $1", it, userId).find()
            if (existingBadges.isNotEmpty()) showBadge(false)
            else {
                // A new badge is saved through the view model and the check-in analytics event is
                // logged only when no existing badge was found.
                place?.let { checkedInPlace -> viewModel.saveBadge(checkedInPlace, userId) }
                showBadge(true)
                place?.name?.let { placeName -> AnalyticsUtils.shared.logCheckInEvent(placeName) }
            }
        }
    }

    private fun showBadge(won: Boolean) {
        // The alert's title and message come from the same remote keys whatever the value of won.
        val title = getRemoteLocalized("places_badge_won_title")
        val message = getRemoteLocalized("places_badge_won_message")
        FunHouseAlertFragment.newInstance(title, message, getLocalized("close"), null).apply {
            onFirstCtaClick = { dismiss() }
        }.show(this)
    }

    companion object {
        /**
         * Request code that onRequestPermissionsResult matches to continue the check-in after the
         * permission dialog.
         */
        private const val REQUEST_PERMISSION_COARSE_LOCATION = 1042

        fun newInstance() = PlaceDetailFragment()
    }

    /**
     * Holds the fragment weakly so a queued broadcast does not keep it alive. It acts only when
     * the referent still exists and the action is USER_LOGGED_IN.
     */
    private class LoginReceiver(outer: PlaceDetailFragment) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val fragment = ref.get()
            if (fragment != null && intent?.action == Constants.Actions.USER_LOGGED_IN) {
                // When a check-in is pending, the account screen is toggled. The check-in itself
                // is retried 500 ms later through the fragment's handler.
                if (fragment.viewModel.placeToCheckIn != null) {
                    LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(Intent(Constants.Actions.TOGGLE_MY_ACCOUNT))
                    fragment.handler.postDelayed({ if (fragment.isAdded) fragment.handleCheckIn() }, 500)
                }
            }
        }

        private val ref = WeakReference(outer)
        companion object {
            val FILTER = IntentFilter(Constants.Actions.USER_LOGGED_IN)
        }
    }

    @SuppressLint("HandlerLeak")
    private class InnerHandler(outer: PlaceDetailFragment) : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            if (msg.what == What.LOCATION_UPDATE_TIMEOUT) {
                ref.get()?.let {
                    it.hideProgress()
                    it.showLocationError()
                    if (it.locationListener != null) {
                        try {
                            it.locationManager?.removeUpdates(it.locationListener!!)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    it.locationManager = null
                }
            }
        }

        private val ref = WeakReference(outer)

        object What {
            // The message code used with obtainMessage, removeMessages and handleMessage.
            const val LOCATION_UPDATE_TIMEOUT = 1
            const val LOCATION_UPDATE_DEBUG = 2
        }
    }


    @Suppress("OVERRIDE_DEPRECATION")
    inner class InnerLocationListener : LocationListener {
        override fun onLocationChanged(location: Location) { onLocationUpdated(location) }

        override fun onProviderDisabled(provider: String) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }
}
