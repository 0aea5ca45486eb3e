/*
 * Hosts the account area as a container that swaps one "center" page (promo, menu, settings,
 * country, language or delete) inside its own child fragment manager. Its header shows either the
 * profile image with a settings button or a text title. When the view is created it picks the
 * first page from feature availability and login state. After that, every child attach or
 * back-stack change decides again which header to show. While resumed it reacts to local
 * broadcasts about downloads, progress, login and logout, and it reads the unread
 * push-notification badge count from the local Realm database. Navigation that leaves the account
 * area goes through nullable callback properties, which the host sets and which are skipped when
 * unset.
 */
package com.zentaro.gucciapp.ui.myaccount

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.auth.TokenManager
import com.zentaro.core_common.Constants
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.core_common.setAppearanceLightStatusBars
import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.di.AppCountry
import com.zentaro.gucciapp.core_language.di.AppLanguage
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.entities.NotificationEntity
import com.zentaro.gucciapp.data.repo.notifications.NotificationsRepository
import com.zentaro.gucciapp.data.repo.products.ShoppableItemsRepository
import com.zentaro.gucciapp.databinding.FragmentMyAccountMainBinding
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.ui.PreferencesManager
import com.zentaro.gucciapp.ui.main.BackAwareFragment
import com.zentaro.gucciapp.ui.myaccount.countryselection.MyAccountCountrySelectionFragment
import com.zentaro.gucciapp.ui.myaccount.deleteAccount.MyAccountDeleteFragment
import com.zentaro.gucciapp.ui.myaccount.languageselection.MyAccountLanguageSelectionFragment
import com.zentaro.gucciapp.ui.myaccount.login.MyAccountLoginViewModel
import com.zentaro.gucciapp.ui.myaccount.menu.MyAccountMenuFragment
import com.zentaro.gucciapp.ui.myaccount.promo.MyAccountPromoFragment
import com.zentaro.gucciapp.ui.myaccount.saveditems.MyAccountSavedItemsFragment
import com.zentaro.gucciapp.ui.myaccount.settings.MyAccountSettingsFragment
import com.zentaro.gucciapp.utils.ContentManager
import com.zentaro.gucciapp.utils.DownloadManager
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.extensions.addNavigationBarsMargin
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.push_notifications.NotificationModel
import dagger.hilt.android.AndroidEntryPoint
import io.realm.kotlin.ext.query
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Hilt fills the lateinit fields when the fragment attaches, so they must not be read before
 * onAttach. BackAwareFragment lets the host forward back presses to onBackPressed.
 */
@AndroidEntryPoint
class MyAccountMainFragment : Hilt_MyAccountMainFragment(), BackAwareFragment {

    /**
     * These are the root pages that initFirstPage can choose. Each one maps to a single goTo
     * method.
     */
    private enum class PageType(val type: Int) {
        PROMO(0), PROFILE_MENU(1), SETTINGS(2)
    }

    companion object {
        /**
         * This tag marks the page currently shown in R.id.container. getCenterFragment,
         * showCenterFragment and the header logic all look pages up by it.
         */
        private const val FRAGMENT_TAG_CENTER = "center"
        val TAG = MyAccountMainFragment::class.java.name
        /**
         * Both actions are built from the full class name, so they only match broadcasts meant for
         * progressReceiver, which maps them onto the progress overlay.
         */
        val ACTION_SHOW_PROGRESS = "$TAG.action.SHOW_PROGRESS"
        val ACTION_HIDE_PROGRESS = "$TAG.action.HIDE_PROGRESS"

        fun newInstance(): MyAccountMainFragment = MyAccountMainFragment()
    }

    /**
     * The login view model is scoped to the activity, so it is shared beyond this fragment. The
     * main view model below is scoped to this fragment only.
     */
    private val myAccountLoginViewModel: MyAccountLoginViewModel by activityViewModels()
    internal val myAccountMainViewModel: MyAccountMainViewModel by viewModels()

    @Inject
    lateinit var tokenManager: TokenManager

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    @AppLanguage
    lateinit var language: String

    @Inject
    @AppCountry
    lateinit var country: String

    @Inject
    lateinit var notificationsRepository: NotificationsRepository

    private lateinit var binding: FragmentMyAccountMainBinding

