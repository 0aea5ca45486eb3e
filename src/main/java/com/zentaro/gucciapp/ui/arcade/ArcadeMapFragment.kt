/*
 * Shows a scrolling list of arcade game cells built from the view model's items and sends taps
 * either to a game-launch callback or to a purchase dialog. Scrolling drives two effects: a
 * cross-fade between the large and small logo once the scroll passes the threshold, and hub bar
 * hide/show broadcasts that InnerHandler debounces by 500 ms. While the fragment is resumed, it
 * listens for local broadcasts about the account screen closing and about purchases updating; a
 * purchase update hides the global progress, rebuilds the cells and reports a failed restore. On
 * its first appearance the fragment either shows an account lock alert or plays a short scroll
 * hint.
 */
package com.zentaro.gucciapp.ui.arcade

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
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
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.core_common.Constants
import com.zentaro.core_common.setAppearanceLightStatusBars
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentArcadeMapBinding
import com.zentaro.gucciapp.databinding.ViewArcadeCellBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.ArcadeModel
import com.zentaro.gucciapp.ui.dialog.FunHouseAlertFragment
import com.zentaro.gucciapp.ui.main.ScrollableToTopFragment
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.addStatusBarTopPadding
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import com.zentaro.gucciapp.utils.extensions.showToast
import com.zentaro.gucciapp.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference

@AndroidEntryPoint
class ArcadeMapFragment : Hilt_ArcadeMapFragment(), ScrollableToTopFragment {

    /**
     * Scroll offset in dp beyond which the small logo replaces the large one; animateScroll also
     * uses it as the depth of the hint scroll.
     */
    private val SCROLL_THRESHOLD = 80f
    companion object {

        val TAG = "javaClass"

        /**
         * Stores whether the close button is shown under "SHOW_BACK_BUTTON"; onViewCreated reads
         * the same key, so the two strings must stay in step.
         */
        fun newInstance(showBack: Boolean = false) = ArcadeMapFragment().apply {
            val args = Bundle()
            args.putBoolean("SHOW_BACK_BUTTON", showBack)
            arguments = args
        }
    }

    /**
     * Host-supplied callbacks; if left null, tapping the badge button or a playable game only
     * produces the hub and analytics side effects.
     */
    var openBadges: (() -> Unit)? = null
    /**
     * Invoked with the cell's url and with arcadeModel.inAppPurchaseToken as the second argument.
     */
    var openGame: ((url: String, sku: String?) -> Unit)? = null

    private lateinit var binding: FragmentArcadeMapBinding

    /**
     * Created with the fragment as owner, so isLogoSmall and isFirstAppear belong to the fragment
     * rather than to its view.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ArcadeViewModel::class.java)
    }

    /**
     * Runs on the main looper and holds the fragment only weakly, so pending delayed messages
     * don't keep it reachable.
     */
    private val handler = InnerHandler(this)

    /**
     * Each scroll event cancels any pending show, queues a hide, and schedules a show 500 ms
     * later, so the hub bar comes back only after scrolling pauses for half a second.
     */
    private val scrollListener = {

        handler.removeMessages(InnerHandler.WHAT_SHOW_HUB)
        handler.sendMessageDelayed(handler.obtainMessage(InnerHandler.WHAT_HIDE_HUB), 0L)
        handler.sendMessageDelayed(handler.obtainMessage(InnerHandler.WHAT_SHOW_HUB), 500L)

        if (binding.scrollView.scrollY.toFloat() > Utils.dpToPx(SCROLL_THRESHOLD, context)) {
            bindLogo(true)
        } else {
            bindLogo(false)
        }

    }