    @Inject
    lateinit var moduleMediator: SharedModuleMediator

    @Inject
    lateinit var shoppableItemsRepository: ShoppableItemsRepository

    private fun initFirstPage() {
        val userProfile = MyAccountUtils.shared.loadUserProfile()
        // Both tokens must be present. A user with only an access token or only a refresh token
        // counts as logged out.
        val isLoggedIn = tokenManager.getAccessToken() != null && tokenManager.getRefreshToken() != null
        // The availability check comes first. For example, if the account area is available and a
        // profile is saved but the refresh token is null, the result is PROMO. If the area is
        // unavailable, the result is SETTINGS even for a logged-in user.
        val pageType = if (!MyAccountUtils.shared.isMyAccountAvailable(requireContext())) {
            PageType.SETTINGS
        } else if (userProfile != null && isLoggedIn) {
            PageType.PROFILE_MENU
        } else {
            PageType.PROMO
        }
        when (pageType) {
            PageType.PROMO -> goToPromo()
            PageType.PROFILE_MENU -> goToMenu()
            // With asRoot = true the settings page clears the back stack instead of pushing onto
            // it. Back from it therefore leaves the account area.
            PageType.SETTINGS -> goToSettings(asRoot = true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding has to exist before createErrorDialog runs, because that method writes into
        // errorDialogComposeView.
        binding = FragmentMyAccountMainBinding.inflate(inflater, container, false)
        createErrorDialog()
        setAppearanceLightStatusBars(true)
        val manager = childFragmentManager
        // Root pages are added without a back-stack entry, so only the attach listener catches
        // them. The back-stack listener below covers pushes and pops. Both apply the same header
        // rule.
        manager.addFragmentOnAttachListener { _, _ ->
            if (shouldShowProfileImage()) {
                showProfileImage()
            } else {
                hideProfileImage()
            }
        }
        manager.addOnBackStackChangedListener {
            if (shouldShowProfileImage()) {
                showProfileImage()
            } else {
                hideProfileImage()
            }
        }
        binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier
                    .padding(top = Dimension.M.value, end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_black_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label")
            ) {
                // onBackPressed pops one entry first and returns false once the stack is empty
                // after that pop. So on a page one level deep, or on a root page, a tap ends in
                // onClose.
                if (!onBackPressed()) {
                    onClose?.invoke()
                }
            }
        }
        binding.settingsButton.setContent {
            FloatingRoundButton(
                modifier = Modifier
                    .padding(top = Dimension.M.value, end = Dimension.S.value),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_black_settings,
                contentDescription = getRemoteLocalized("settings_accessibility_label")
            ) {
                // The default asRoot = false pushes settings onto the back stack, so back returns
                // to the page underneath.
                goToSettings()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The overlay is toggled only when getContentIfNotHandled yields a value: true shows the
        // progress overlay and false hides it.
        myAccountMainViewModel.progress.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                if (it) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
        }

        // Each user-data update event reloads the ACCOUNT_SETTINGS form description through the
        // view model.
        myAccountMainViewModel.userDataUpdated
            .observe(viewLifecycleOwner) { loaded ->
                if (loaded.getContentIfNotHandled() != null) {
                    myAccountMainViewModel.getFormDescription(MyAccountMainViewModel.FormType.ACCOUNT_SETTINGS)
                }
            }

        // showUserInitials and initFirstPage both read the saved profile, and the header initials
        // are set before the first page is shown.
        showUserInitials()
        initFirstPage()

        // The header gets a margin for the system bars. The page container below gets a bottom
        // margin for the navigation bar only.
        binding.headerLayout.addSystemBarsMargin(true)

        binding.container.addNavigationBarsMargin(bottom = true)
    }

    override fun onResume() {
        super.onResume()
        // Receivers are registered on every resume, so broadcasts that arrive while the page is in
        // front update it. The download, progress and login receivers are unregistered again in
        // onPause.
        LocalBroadcastManager.getInstance(requireContext()).apply {
            registerReceiver(downloadReceiver, downloadReceiver.filter)
            registerReceiver(progressReceiver, progressReceiver.filter)
            registerReceiver(loginReceiver, loginReceiver.filter)
            registerReceiver(logoutReceiver, logoutReceiver.filter)
        }
        // The count is recomputed on every resume, so the badge matches the database each time the
        // page comes back to the front.
        updateNotificationCount()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).apply {
            unregisterReceiver(downloadReceiver)
            unregisterReceiver(progressReceiver)
            unregisterReceiver(loginReceiver)
        }
    }

    /**
     * A SUCCESS broadcast reloads the last requested form description only when it matches the
     * view model's currentDownloadableItem. A FAILURE broadcast only logs the name. PROGRESS
     * passes the filter but has no branch in onReceive, so it changes nothing.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        val filter = IntentFilter().apply {
            addAction(DownloadManager.Actions.PROGRESS)
            addAction(DownloadManager.Actions.SUCCESS)
            addAction(DownloadManager.Actions.FAILURE)
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                DownloadManager.Actions.SUCCESS -> {
                    val name = intent.getStringExtra(DownloadManager.Extras.NAME)
                    val folder = intent.getStringExtra(DownloadManager.Extras.FOLDER)
                    // Folder and name must both match, so finishing a different file in the same
                    // folder does not trigger a reload.
                    if (folder == myAccountMainViewModel.currentDownloadableItem?.folder && name == myAccountMainViewModel.currentDownloadableItem?.name) {
                        myAccountMainViewModel.getFormDescription(myAccountMainViewModel.lastFormDescriptionType)
                    }
                }
                DownloadManager.Actions.FAILURE -> {
                    println("Download failed for item ${intent.getStringExtra(DownloadManager.Extras.NAME)}")
                }
            }
        }
    }

    /**
     * Any component can show or hide this fragment's progress overlay by sending
     * ACTION_SHOW_PROGRESS or ACTION_HIDE_PROGRESS through LocalBroadcastManager.
     */
    private val progressReceiver = object : BroadcastReceiver() {
        val filter = IntentFilter().apply {
            addAction(ACTION_SHOW_PROGRESS)
            addAction(ACTION_HIDE_PROGRESS)
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                ACTION_SHOW_PROGRESS -> showProgress()
                ACTION_HIDE_PROGRESS -> hideProgress()
            }
        }
    }

    /**
     * After a login it refreshes the push notifications and then recounts the badge.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        val filter = IntentFilter().apply { addAction(Constants.Actions.USER_LOGGED_IN) }

        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Constants.Actions.USER_LOGGED_IN -> alignNotifications()
            }
        }
    }

    private val logoutReceiver = object : BroadcastReceiver() {
        val filter = IntentFilter().apply { addAction(Constants.Actions.USER_LOGGED_OUT) }

        override fun onReceive(ctx: Context?, intent: Intent?) {
            // If the broadcast has no context, the application instance is used, so
            // LocalBroadcastManager and the logout call always receive a context.
            val context = ctx ?: GucciApplication.instance
            when (intent?.action) {
                Constants.Actions.USER_LOGGED_OUT -> {
                    try {
                        // The success broadcast is sent from logout's completion callback. Only an
                        // exception thrown directly by the logout call reaches the catch below.
                        myAccountMainViewModel.logout(context) {
                            LocalBroadcastManager.getInstance(context).sendBroadcast(
                                Intent(Constants.Actions.USER_LOGGED_OUT_SUCCESS)
                            )
                        }
                    } catch (e: Exception) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(
                            Intent(Constants.Actions.USER_LOGGED_OUT_FAILED)
                        )
                        // A failed logout both notifies listeners through USER_LOGGED_OUT_FAILED
                        // and shows the inline error dialog.
                        showErrorDialog()
                    }
                }
            }
        }
    }

    /**
     * This can be called from outside to refresh the header title from the current center page.
     * The title is left unchanged when that page is not a MyAccountBaseFragment or has no title.
     * Unlike setupCenterFragment, it passes alignment = StringParser.TextAlign.CENTER.
     */
    fun updateTitle() {
        val centerFragment = getCenterFragment<Fragment>(Fragment::class.java)
        if (centerFragment is MyAccountBaseFragment) {
            centerFragment.title?.let { title ->
                val state = StringParser.State(
                    alignment = StringParser.TextAlign.CENTER,
                    fontType = "book",
                    kerning = 1f / 1000f,
                    fontSize = 17
                )
                binding.titleLabel.text = StringParser(state, requireContext()).parse(title)
            }
        }
    }