    /**
     * Reacts to the account screen closing: it may show the lock alert, syncs the badge button
     * with whether a customer id is stored, and asks the host to hide its account button.
     */
    private val myAccountClosedReceiver = object : BroadcastReceiver() {

        val filter = IntentFilter(Constants.Actions.MY_ACCOUNT_CLOSED)

        override fun onReceive(context: Context?, intent: Intent?) {

            if (intent?.action == Constants.Actions.MY_ACCOUNT_CLOSED) {

                // The alert needs the popup config to equal "true", the skip config to be anything
                // but "true", and shouldLockContent to agree.
                if (getRemoteLocalized("configuration_alert_arcade_popup") == "true" && getRemoteLocalized("configuration_arcade_skip") != "true") {

                    if (MyAccountUtils.shared.shouldLockContent(context)) {
                        showMyAccountAlert()
                    }
                }

                // A null profile, a null id or an empty id all hide the badge button.
                if (MyAccountUtils.shared.loadUserProfile()?.customerId?.isNotEmpty() == true) {
                    binding.badgeButton.visible()
                } else {
                    binding.badgeButton.invisible()
                }

                context?.let {
                    LocalBroadcastManager.getInstance(it).sendBroadcast(Intent(Constants.Actions.HIDE_ACCOUNT_BUTTON))
                }
            }
        }
    }