    /**
     * The saved-items overlay takes priority: it is closed without touching the back stack.
     * Otherwise a pushed page owns two entries, because showCenterFragment adds one for the
     * removal and one for the replace. With 2 entries, the first pop leaves 1, the method returns
     * true, and the second pop follows 500 ms later. With 1 or 0 entries it returns false, so the
     * caller handles back.
     */
    override fun onBackPressed(): Boolean {
        childFragmentManager.findFragmentByTag(MyAccountSavedItemsFragment.TAG)?.let {
            closeSavedItems()
            return true
        }
        try {
            // popBackStackImmediate throws IllegalStateException after the state has been saved.
            // The catch keeps a back press from crashing the fragment.
            childFragmentManager.popBackStackImmediate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (childFragmentManager.backStackEntryCount > 0) {
            // Entries remain: pop once more after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    childFragmentManager.popBackStackImmediate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 500)
            return true
        }
        return false
    }

    private fun shouldShowProfileImage(): Boolean {
        // The profile header is shown only on a root page, meaning no back-stack entries, and only
        // when the newest child is not the settings page. This also hides it when settings was
        // opened as root.
        return (childFragmentManager.backStackEntryCount <= 0 && childFragmentManager.fragments.lastOrNull() !is MyAccountSettingsFragment)

    }

    private fun showProfileImage() {
        // Both animations start from the current alpha, so a show that interrupts a running hide
        // continues without a jump. The buttons become visible at the start, and the title is
        // removed only at the end, so the two cross-fade.
        val settingsAnimator = ObjectAnimator.ofFloat(binding.settingsButton, View.ALPHA, binding.settingsButton.alpha, 1f)
        val profileAnimator = ObjectAnimator.ofFloat(binding.profileImage, View.ALPHA, binding.profileImage.alpha, 1f)
        AnimatorSet().apply {
            play(settingsAnimator).with(profileAnimator)
            duration = 250
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    binding.settingsButton.visible()
                    binding.profileImage.visible()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.titleLabel.gone()
                }

            })
            start()
        }
    }

    private fun hideProfileImage() {
        // Here the title appears at the start, and the buttons become invisible rather than gone
        // at the end, so they keep their space in the header layout.
        val settingsAnimator = ObjectAnimator.ofFloat(binding.settingsButton, View.ALPHA, binding.settingsButton.alpha, 0f)
        val profileAnimator = ObjectAnimator.ofFloat(binding.profileImage, View.ALPHA, binding.profileImage.alpha, 0f)
        AnimatorSet().apply {
            play(settingsAnimator).with(profileAnimator)
            duration = 250
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationStart(animation: Animator) {
                    binding.titleLabel.visible()
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.settingsButton.invisible()
                    binding.profileImage.invisible()
                }

            })
            start()
        }
    }

    private fun updateNotificationCount() {
        // The $0 and $1 placeholders take the PUSH type's raw value and true. Only the size of the
        // result is used, as the unread badge count.
        val count = RealmApp.getDefaultInstance().query<NotificationEntity>(
            "type == $0 AND unread == $1",
            NotificationModel.Type.PUSH.rawValue,
            true
        )
            .find().size
        binding.profileImage.notificationCount = count
    }

    private fun showProgress() = binding.progressOverlay.visible()

    private fun hideProgress() = binding.progressOverlay.gone()

    /**
     * CENTER PAGE
     */
    private fun <T> getCenterFragment(clazz: Class<T>): T? {
        return try {
            val fragment = childFragmentManager.findFragmentByTag(FRAGMENT_TAG_CENTER)
            if (clazz.isInstance(fragment)) {
                clazz.cast(fragment)
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * When addToBackStack is false, every existing entry is popped first, so the new page becomes
     * the root. The loop bound is read once, and each iteration pops one entry.
     */
    private fun showCenterFragment(fragment: Fragment, addToBackStack: Boolean = true) {
        if (!addToBackStack) {
            for (i in 0 until childFragmentManager.backStackEntryCount) {
                try {
                    childFragmentManager.popBackStackImmediate()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // First step: remove the current center fragment
        childFragmentManager.findFragmentByTag(FRAGMENT_TAG_CENTER)?.let {
            try {
                childFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.fade_in, R.anim.none, R.anim.fade_in, R.anim.none,
                    )
                    remove(it)
                    if (addToBackStack) {
                        addToBackStack(null)
                    }
                    commit()
                }
                // Running the pending transaction right away means the removal is complete before
                // the title is set for the incoming page.
                childFragmentManager.executePendingTransactions()
                setupCenterFragment(fragment)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        // The second step always runs 500 ms later on the main looper. If a commit throws
        // IllegalStateException, for example after the state was saved, the error is printed and
        // that step is skipped.
        Handler(Looper.getMainLooper()).postDelayed({
            // Continue to the second step: insert the new view
            try {
                childFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.fade_in, R.anim.none, R.anim.fade_in, R.anim.none,
                    )
                    replace(R.id.container, fragment, FRAGMENT_TAG_CENTER)
                    if (addToBackStack) {
                        addToBackStack(null)
                    }
                    commit()
                }
                childFragmentManager.executePendingTransactions()
                setupCenterFragment(fragment)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }, 500)
    }

    private fun setupCenterFragment(fragment: Fragment) {
        // A page that is not a MyAccountBaseFragment gets an empty title, so the header is cleared
        // instead of keeping the previous page's title.
        val title = (fragment as? MyAccountBaseFragment)?.title ?: ""
        val state = StringParser.State(
            fontType = "book",
            kerning = 1f / 1000f,
            fontSize = 17
        )
        binding.titleLabel.text = StringParser(state, requireContext()).parse(title)
    }

    /**
     * The initials are the first characters of the first and last names, uppercased with
     * Locale.ROOT. Blank names are skipped. For example, "anna" and "rossi" give "AR", "anna" with
     * a blank last name gives "A", and no saved profile gives "".
     */
    private fun showUserInitials() {
        val userProfile = MyAccountUtils.shared.loadUserProfile()
        var initials = ""
        userProfile?.let {
            it.firstName?.let { first ->
                if (first.trim().isNotEmpty()) {
                    initials = "${first.first().toString().uppercase(Locale.ROOT)}"
                }
            }
            it.lastName?.let { last ->
                if (last.trim().isNotEmpty()) {
                    initials += "${last.first().toString().uppercase(Locale.ROOT)}"
                }
            }
        }
        binding.profileImage.fullNameInitials = initials
    }

    private fun alignNotifications() {
        // The country is lowercased with Locale.ROOT, so the result does not depend on the device
        // locale.
        val country = Language.getCountry(requireContext()).lowercase(Locale.ROOT)
        // The refresh runs in a coroutine. The recount is posted back to the main looper because
        // it writes to the profile image view.
        GlobalScope.launch {
            notificationsRepository.refreshPushNotifications(0, country)
            val handler = Handler(Looper.getMainLooper())
            handler.post {
                updateNotificationCount()
            }
        }
    }

    /**
     * DELETE
     */

    private fun goToDelete() {
        // After the delete flow finishes, the initials are recomputed, which yields "" once no
        // profile remains, and the whole account area is closed.
        showCenterFragment(MyAccountDeleteFragment.newInstance {
            showUserInitials()
            onClose?.invoke()
        })
    }

    /**
     * PROMO PAGE
     */
    private fun goToPromo() {
        val promoPageFragment = MyAccountPromoFragment.newInstance()
        // Login goes through the activity-scoped view model. Every other promo callback forwards
        // to the matching host property and does nothing when that property is unset.
        promoPageFragment.onLogin = {
            goToLogin()
        }
        promoPageFragment.onGucciTag = {
            onGucciTag?.let { it() }
        }
        promoPageFragment.onMyAppointments = {
            onMyAppointments?.let { it() }
        }
        promoPageFragment.onPodcast = {
            onPodcast?.let { it() }
        }
        promoPageFragment.onStoreLocator = {
            onStoreLocator?.let { it() }
        }
        promoPageFragment.onShop = {
            onShop?.let { it() }
        }
        promoPageFragment.onArcade = {
            onArcade?.let { it() }
        }
        // The promo page is always shown as the root, so back from it leaves the account area.
        showCenterFragment(promoPageFragment, addToBackStack = false)
    }

    /**
     * The host sets these callbacks. Every call site uses a null check, so a callback left null is
     * ignored. onInternalContentOpenRequired receives a content id, an adapter string and optional
     * data.
     */
    var onInternalCategoryOpenRequired: ((categoryId: String) -> Unit)? = null
    var onInternalContentOpenRequired: ((contentId: String, adapter: String, data: Map<String, Any>?) -> Unit)? = null
    var onClose: (() -> Unit)? = null
    var onMyOrders: (() -> Unit)? = null
    var onGucciTag: (() -> Unit)? = null
    var onStoreLocator: (() -> Unit)? = null
    var onShop: (() -> Unit)? = null
    var onMyAppointments: (() -> Unit)? = null
    var onArcade: (() -> Unit)? = null
    var onPodcast: (() -> Unit)? = null

    /**
     * LOGIN PAGE
     */

    private fun goToLogin() {
        // The activity-scoped view model starts the login flow with this fragment's context.
        myAccountLoginViewModel.goToLogin(requireContext())
    }

    private fun getDefaultBrowser(): String {
        // It asks which app handles a VIEW intent for a bare http URI, using MATCH_DEFAULT_ONLY.
        // If nothing resolves, or the fragment has no activity, it returns the fixed package name
        // shown below.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
        val resolveInfo = activity?.packageManager?.resolveActivity(
            browserIntent, PackageManager.MATCH_DEFAULT_ONLY
        )
        val packageName = resolveInfo?.activityInfo?.packageName
        return packageName ?: "com.android.chrome"
    }

    private fun goToLogout() {
        // Logout binds to the Custom Tabs service of the resolved browser. The URL itself is
        // opened later, from the connection's onCustomTabsServiceConnected callback.
        val builder = buildCustomTabConfiguration(MyAccountOkta.getLogoutUrl(requireContext()))
        CustomTabsClient.bindCustomTabsService(requireContext(), getDefaultBrowser(), builder)
    }

    private fun showErrorDialog() {
        // The error dialog is a compose view that is always present in the layout. Showing and
        // dismissing it only switch its visibility.
        binding.errorDialogComposeView.visibility = View.VISIBLE
    }

    internal fun dismissErrorDialog() {
        binding.errorDialogComposeView.visibility = View.GONE
    }

    /**
     * MENU PAGE
     */

    private fun goToMenu() {
        // The menu page is shown as the root. Signing out opens the logout URL in a Custom Tab,
        // and every other callback forwards to the host.
        val menuPageFragment = MyAccountMenuFragment.newInstance()
        menuPageFragment.onSignOut = {
            goToLogout()
        }
        menuPageFragment.onMyOrders = {
            onMyOrders?.let { it() }
        }
        menuPageFragment.onPodcast = {
            onPodcast?.let { it() }
        }
        menuPageFragment.onGucciTag = {
            onGucciTag?.let { it() }
        }
        menuPageFragment.onMyAppointments = {
            onMyAppointments?.let { it() }
        }
        menuPageFragment.onStoreLocator = {
            onStoreLocator?.let { it() }
        }
        menuPageFragment.onShop = {
            onShop?.let { it() }
        }
        menuPageFragment.onArcade = {
            onArcade?.let { it() }
        }
        showCenterFragment(menuPageFragment, addToBackStack = false)
    }

    /**
     * SETTINGS PAGE
     */

    private fun goToSettings(asRoot: Boolean = false) {
        // Country and language selection are pushed as child pages. Terms and conditions are
        // handed to the host as WEBVIEW content with the "native" adapter and the localized URL
        // under "url". The accessibility link is opened through moduleMediator.
        val settingsFragment = MyAccountSettingsFragment.newInstance()
        settingsFragment.onChangeCountry = { goToCountrySelection() }
        settingsFragment.onChangeLanguage = { goToLanguageSelection() }
        settingsFragment.onPrivacyPolicy = {
            goToPrivacyPolicy()
        }
        settingsFragment.onTermsAndConditions = {
            val url = getRemoteLocalized("gucci_terms_conditions_url")
            onInternalContentOpenRequired?.invoke(
                ContentManager.NativeContentType.WEBVIEW.rawValue,
                "native",
                mapOf("url" to url)
            )
        }
        settingsFragment.onDelete = {
            goToDelete()
        }
        settingsFragment.onAccessibilityButtonPressed = {
            moduleMediator.openUrl(getRemoteLocalized("myaccount_accessibility_link"))
        }
        settingsFragment.onGucciTagClicked = {
            onGucciTag?.let { it() }
        }
        // The negation makes a settings page opened by the button pushed, while a settings page
        // opened as root clears the stack.
        showCenterFragment(settingsFragment, !asRoot)
    }

    /**
     * CHANGE COUNTRY PAGE
     */

    private fun goToCountrySelection() {
        val countrySelectionFragment = MyAccountCountrySelectionFragment.newInstance()
        // Both selection pages come back through onBackPressed, which pops the two entries their
        // push added.
        countrySelectionFragment.onCountrySelected = { _, _ ->
            onBackPressed()
        }
        showCenterFragment(countrySelectionFragment, addToBackStack = true)
    }

    /**
     * CHANGE LANGUAGE PAGE
     */

    private fun goToLanguageSelection() {
        // The current country is read and passed to the language page when it is created.
        val country = Language.getCountry(requireContext())
        val languageSelectionFragment = MyAccountLanguageSelectionFragment.newInstance(country)
        languageSelectionFragment.onClose = {
            onBackPressed()
        }
        showCenterFragment(languageSelectionFragment, addToBackStack = true)
    }

    /**
     * PRIVACY POLICY PAGE
     */

    private fun goToPrivacyPolicy() {
        // The preferences screen opens only when MainActivity.instance is set. Otherwise the call
        // does nothing.
        MainActivity.instance?.let {
            preferencesManager.openOneTrustPreferences(it, it.permissionManager)
        }
    }

    private fun closeSavedItems() {
        // The container is hidden first. The removal is committed asynchronously, and a failure is
        // only printed.
        binding.savedItemsContainer.gone()
        childFragmentManager.findFragmentByTag(MyAccountSavedItemsFragment.TAG)?.let {
            try {
                childFragmentManager.beginTransaction().remove(it).commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun createErrorDialog() {
        binding.errorDialogComposeView.apply {
            setContent {
                // The theme choice depends on isChineseLanguage. The dialog content receives this
                // fragment, whose internal dismissErrorDialog hides the view again.
                FunHouseTheme(myAccountMainViewModel.isChineseLanguage()) {
                    ErrorDialogContent(myAccountMainFragment = this@MyAccountMainFragment)
                }
            }
        }
    }

    private fun buildCustomTabConfiguration(urlToLaunch: String): CustomTabsServiceConnection {
        // The toolbar colour is fixed to black in the default colour scheme.
        val defaultColors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(Color.parseColor("#000000")).build()
        // The Custom Tab is built and launched only once the browser's service connects. The URL
        // bar hides on scroll, and assigning flags replaces any existing ones with
        // FLAG_ACTIVITY_NEW_TASK.
        return object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                // Initialize a CustomTabsIntent.Builder object.
                val builder = CustomTabsIntent.Builder()

                // Set the default color schemes.
                builder.setDefaultColorSchemeParams(defaultColors)

                // Add the URL bar hiding scheme.
                builder.setUrlBarHidingEnabled(true)

                // Build the CustomTabsIntent object using the builder object.
                val intent = builder.build()

                // Make changes to the CustomTabsIntent object.
                intent.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // CustomTabsClient.warmup takes a flags value, which is 0 here.
                client.warmup(0L)
                // Launch the Activity.
                if (isAdded) {
                    // The isAdded check keeps requireContext from throwing when the connection
                    // arrives after the fragment has been detached.
                    intent.launchUrl(requireContext(), Uri.parse(urlToLaunch))
                }
            }

            // A disconnect needs no handling, because the tab was already launched when the
            // service connected.
            override fun onServiceDisconnected(name: ComponentName) {
            }
        }
    }

    override fun onDestroy() {
        // This undoes the light status-bar appearance that onCreateView turned on, before the
        // fragment is destroyed.
        setAppearanceLightStatusBars(false)
        super.onDestroy()
    }

}