    /**
     * Runs checkInApp when purchases change; it only receives between onResume and onPause.
     */
    private val purchasesReceiver = object : BroadcastReceiver() {

        val filter = IntentFilter(Constants.Actions.PURCHASES_UPDATED)

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Constants.Actions.PURCHASES_UPDATED) {
                checkInApp()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArcadeMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logo.addSystemBarsMargin(true)
        binding.smallLogoImage.addSystemBarsMargin(true)
        binding.badgeButton.addSystemBarsMargin(true)
        binding.closeButton.addSystemBarsMargin(true)
        binding.closeButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The button is visible only when the argument is explicitly true; missing arguments make
        // it GONE.
        binding.closeButton.visibility = if (arguments?.getBoolean("SHOW_BACK_BUTTON", false) == true) View.VISIBLE else View.GONE

        binding.scrollView.addStatusBarTopPadding()

        // onDestroyView removes this same lambda instance, which is why it is kept in a field.
        binding.scrollView.viewTreeObserver?.addOnScrollChangedListener(scrollListener)

        // Every new item list rebuilds all cells and then realigns badges with the current
        // customer id, which is null for a signed-out user.
        viewModel.items.observe(viewLifecycleOwner, {

            refresh(it)
            viewModel.alignBadges(MyAccountUtils.shared.loadUserProfile()?.customerId)

        })

        // Each event not yet handled maps true to a show and false to a hide of the global
        // progress.
        viewModel.loading.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandled()?.let { loading ->
                if (loading) {
                    context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(Intent(Constants.Actions.SHOW_GLOBAL_PROGRESS)) }
                } else {
                    context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS)) }
                }
            }
        })

        // Starts loading each time the view is created; the results arrive through the items
        // observer above.
        viewModel.refresh()

        val userProfile = MyAccountUtils.shared.loadUserProfile()
        // This only hides the button; only the account-closed receiver makes it visible again.
        if (userProfile?.customerId.isNullOrEmpty()) {
            binding.badgeButton.invisible()
        }

        binding.badgeButton.apply {
            contentDescription = getRemoteLocalized("arcade_badges_title")
            scaleY = 1.15f
            scaleX = 1.15f
            setOnClickListener {
                this@ArcadeMapFragment.handler.removeMessages(InnerHandler.WHAT_SHOW_HUB)
                this@ArcadeMapFragment.handler.obtainMessage(InnerHandler.WHAT_HIDE_HUB).sendToTarget()
                openBadges?.invoke()
            }
        }
    }

    /**
     * Restores the light status bar appearance that onResume turned off.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        setAppearanceLightStatusBars(true)
        binding.scrollView.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
    }

    override fun onResume() {
        super.onResume()

        setAppearanceLightStatusBars(false)
        // Shows the hub bar right away on return, in case a scroll left it hidden.
        handler.obtainMessage(InnerHandler.WHAT_SHOW_HUB).sendToTarget()
        // Registered here and unregistered in onPause, so broadcasts sent while paused are never
        // received.
        context?.let {
            LocalBroadcastManager.getInstance(it).apply {
                registerReceiver(myAccountClosedReceiver, myAccountClosedReceiver.filter)
                registerReceiver(purchasesReceiver, purchasesReceiver.filter)
            }
        }

        // Clears the login alert flag; showMyAccountAlert sets it again when the alert opens.
        context?.sharedPreferences("GucciAppPreferences")?.edit()?.putBoolean("ArcadeLoginAlert", false)?.apply()

        // Unlike the account-closed receiver, this check ignores configuration_arcade_skip.
        if (viewModel.isFirstAppear()) {

            if (MyAccountUtils.shared.shouldLockContent(context) && getRemoteLocalized("configuration_alert_arcade_popup") == "true") {
                showMyAccountAlert()
            } else {
                animateScroll()
            }

        }
    }

    override fun onPause() {
        super.onPause()

        context?.let {
            LocalBroadcastManager.getInstance(it).apply {
                unregisterReceiver(myAccountClosedReceiver)
                unregisterReceiver(purchasesReceiver)
            }
        }
    }

    override fun backToTop() {
        binding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * Drops every cell and re-inflates one per item; each cell's click goes to onOpenGame with
     * that item.
     */
    private fun refresh(items: List<ArcadeItemViewModel>) {
        binding.scrollViewChild.apply {

            removeAllViews()

            items.forEach { item ->
                ViewArcadeCellBinding.inflate(LayoutInflater.from(context), this, false).also { cellBinding ->
                    cellBinding.bind(item) {
                        onOpenGame(item)
                    }
                    addView(cellBinding.root)
                }
            }
        }
    }

    /**
     * Inactive items ignore taps. Locked games open the purchase dialog. Unlocked games need a
     * non-null url, log pageName only when it is non-empty, and then pass the url and token to
     * openGame.
     */
    private fun onOpenGame(item: ArcadeItemViewModel) {
        with(item) {
            if (isActive) {
                if (isGameLocked()) {
                    showPurchaseAlert(arcadeModel)
                } else {
                    url?.let {
                        pageName?.takeIf { name -> name.isNotEmpty() }?.let {
                            AnalyticsUtils.shared.logPressedEvent(it)
                        }
                        openGame?.invoke(it, arcadeModel.inAppPurchaseToken)
                    }
                }
            }
        }
    }

    /**
     * After 500 ms the view scrolls down to the threshold, and after another 500 ms it scrolls
     * back to the top. Because this fires scrollListener, the hub bar hides and the logos
     * cross-fade during the hint.
     */
    private fun animateScroll() {

        val yTo = Utils.dpToPx(SCROLL_THRESHOLD, context)

        handler.postDelayed({
            binding.scrollView.smoothScrollTo(0, yTo)
            handler.postDelayed({
                binding.scrollView.smoothScrollTo(0, 0)
            }, 500)
        }, 500)
    }

    /**
     * Cross-fades the two logos over 500 ms, with the current state kept in the view model. For
     * example, the first scroll past the threshold sets isLogoSmall to true, fades logo from 1 to
     * 0 and smallLogo from 0 to 1; later scroll events in the same state return early.
     */
    private fun bindLogo(isLogoSmall: Boolean) {

        // Do nothing if the logo size has not changed.
        if (isLogoSmall == viewModel.isLogoSmall) {
            return
        }

        viewModel.isLogoSmall = isLogoSmall

        if (isLogoSmall) {
            ObjectAnimator.ofFloat(binding.logo, View.ALPHA, 1f, 0f).also { animator ->
                AnimatorSet().apply {
                    play(animator).with(ObjectAnimator.ofFloat(binding.smallLogo, View.ALPHA, 0f, 1f))
                    duration = 500
                    start()
                }
            }
        } else {
            ObjectAnimator.ofFloat(binding.smallLogo, View.ALPHA, 1f, 0f).also { animator ->
                AnimatorSet().apply {
                    play(animator).with(ObjectAnimator.ofFloat(binding.logo, View.ALPHA, 0f, 1f))
                    duration = 500
                    start()
                }
            }
        }
    }

    /**
     * Builds the alert from four remote strings. The first button toggles the account screen,
     * clears the flag and dismisses the alert. The second button is wired only when skipping is
     * configured; it clears the flag, dismisses the alert and plays the scroll hint.
     */
    private fun showMyAccountAlert() {

        val alertFragment = FunHouseAlertFragment.newInstance(getRemoteLocalized("arcade-lock-title"),
            getRemoteLocalized("arcade-lock-body"),
            getRemoteLocalized("myaccount_lock_cta"),
            getRemoteLocalized("arcade-lock-skip"))

        alertFragment.onFirstCtaClick = {

            context?.let {
                LocalBroadcastManager.getInstance(it).sendBroadcast(Intent(Constants.Actions.TOGGLE_MY_ACCOUNT))
            }

            // Reset login alert flag.
            context?.sharedPreferences("GucciAppPreferences")?.edit()?.putBoolean("ArcadeLoginAlert", false)?.apply()

            try {
                // Any exception from dismissing is printed and otherwise ignored.
                alertFragment.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Without this config the second button gets no handler here.
        if (getRemoteLocalized("configuration_arcade_skip") == "true") {
            alertFragment.onSecondCtaClick = {

                // Reset login alert flag.
                context?.sharedPreferences("GucciAppPreferences")?.edit()?.putBoolean("ArcadeLoginAlert", false)?.apply()

                try {
                    alertFragment.dismiss()
                    animateScroll()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        // Set login alert flag.
        context?.sharedPreferences("GucciAppPreferences")?.edit()?.putBoolean("ArcadeLoginAlert", true)?.apply()
        // The flag is set before showing, so it stays true while the alert is open until a button
        // or onResume clears it.
        alertFragment.show(childFragmentManager)

    }

    /**
     * Only games with an SKU get a dialog, so a locked game with a null SKU ignores taps. The
     * video url and the text are localized and may be null.
     */
    private fun showPurchaseAlert(game: ArcadeModel) {

        game.inAppPurchaseSku?.let { sku ->

            val videoUrl = game.promotionalVideoUrl?.getLocalized()?.text

            val text = game.promotionalText?.getLocalized()?.text

            ArcadePurchaseDialogFragment.newInstance(videoUrl, text).also { df ->

                df.onPurchase = {
                    game.pageName?.let {
                        AnalyticsUtils.shared.logPressedEvent("$it-popup-buy")
                    }
                    df.dismiss()
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(Constants.Actions.SHOW_GLOBAL_PROGRESS))
                    viewModel.buy(sku)
                }

                df.onRestore = {
                    game.pageName?.let {
                        AnalyticsUtils.shared.logPressedEvent("$it-popup-restore")
                    }
                    df.dismiss()
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent(Constants.Actions.SHOW_GLOBAL_PROGRESS))
                    viewModel.restore(sku)
                }

                df.onClose = {
                    game.pageName?.let {
                        AnalyticsUtils.shared.logPressedEvent("$it-popup-cancel")
                    }
                    df.dismiss()
                }

                df.show(childFragmentManager)
            }
        }
    }

    /**
     * Hides the progress, then rebuilds the cells from the current items, which must already hold
     * a value, because !! throws on null.
     */
    private fun checkInApp() {

        // A broadcast is sent only when a context is attached.
        context.let {
            if (it != null) {
                LocalBroadcastManager.getInstance(it)
            } else {
                null
            }
        }?.sendBroadcast(Intent(Constants.Actions.HIDE_GLOBAL_PROGRESS))

        refresh(viewModel.items.value!!)

        // After a restore, restoringItemSku is read once and cleared, so later purchase updates
        // don't repeat the check; a toast appears only if the SKU is still not purchased.
        viewModel.restoringItemSku?.let { sku ->

            val isSuccess = viewModel.hasPurchased(sku)

            viewModel.restoringItemSku = null

            if (!isSuccess) {
                showToast(getRemoteLocalized("arcade_restore_error_message"))
            }
        }
    }

    /**
     * Handles messages on the main thread.
     */
    class InnerHandler(outer: ArcadeMapFragment) : Handler(Looper.getMainLooper()) {

        companion object {
            const val WHAT_HIDE_HUB = 0
            const val WHAT_SHOW_HUB = 1
        }

        private val ref: WeakReference<ArcadeMapFragment> = WeakReference(outer)

        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // A hide is sent only while the fragment is added; a show needs only a context.
                WHAT_HIDE_HUB -> {
                    ref.get()?.let { outer ->
                        if (outer.isAdded) {
                            ref.get()?.context?.let {
                                LocalBroadcastManager.getInstance(it).sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
                            }
                        }
                    }
                }
                WHAT_SHOW_HUB -> {
                    ref.get()?.context?.let {
                        LocalBroadcastManager.getInstance(it).sendBroadcast(Intent(Constants.Actions.SHOW_HUB_BAR))
                    }
                }
            }
        }
    }
}
