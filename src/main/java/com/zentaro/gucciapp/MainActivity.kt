/*
 * The main screen: the hub bar and the section each of its tabs opens, the account panel, deep
 * links and QR content, notifications, the podcast mini player, and the app's local broadcasts
 * (InnerReceiver). Its one file-level helper tells geo-push intents apart.
 */
package com.zentaro.gucciapp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PersistableBundle
import android.util.Log
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.zentaro.core_common.Constants
import com.zentaro.core_common.di.MainDispatcher
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.feature_nfc.NfcReaderActivity
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.entities.NotificationEntity
import com.zentaro.gucciapp.data.repo.notifications.NotificationsRepository
import com.zentaro.gucciapp.data.repo.runway.RunwayRepository
import com.zentaro.gucciapp.databinding.ActivityMainBinding
import com.zentaro.gucciapp.feature_myappointments.MyAppointmentsActivity
import com.zentaro.gucciapp.feature_myorders.MyOrdersActivity
import com.zentaro.gucciapp.feature_search.SearchFragment
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.PlaceModel
import com.zentaro.gucciapp.legacy.data.models.PodcastModel
import com.zentaro.gucciapp.legacy.data.repo.myaccount.MyAccountRepository
import com.zentaro.gucciapp.legacy.utils.InAppBillingManager
import com.zentaro.gucciapp.service.AudioService
import com.zentaro.gucciapp.service.AudioServiceBinder
import com.zentaro.gucciapp.service.MessagingService
import com.zentaro.gucciapp.ui.arcade.ArcadeBadgesPortfolioFragment
import com.zentaro.gucciapp.ui.arcade.ArcadeGameActivity
import com.zentaro.gucciapp.ui.arcade.ArcadeMapFragment
import com.zentaro.gucciapp.ui.chatBot.ChatFragment
import com.zentaro.gucciapp.ui.dialog.FunHouseAlertFragment
import com.zentaro.gucciapp.ui.dialog.NotificationDialogFragment
import com.zentaro.gucciapp.ui.geo_push.GeoPushActivity
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment
import com.zentaro.gucciapp.ui.home.list.HomeListFragment
import com.zentaro.gucciapp.ui.main.BackAwareFragment
import com.zentaro.gucciapp.ui.main.HubBarIconType
import com.zentaro.gucciapp.ui.main.ScrollableToTopFragment
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment
import com.zentaro.gucciapp.ui.myaccount.login.MyAccountLoginViewModel
import com.zentaro.gucciapp.ui.places.badges.PlacesBadgesFragment
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailFragment
import com.zentaro.gucciapp.ui.places.gallery.PlacesGalleryActivity
import com.zentaro.gucciapp.ui.places.list.PlacesListFragment
import com.zentaro.gucciapp.ui.podcast.content.PodcastContentFragment
import com.zentaro.gucciapp.ui.podcast.list.PodcastListFragment
import com.zentaro.gucciapp.ui.runway.list.RunwayListFragment
import com.zentaro.gucciapp.ui.sneakerscorner.SneakersCornerMainFragment
import com.zentaro.gucciapp.ui.tryon.list.TryOnListFragment
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ClubManager
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.ContentManager
import com.zentaro.gucciapp.utils.NotificationManager
import com.zentaro.gucciapp.utils.PermissionManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.addNavigationBarsMargin
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import com.zentaro.gucciapp.utils.extensions.visible
import com.zentaro.gucciapp.utils.setupOrientation
import com.zentaro.push_notifications.CTAInternalContent
import com.zentaro.push_notifications.NotificationContentModel
import com.zentaro.push_notifications.NotificationImage
import com.zentaro.push_notifications.NotificationModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }
    internal fun refreshData(onSuccess: () -> Unit = {}) {
        mainViewModel.refreshData { isSuccessful ->
            if (isSuccessful) onSuccess() else showOfflineAlert(onSuccess)
        }
    }

    private fun showOfflineAlert(onSuccess: () -> Unit) {
        val dialog = FunHouseAlertFragment.newInstance(
            getLocalized("alert_offline_title"),
            getLocalized("alert_offline_title"),
            getLocalized("alert_offline_button")
        ).apply {
            onFirstCtaClick = {
                dismiss()
                refreshData(onSuccess)
            }
        }
        dialog.show(supportFragmentManager)
    }

    internal lateinit var binding: ActivityMainBinding
    private var audioServiceBinder: AudioServiceBinder? = null
    private var playerVisible: Boolean = false
    private var privacyChecked: Boolean = false
    var qrContent: Triple<String, String, String>? = null
    @Inject lateinit var notificationManager: NotificationManager
    @Inject lateinit var contentManager: ContentManager
    @Inject lateinit var appMediator: SharedModuleMediator
    @Inject lateinit var inAppBillingManager: InAppBillingManager
    @Inject lateinit var myAccountRepository: MyAccountRepository
    @Inject lateinit var notificationsRepository: NotificationsRepository
    @Inject lateinit var runwayRepository: RunwayRepository
    @Inject lateinit var innerReceiver: InnerReceiver
    @Inject @MainDispatcher lateinit var mainDispatcher: CoroutineDispatcher

    private val audioServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            audioServiceBinder = service as? AudioServiceBinder
            updateMiniPlayer()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            audioServiceBinder = null
        }
    }
    private val myAccountLoginViewModel: MyAccountLoginViewModel by lazy {
        ViewModelProvider(this).get(MyAccountLoginViewModel::class.java)
    }

    val permissionManager = PermissionManager.attach(this)

    private var currentSection: HubBarIconType? = null

    private val startNfcForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val section = result?.data?.getStringExtra("action") ?: ""

            val homeOrigin = result?.data?.getBooleanExtra(
                "from_home_origin",
                false
            ) ?: false

            if (section == HOST_LOGIN) {
                myAccountLoginViewModel.goToLogin(this)
            }

            if(homeOrigin) {
                binding.hubBarView.select(HubBarIconType.Home)
                currentSection = HubBarIconType.Home
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupOrientation()
        Intent(this, AudioService::class.java).also { intent ->
            bindService(intent, audioServiceConnection, Context.BIND_AUTO_CREATE)
        }

        binding.blurViewContainer.apply {
            clipToOutline = true
        }
        val lp = binding.blurViewContainer.layoutParams
        if (resources.getBoolean(R.bool.isTablet)) {
            lp.width = Utils.dpToPx(350f, this)
        } else {
            lp.width =
                resources.displayMetrics.widthPixels - Utils.dpToPx(44f, this)
        }
        binding.blurViewContainer.layoutParams = lp
        binding.blurViewContainer.addNavigationBarsMargin(bottom = true)

        binding.hubBarView.onItemSelected = { section ->
            if(isHubBarVisible) {
                val center = getCenterFragment(Fragment::class.java)
                val scrollable = center as? ScrollableToTopFragment
                if (currentSection == section) {
                    scrollable?.backToTop()
                } else {
                    when (section) {
                        HubBarIconType.Home -> {
                            AnalyticsUtils.shared.logNavigationEvent("home-footer")
                            goHome()
                        }
                        HubBarIconType.TryOn -> {
                            AnalyticsUtils.shared.logNavigationEvent("tryon-footer")
                            goToTryOn()
                        }
                        HubBarIconType.Arcade -> {
                            AnalyticsUtils.shared.logNavigationEvent("arcade-footer")
                            goToArcade()
                        }
                        HubBarIconType.Places -> {
                            AnalyticsUtils.shared.logNavigationEvent("places-footer")
                            goToPlaces()
                        }
                        HubBarIconType.Runway -> {
                            AnalyticsUtils.shared.logNavigationEvent("runway-footer")
                            goToRunway()
                        }
                        HubBarIconType.Podcast -> {
                            AnalyticsUtils.shared.logNavigationEvent("podcast-footer")
                            goToPodcasts()
                        }
                        HubBarIconType.Nfc -> {
                            AnalyticsUtils.shared.logNavigationEvent("nfc-footer")
                            goToNfc()
                        }
                        HubBarIconType.Search -> {
                            AnalyticsUtils.shared.logNavigationEvent("search-footer")
                            goToSearch()
                        }
                    }
                }
            }
        }
        binding.accountButton.addSystemBarsMargin(top = true)
        binding.accountButton.contentDescription = "Account"
        binding.accountButton.setOnClickListener {
            val currentSection = binding.hubBarView.selectedItem
            if (currentSection == HubBarIconType.Home) {
                openMyAccountFragment()
                AnalyticsUtils.shared.logPressedEvent("myaccount-home")
            }
        }

        binding.accountBlurViewContainer.apply {
            clipToOutline = true
        }

        goHome()


        if (intent.action == "android.intent.action.VIEW") {
            val hostValue = intent.data?.host
            if(hostValue != null) {
                if(hostValue == HOST_CLOSE) {
                    openMyAccountFragment()
                }
            }
            showGlobalProgress()
        }

        refreshData {
            handleIntent(intent)
            hideGlobalProgress()
        }

        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        val pushToken = sp.getString("PushToken", "") ?: ""
        if (pushToken.isNotEmpty()) {
            Log.d(TAG, "-> Got push token")
            notificationManager.sendTokenToServer(pushToken)
        } else {
            try {
                val pushServiceIntent = Intent(this, MessagingService::class.java)
                startService(pushServiceIntent)
            } catch (e: Exception) {
                Log.e(TAG, "Error while starting MessagingService: ${e.message}")
            }

            val installations = FirebaseInstallations.getInstance()
            val fisTask = installations.getToken(true)
            fisTask.addOnSuccessListener { installationTokenResult ->
                notificationManager.savePushToken(installationTokenResult.token)
            }
        }

        runwayRepository.refresh(getCountry()) {
            val utc = "utc"
            val dateFormat = SimpleDateFormat("yyyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone(utc)
            val dNow = Date()

            // A runway event is live when any phase's animation window contains the current time
            var isLiveEvent = false
            loop@ for (runwayModel in runwayRepository.query()) {
                for (phase in runwayModel.phases) {
                    var startDate: Date? = null
                    try {
                        startDate = dateFormat.parse(phase.startAnimationDate ?: "")
                    } catch (e: ParseException) {
                    }

                    var endDate: Date? = null
                    try {
                        endDate = dateFormat.parse(phase.stopAnimationDate ?: "")
                    } catch (e: ParseException) {
                    }

                    if (startDate != null && endDate != null) {
                        if (startDate.before(dNow) && endDate.after(dNow)) {
                            isLiveEvent = true
                            break@loop;
                        }
                    }
                }
            }

            binding.hubBarView.liveIconAnimated = isLiveEvent
            if (isLiveEvent) {
                binding.hubBarView.select(HubBarIconType.Runway)
                goToRunway()
            }
        }


        privacyChecked = savedInstanceState?.getBoolean(Keys.PRIVACY_CHECKED, false) ?: false

        binding.miniPlayer.apply {
            setupBlur(this@MainActivity.binding.root)
            onPlayPressed = { audioServiceBinder?.play() }
            onPausePressed = { audioServiceBinder?.pause() }
            setOnClickListener {
                if (audioServiceBinder?.podcast != null) {
                    if (isMyAccountFragmentOpen()) {
                        closeMyAccountFragment()
                        Handler(Looper.getMainLooper()).postDelayed({
                            openCurrentPodcast()
                        }, 550)
                    } else {
                        openCurrentPodcast()
                    }
                }
            }
        }

        inAppBillingManager.checkMyAccountPurchases()

        lifecycleScope.launch {
            val userProfile = MyAccountUtils.shared.loadUserProfile()
            val email = userProfile?.email
            val clubFeatures = myAccountRepository.getClubFeatures(email)
            ClubManager.shared.saveClubFeatures(clubFeatures)
         }

    }

    private fun handleIntent(intent:Intent){

        if(intent.isAGeoPushIntent()){
            intent.extras?.let { bundle ->
                bundle.getString("GEOFENCE")?.let {
                    val intent = Intent(this, GeoPushActivity::class.java)
                    intent.putExtra("JDA", it)
                    startActivity(intent)
                }
            }
        } else if (intent.action == "android.intent.action.VIEW") {
            intent.data?.let { uri ->
                uri.host?.let { hostValue ->
                    when(hostValue) {
                        HOST_OPEN -> {
                            lifecycleScope.launch {
                                loadContentFromDeepLinking(uri)
                            }
                        }
                        HOST_LOGOUT -> {
                            closeMyAccountFragment()
                            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Constants.Actions.USER_LOGGED_OUT))
                        }
                        HOST_LOGIN -> {
                            lifecycleScope.launch {
                                closeMyAccountFragment()
                                showGlobalProgress()
                            }

                            val code = uri.getQueryParameter(PARAMETER_CODE) ?: ""
                            myAccountLoginViewModel.finalizeSignIn(code) {
                                LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Constants.Actions.USER_LOGGED_IN))
                                openMyAccountFragment()
                                hideGlobalProgress()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putBoolean(Keys.PRIVACY_CHECKED, privacyChecked)
    }

    override fun onBackPressed() {
        val fragment = getCenterFragment(Fragment::class.java)
        val isMyAccountFragmentOpened = isMyAccountFragmentOpen()
        if(isMyAccountFragmentOpened) {
          if (fragment is PodcastListFragment) {
                supportFragmentManager.popBackStack()
                return
            }

            if (fragment is PodcastContentFragment) {
                supportFragmentManager.popBackStack()
                return
            }

            if (fragment is ArcadeMapFragment) {
                supportFragmentManager.popBackStack()
                return
            }

            if (fragment is ArcadeBadgesPortfolioFragment) {
                supportFragmentManager.popBackStack()
                return
            }
        }

        if(isMyAccountFragmentOpen()) {
            val fragment = supportFragmentManager.findFragmentByTag(MyAccountMainFragment.TAG)
            val shouldClose = !(fragment is BackAwareFragment && fragment.onBackPressed())
            if(shouldClose) {
                closeMyAccountFragment()
            }
            return
        }

        if(sharedPreferences("GucciAppPreferences")
                .getBoolean("ArcadeLoginAlert", false)
        ) {
            binding.hubBarView.select(HubBarIconType.Home)
            goHome()
            return
        }
        else if(supportFragmentManager.backStackEntryCount > 0) {
            val fragment = getCenterFragment()
            val shouldClose = !(fragment is BackAwareFragment && fragment.onBackPressed())
            if(shouldClose) {
                supportFragmentManager.popBackStackImmediate()
                if(supportFragmentManager.backStackEntryCount == 1) {
                    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Constants.Actions.SHOW_HUB_BAR))
                } else {
                    if(qrContent != null) {
                        qrContent = null
                        goHome()
                    }
                }
                updateMiniPlayer()
            }
            return
        }
        super.onBackPressed()
    }

    fun loadContentFromDeepLinking(uri: Uri) {
        showGlobalProgress()
        val type = uri.getQueryParameter("type") ?: ""
        val contentId = uri.getQueryParameter("contentId") ?: ""
        val pn = uri.getQueryParameter("pn") ?: "not-defined"

        // Don't open locked content if user is not connected
        val homeContent = contentManager.getHomeContentById(contentId)
        if (homeContent != null && homeContent.myAccountUsersOnly) {
            val shouldLockContent = MyAccountUtils.shared.shouldLockContent(this)
            if (shouldLockContent) {
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent(Constants.Actions.PROMPT_MY_ACCOUNT))

                hideGlobalProgress()
                return
            }
        }

        AnalyticsUtils.shared.logQrEvent(pn)

        qrContent = Triple(type, contentId, pn)
        loadContent(contentId, type, emptyMap())
    }

    override fun onStart() {
        super.onStart()
        instance = this
        displayNotification(intent?.extras)
        // the push that opened the app is shown once, not again on each later start
        intent?.run { removeExtra("alert"); removeExtra("NOTIFICATION") }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        displayNotification(intent.extras)
        handleIntent(intent)

        if (intent.action == Constants.Actions.OPEN_CURRENT_PODCAST) {
            if (audioServiceBinder?.podcast != null) {
                openCurrentPodcast()
            }
        }
    }

    private var receiverRegistered = false
    fun registerReceiver() {
        if (!receiverRegistered) {
            receiverRegistered = true
            LocalBroadcastManager.getInstance(this).registerReceiver(
                innerReceiver,
                InnerReceiver.filter
            )
        }
    }

    override fun onResume() {
        super.onResume()
        registerReceiver()

        sharedPreferences("GucciAppPreferences").edit()
            .putString("SessionId", UUID.randomUUID().toString()).apply()
    }

    override fun onPause() {
        super.onPause()

        if (receiverRegistered) {
            receiverRegistered = false
            LocalBroadcastManager.getInstance(this).unregisterReceiver(
                innerReceiver
            )
        }

        sharedPreferences("GucciAppPreferences").edit()
            .remove("SessionId").apply()
    }

    override fun onStop() {
        super.onStop()
        instance = null
    }

    fun <T : Any> getCenterFragment(klass: Class<T>): T? {
        val fragment = supportFragmentManager.findFragmentByTag(CENTER_FRAGMENT_TAG)
        if (klass.isInstance(fragment)) return klass.cast(fragment)
        return null
    }

    private fun getCenterFragment(): Fragment? {
        return try {
            supportFragmentManager.findFragmentByTag(CENTER_FRAGMENT_TAG)
        } catch (e: java.lang.IndexOutOfBoundsException) {
            null
        }
    }

    private fun isMyAccountFragmentOpen(): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag(MyAccountMainFragment.TAG)
        if(fragment == null) {
            return false
        }
        return fragment.isVisible
    }

    fun isShowingPodcastContent(): Boolean {
        val fragment = getCenterFragment()
        return fragment is PodcastContentFragment
    }

    private fun getCountry(): String {
        return Language.getCountry(this)
    }

    private fun getLanguage(): String {
        return Language.getLanguage(this)
    }

    private fun showCenterFragment(fragment: Fragment, addToStack: Boolean) {
        if (isMyAccountFragmentOpen()) {
            return
        }

        if (!addToStack) {
            try {
                val count = supportFragmentManager.backStackEntryCount
                for (i in 0 until count) {
                    supportFragmentManager.popBackStack()
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error while clearing back stack: ${e.message}")
            }
        }

        try {
            val tx = supportFragmentManager.beginTransaction()
            tx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            tx.replace(R.id.container, fragment, CENTER_FRAGMENT_TAG)
            if (addToStack) {
                tx.addToBackStack(null)
            }
            tx.commit()
        } catch (e: Exception) {
            Log.e(TAG, "Error while replacing center fragment: ${e.message}")
        }

        updateMiniPlayer()
    }

    private fun loadContent(contentId: String, type: String, data: Map<String, Any?>) {
        val downloadableContent =
            contentManager.isDownloadableContent(type)

        registerReceiver()

        if (downloadableContent) {
            val dict = contentManager.contextExists(contentId, type)
            if (dict != null) {
                openLocal(contentId, type, dict)
            } else {
                openContent(contentId, type, data)
            }
        } else {
            openContent(contentId, type, data)
        }
    }


    fun openContent(content: String, type: String, data: Map<String, Any?>?) {
        contentManager.getContent(
            id = content,
            type = type,
            options = (data ?: emptyMap())
        ) { fragment ->
            fragment.onClose = {
                onBackPressed()
            }

            fragment.nativeContentHandler = { contentId, type, data ->
                openContent(contentId, type, data)
            }
            setupPlaceList(fragment)
            setupSneakersCorner(fragment)

            hideHomeButtons()
            hideHubBar()
            showCenterFragment(fragment as Fragment, true)
            logAnalyticsEvent(content)
            hideGlobalProgress()
        }
    }

    private fun logAnalyticsEvent(content: String) {
        AnalyticsUtils.shared.logEvent(AnalyticsUtils.EventType.StartVTOAction,
            mapOf(AnalyticsUtils.EventsAttributes.ContentName.rawValue to content)
        )
    }

    private fun openLocal(contentId: String, type: String, data: Any) {
        contentManager.getLocalContent(
            content = data,
            contentId = contentId,
            type = type,
        ) { fragment ->
            fragment.onClose = {
                onBackPressed()
            }

            fragment.nativeContentHandler = { contentId, type, data ->
                openContent(contentId, type, data)
            }
            setupPlaceList(fragment)
            setupSneakersCorner(fragment)

            hideHubBar()
            hideHomeButtons()
            showCenterFragment(fragment as Fragment, true)

            hideGlobalProgress()
        }
    }

    private fun showGlobalProgress() {
        try {
            binding.progressOverlay.visible()
        } catch (e: Exception) {
            Log.e(TAG, "Error while showing global progress: ${e.message}")
        }
    }

    private fun hideGlobalProgress() {
        try {
            binding.progressOverlay.gone()
        } catch (e: Exception) {
            Log.e(TAG, "Error while hiding global progress: ${e.message}")
        }
    }

    private fun showHomeButtons(){
        val alphaAnimator = ObjectAnimator.ofFloat(binding.accountButton, View.ALPHA, 0f, 1f)

        alphaAnimator.duration = HUB_ANIMATION_DURATION
        alphaAnimator.interpolator = AccelerateInterpolator()


        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                    binding.accountButton.visible()

            }
        })

        alphaAnimator.start()
    }

    private fun hideHomeButtons() {
        runOnUiThread {
            val alphaAnimator = ObjectAnimator.ofFloat(binding.accountButton, View.ALPHA, 1f, 0f)

            alphaAnimator.duration = HUB_ANIMATION_DURATION
            alphaAnimator.interpolator = AccelerateInterpolator()

            alphaAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.accountButton.invisible()
                }
            })

            alphaAnimator.start()
        }
    }

    internal var isHubBarVisible = true
    private fun hideHubBar() {
        if (isHubBarVisible) {
            CoroutineScope(mainDispatcher).launch() {

            isHubBarVisible = false

            val alphaAnimator = ObjectAnimator.ofFloat(binding.blurViewContainer, View.ALPHA, 1f, 0f)

            alphaAnimator.duration = HUB_ANIMATION_DURATION
            alphaAnimator.interpolator = AccelerateInterpolator()

            alphaAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.blurViewContainer.invisible()
                }
            })

            alphaAnimator.start()
            }
        }
    }

    private fun showHubBar() {
        if (!isHubBarVisible) {
            CoroutineScope(mainDispatcher).launch() {
                val alphaAnimator = ObjectAnimator.ofFloat(binding.blurViewContainer, View.ALPHA, 0f, 1f)

                alphaAnimator.duration = HUB_ANIMATION_DURATION
                alphaAnimator.interpolator = AccelerateInterpolator()


                alphaAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        isHubBarVisible = true
                        binding.blurViewContainer.visible()
                    }
                })

                alphaAnimator.start()
            }
        }
    }

    private fun goHome() {
        if (currentSection == HubBarIconType.Home) return
        currentSection = HubBarIconType.Home
        showHomeButtons()

        // Reset the arcade login alert flag
        sharedPreferences("GucciAppPreferences").edit()
            .putBoolean("ArcadeLoginAlert", false)
            .apply()

        val listFragment = HomeListFragment.newInstance().apply {
            nativeContentHandler = { contentId, type, data ->
                openContent(contentId, type, data)
            }

            onContentSelected = { contentId ->
                if (!isMyAccountFragmentOpen()) {
                    showHomeContent(contentId)
                }
            }
        }
        showCenterFragment(listFragment, false)
    }

    private fun showHomeContent(id: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(Constants.Actions.HIDE_HUB_BAR))
        contentManager.getHomeContent(
            id = id
        ) { fragment ->
            fragment.onClose = {
                onBackPressed()
            }

            fragment.nativeContentHandler = { contentId, type, data ->
                openContent(contentId, type, data)
            }

            if (fragment is HomeContentFragment) {
                fragment.chatbotContentHandler = { groupString ->
                    val chatFragment = ChatFragment(groupString)

                    chatFragment.onClose = {
                        onBackPressed()
                    }

                    showCenterFragment(chatFragment, true)
                }
            }

            showCenterFragment(fragment as Fragment, true)
        }
    }

    private fun goToArcade(myAccount: Boolean = false) {
        if (!myAccount) {
            currentSection = HubBarIconType.Arcade
            hideHomeButtons()
        }
        val arcadeMapFragment = ArcadeMapFragment.newInstance(myAccount).apply {
            openGame = { url, token ->
                goToGameActivity(url, token)
            }

            openBadges = {
                goToBadges(myAccount)
            }
        }
        if (!myAccount) {
            showCenterFragment(arcadeMapFragment, false)
        } else {
            showMyAccountInternalFragment(arcadeMapFragment)
        }
        AnalyticsUtils.shared.logPressedEvent("arcade-badge")
    }

    private fun goToGameActivity(url: String, purchaseToken: String?) {
        val intent = Intent(this, ArcadeGameActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(
                "com.zentaro.gucciapp.ui.arcade.ArcadeGameActivity.extra.URL",
                url
            )
            putExtra(
                "com.zentaro.gucciapp.ui.arcade.ArcadeGameActivity.extra.PURCHASE_TOKEN",
                purchaseToken
            )
        }
        startActivity(intent)
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(Constants.Actions.HIDE_HUB_BAR))
    }

    private fun goToBadges(myAccount: Boolean) {
        val arcadeBadgesPortfolioFragment = ArcadeBadgesPortfolioFragment.newInstance().apply {
            onClose = {
                this@MainActivity.onBackPressed()
            }
        }
        if (!myAccount) {
            showCenterFragment(arcadeBadgesPortfolioFragment, true)
        } else {
            showMyAccountInternalFragment(arcadeBadgesPortfolioFragment)
        }
    }

    private fun showMyAccountInternalFragment(fragment: Fragment) {
        try {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right, // enter animation for the new fragment
                    R.anim.slide_out_right,  // exit animation for the current fragment
                    0,  // pop enter animation (optional)
                    R.anim.slide_out_right // pop exit animation (optional)
                )
                .add(R.id.accountContainer, fragment, CENTER_FRAGMENT_TAG)
                .addToBackStack(null)
                .commit()

        } catch (e: Exception) {
            Log.e(TAG, "Error while showing internal fragment: ${e.message}")
        }
    }

    private fun goToPlacesGallery(place: PlaceModel) {
        place.id?.let { safeId ->
            val intent = Intent(this, PlacesGalleryActivity::class.java).apply {
                putExtra("index", 0)
                putExtra("placeId", safeId)
            }
            startActivity(intent)
        }
    }

    private fun goToPlacesDetail(place: PlaceModel) {
        val placeDetailFragment = PlaceDetailFragment.newInstance().apply {
            this.place = place
            onClose = {
                this@MainActivity.onBackPressed()
            }
            onGalleryPressed = {
                goToPlacesGallery(place)
            }
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
        showCenterFragment(placeDetailFragment, true)
        place.pageName?.takeIf { it.isNotEmpty() }?.let {
            AnalyticsUtils.shared.logNavigationEvent(it)
        }
    }

    private fun goToPlacesBadges() {
        val placesBadgesFragment = PlacesBadgesFragment.newInstance().apply {
            onClose = {
                this@MainActivity.onBackPressed()
            }
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
        showCenterFragment(placesBadgesFragment, true)
        AnalyticsUtils.shared.logPressedEvent("places-badge")
    }

    private fun goToPlaces() {
        currentSection = HubBarIconType.Places
        hideHomeButtons()

        val placesListFragment = PlacesListFragment.newInstance().apply {
            onPlaceSelected = { place ->
                goToPlacesDetail(place)
            }

            onBadgesSelected = {
                goToPlacesBadges()
            }
        }
        showCenterFragment(placesListFragment, false)
    }

    private fun setupPlaceList(fragment: ContentFragment?) {
        (fragment as? PlacesListFragment)?.let { placesListFragment ->
            placesListFragment.onPlaceSelected = { place ->
                goToPlacesDetail(place)
            }

            placesListFragment.onBadgesSelected = {
                goToPlacesBadges()
            }
        }
    }

    private fun setupSneakersCorner(fragment: ContentFragment?) {
        (fragment as? SneakersCornerMainFragment)?.let { mainFragment ->
            var isFirstLoad = true
            mainFragment.onContentSelected = {
                showGlobalProgress()
                contentManager.getTryOnContent(
                    id = it,
                    updateList = isFirstLoad
                ) { detailFragment ->
                    isFirstLoad = false
                    detailFragment.onClose = {
                        onBackPressed()
                    }
                    detailFragment.nativeContentHandler = { contentId, type, data ->
                        openContent(contentId, type, data)
                    }
                    hideGlobalProgress()
                    showCenterFragment(detailFragment as Fragment, true)
                }
            }
        }
    }

    private fun goToTryOn() {
        currentSection = HubBarIconType.TryOn
        hideHomeButtons()

        val listFragment = TryOnListFragment.newInstance().apply {
            nativeContentHandler = { contentId, type, data ->
                openContent(contentId, type, data)
            }
            onContentSelected = { contentId ->
                showTryOnContent(contentId)
            }
        }

        showCenterFragment(listFragment, false)
    }

    private fun showTryOnContent(id: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(Constants.Actions.HIDE_HUB_BAR))

        contentManager.getTryOnContent(
            id = id
        ) { fragment ->
            fragment.onClose = {
                onBackPressed()
            }

            fragment.nativeContentHandler = { contentId, type, data ->
                openContent(contentId, type, data)
            }

            setupPlaceList(fragment)
            showCenterFragment(fragment as Fragment, true)
        }
    }

    private fun goToRunway() {
        currentSection = HubBarIconType.Runway
        hideHomeButtons()
        val listFragment = RunwayListFragment.newInstance().apply {
            nativeContentHandler = { contentId, type, data ->
                openContent(contentId, type, data)
            }
            onContentSelected = { id, _ ->
                showRunwayContent(id)
            }
        }
        showCenterFragment(listFragment, false)
    }

    private fun showRunwayContent(id: String) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent(Constants.Actions.HIDE_HUB_BAR))

        contentManager.getRunwayContent(
            id = id
        ) { fragment ->
            fragment.onClose = {
                onBackPressed()
            }
            fragment.nativeContentHandler = { contentId, type, data ->
                openContent(contentId, type, data)
            }
            setupPlaceList(fragment)
            showCenterFragment(fragment as Fragment, true)
        }
    }

    private fun goToNfc(){
        AnalyticsUtils.shared.logEvent(AnalyticsUtils.EventType.GucciTag)
        val intent = Intent(this, NfcReaderActivity::class.java)
        intent.putExtra("from_home_origin", true)
        startNfcForResult.launch(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation)
    }

    private fun goToPodcasts() {
        currentSection = HubBarIconType.Podcast
        hideHomeButtons()

        val podcastListFragment = PodcastListFragment.newInstance().apply {
            onContentSelected = { podcast ->
                showPodcastDetail(podcast)
            }

            goBack = {
                this@MainActivity.binding.hubBarView.select(HubBarIconType.Home)
                goHome()
            }
        }
        showCenterFragment(podcastListFragment, false)
    }

    private fun showPodcastDetail(podcast: PodcastModel) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))

        val podcastFragment = PodcastContentFragment.newInstance(podcast.id).apply {
            onClose = {
                this@MainActivity.onBackPressed()
            }
        }
        showCenterFragment(podcastFragment, true)
    }

    private fun goToSearch() {
        currentSection = HubBarIconType.Search
        hideHomeButtons()

        val searchListFragment = SearchFragment().apply {
            onResultScrollStarted = {
                hideHubBar()
            }
            onResultScrollEnded = {
                showHubBar()
            }
            onFacetsOpened = {
                hideHubBar()
            }
            onFacetsClosed = {
                showHubBar()
            }
            onSearchResultsLeft = {
                showHubBar()
            }
        }

        showCenterFragment(searchListFragment, false)
    }

    private fun openMyAccountFragment(goHome: Boolean = false) {
        if(isMyAccountFragmentOpen()) {
            return
        }

        if (goHome) {
            val center = getCenterFragment()
            if (center !is HomeListFragment) {
                binding.hubBarView.select(HubBarIconType.Home)
                goHome()
            }
        }

        hideHubBar()
        hideHomeButtons()

        val myAccountFragment = MyAccountMainFragment.newInstance().apply {
            onClose = {
                closeMyAccountFragment()
            }

            onMyOrders = {
                this@MainActivity.lifecycleScope.launch {
                    println("TICKET: myOrdersOpened pressed")
                }
                this@MainActivity.startActivity(Intent(this@MainActivity, MyOrdersActivity::class.java))
                overridePendingTransition(R.anim.fade_in_myorders, R.anim.fade_out_myorders)
            }

            onPodcast = {
                currentSection = HubBarIconType.Podcast
                hideHomeButtons()
                val podcastListFragment = PodcastListFragment.newInstance().apply {
                    onContentSelected = { podcast ->
                        showPodcastFromMyAccount(podcast)
                    }

                    goBack = {
                        supportFragmentManager.popBackStack()
                    }
                }
                try {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.slide_in_right, // enter animation for the new fragment
                            R.anim.slide_out_right,  // exit animation for the current fragment
                            0,  // pop enter animation (optional)
                            R.anim.slide_out_right // pop exit animation (optional)
                        )
                        .add(R.id.accountContainer, podcastListFragment, CENTER_FRAGMENT_TAG)
                        .addToBackStack(null)
                        .commit()

                } catch (e: Exception) {
                    Log.e(TAG, "Error while opening podcast from My Account: ${e.message}")
                }
                updateMiniPlayer()
            }

            onGucciTag = {
                this@MainActivity.lifecycleScope.launch {
                    println("TICKET: gucclTagOpened pressed")
                }
                AnalyticsUtils.shared.logEvent(AnalyticsUtils.EventType.GucciTag)
                this@MainActivity.startActivity(Intent(this@MainActivity, NfcReaderActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation)
            }

            onMyAppointments = {
                this@MainActivity.lifecycleScope.launch {
                    println("TICKET: myAppointmentOpened pressed")
                }
                AnalyticsUtils.shared.logEvent(AnalyticsUtils.EventType.MyAppointments)
                this@MainActivity.startActivity(Intent(this@MainActivity, MyAppointmentsActivity::class.java))
            }

            onArcade = {
                goToArcade(myAccount = true)
            }

            onStoreLocator = {
                closeMyAccountFragment()
                AnalyticsUtils.shared.logPressedEvent("myaccount-storelocator")
                Handler(Looper.getMainLooper()).postDelayed({
                    val url = "https://www.storefront.example/" + getCountry() + "/" + getLanguage() + "/store"
                    LocalBroadcastManager.getInstance(this@MainActivity).sendBroadcast(
                        Intent(Constants.Actions.HIDE_HUB_BAR))
                    this@MainActivity.appMediator.openUrl(url)
                }, 550)
            }

            onShop = {
                closeMyAccountFragment()
                Handler(Looper.getMainLooper()).postDelayed({
                    this@MainActivity.appMediator.openUrl(this@MainActivity.mainViewModel.url)
                }, 550)
            }

            onInternalCategoryOpenRequired = { contentId ->
                val internalSection = HubBarIconType.from(contentId)
                if (internalSection != null) {
                    if (this@MainActivity.isMyAccountFragmentOpen()) {
                        this@MainActivity.closeMyAccountFragment()
                    }
                    Handler(Looper.getMainLooper()).postDelayed({
                        this@MainActivity.binding.hubBarView.select(internalSection)
                        when (internalSection) {
                            HubBarIconType.Home -> {
                                this@MainActivity.goHome()
                            }

                            HubBarIconType.TryOn -> {
                                this@MainActivity.goToTryOn()
                            }

                            HubBarIconType.Arcade -> {
                                this@MainActivity.goToArcade()
                            }

                            HubBarIconType.Places -> {
                                this@MainActivity.goToPlaces()
                            }

                            HubBarIconType.Runway -> {
                                this@MainActivity.goToRunway()
                            }

                            HubBarIconType.Podcast -> {
                                this@MainActivity.goToPodcasts()
                            }

                            HubBarIconType.Nfc -> {
                                this@MainActivity.goToNfc()
                            }

                            HubBarIconType.Search -> this@MainActivity.goToSearch()


                        }
                    }, 550)
                }else{
                    System.out.println("contentId does not match any available case")
                }
            }

            onInternalContentOpenRequired = { contentId, type, dataMap ->
                if (this@MainActivity.isMyAccountFragmentOpen()) {
                    this@MainActivity.closeMyAccountFragment()
                }
                this@MainActivity.contentManager.getContent(
                    id = contentId,
                    type = type,
                    options = dataMap ?: emptyMap(),
                    updateList = true
                ) { fragment ->
                    fragment.onClose = {
                        this@MainActivity.onBackPressed()
                    }
                    fragment.nativeContentHandler = { contentId, type, data ->
                        openContent(contentId, type, data)
                    }
                    setupPlaceList(fragment)
                    Handler(Looper.getMainLooper()).postDelayed({
                        LocalBroadcastManager.getInstance(this@MainActivity).sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
                        this@MainActivity.showCenterFragment(fragment as Fragment, true)
                    }, 550)

                }
            }
            }

        try {
            this.supportFragmentManager.beginTransaction()
                .replace(R.id.accountContainer, myAccountFragment, MyAccountMainFragment.TAG)
                .commit()
        } catch (e: Exception) {
            Log.e(TAG, "Error showing MyAccountMainFragment: ${e.message}")
        }
        hideHubBar()

        binding.accountContainer.visible()
        binding.accountContainer.bringToFront()

        val cx = this.dpToPx(44f)
        val cy = this.dpToPx(44f)

        val width = binding.root.width
        val height = binding.root.height
        val finalRadius = Math.hypot(width.toDouble(), height.toDouble()).toFloat()


        try {
            val circularRevealAnimator =
                ViewAnimationUtils.createCircularReveal(binding.accountContainer, cx, cy, 0f, finalRadius)
            val alphaAnimator = ObjectAnimator.ofFloat(binding.accountContainer, View.ALPHA, 0f, 1f)


            val animatorSet = AnimatorSet()
            animatorSet.play(circularRevealAnimator).with(alphaAnimator)
            animatorSet.duration = MY_ACCOUNT_ANIMATION_DURATION
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                }
            })
            animatorSet.start()
        } catch (e: Exception) {
            Log.e(TAG, "Error during My Account animation: ${e.message}")
        }
    }

    private fun showPodcastFromMyAccount(podcast: PodcastModel) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))

        val podcastFragment = PodcastContentFragment.newInstance(podcast.id).apply {
            onClose = {
                supportFragmentManager.popBackStack()
            }
        }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_bottom,   // enter animation for the new fragment
            R.anim.slide_out_bottom,  // exit animation for the current fragment
            0,                           // pop enter animation (optional)
            R.anim.slide_out_bottom      // pop exit animation (optional)
        )
        transaction.add(R.id.accountContainer, podcastFragment, CENTER_FRAGMENT_TAG)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun closeMyAccountFragment() {
        if(!isMyAccountFragmentOpen()) {
            return
        }

        val cx = this.dpToPx(44f) // X coordinate for the circle's center
        val cy = this.dpToPx(44f)// Y coordinate for the circle's center
        val width = binding.root.width
        val height = binding.root.height
        val finalRadius = Math.hypot(width.toDouble(), height.toDouble()).toFloat() // Length of the diagonal to cover the whole screen

        val circularRevealAnimatorClose =
            ViewAnimationUtils.createCircularReveal(binding.accountContainer, cx, cy, finalRadius, 0f)

        val alphaAnimatorClose = ObjectAnimator.ofFloat(binding.accountContainer, View.ALPHA, 1f, 0f)

        val animatorSetClose = AnimatorSet()
        animatorSetClose.play(circularRevealAnimatorClose).with(alphaAnimatorClose)

        animatorSetClose.duration = MY_ACCOUNT_ANIMATION_DURATION

        animatorSetClose.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.accountContainer.gone()
                binding.container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)

                try {
                    supportFragmentManager.findFragmentByTag(MyAccountMainFragment.TAG)?.let { fragment ->
                        supportFragmentManager.beginTransaction().remove(fragment).commit()
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error removing MyAccountMainFragment: ${e.message}")
                }
                LocalBroadcastManager.getInstance(this@MainActivity).sendBroadcast(Intent(Constants.Actions.MY_ACCOUNT_CLOSED))
            }
        })
        animatorSetClose.start()

        showHubBar()
        showHomeButtons()

        // Refresh notification badge
        this.refreshNotificationCount()
    }

    private fun showMyAccountAlert(goHome: Boolean) {
        val dialog = FunHouseAlertFragment.newInstance(
            getRemoteLocalized("myaccount_lock_title"),
            getRemoteLocalized("myaccount_lock_message"),
            getRemoteLocalized("myaccount_lock_cta"),
            getRemoteLocalized("myaccount_lock_secondary_cta"))
            .apply {
                onFirstCtaClick = {
                    dismiss()
                    openMyAccountFragment(goHome)
                }

                onSecondCtaClick = {
                    dismiss()
                }
            }
        this@MainActivity.getCenterFragment()?.let {
            dialog.show(it)
        }
    }

    fun refreshNotificationCount() {
        val count = RealmApp.getDefaultInstance().query<NotificationEntity>(
            NotificationEntity::class,
            "${NotificationEntity::type.name} == $0 AND unread == $1",
            NotificationModel.Type.PUSH.rawValue, true
        ).find().size
            // Badge is hidden for CN and INT users
            if (count != 0 && getCountry() != "CN" && getCountry() != "INT") {
                binding.accountBaloonView.visible()
                binding.notificationCountLabel.text = count.toString()
            } else {
                binding.accountBaloonView.invisible()
            }


    }

    private fun displayNotification(bundle: Bundle?) {
        bundle?.let {
            val content = NotificationContentModel()
            val id = it.getString("id")
            content.message = it.getString("alert") ?: ""
            content.newsLink = it.getString("newsLink")
            content.openExternal = it.getBoolean("openExternal")
            content.openInternal = it.getBoolean("openInternal")
            val jsonInternalContent = it.getString("internalContent") ?: "{}"

            try{
                val gson = GsonBuilder().create();
                content.internalContent = gson.fromJson(jsonInternalContent, CTAInternalContent::class.java)
            }catch (ex: JsonSyntaxException){
                Log.e(TAG,"Error parsing: ${ex.message}")
            }
            if (content.message.orEmpty().isNotEmpty()) {
                // push received
                val push = NotificationModel()
                push.id = id
                val url = it.getString("imageLink")
                if(url != null){
                    val image = NotificationImage(url = url)
                    push.image = image
                }
                push.contents = listOf(content)
                showNotification(push)
            } else {
                @Suppress("DEPRECATION")
                (it.getParcelable<NotificationModel>("NOTIFICATION"))?.let { notification ->
                    showNotification(notification)
                }
            }
        }
    }

    fun showNotification(notification: NotificationModel) {
        if(isMyAccountFragmentOpen()){
            closeMyAccountFragment()
        }

        val dialog = NotificationDialogFragment.newInstance(notification)
            .apply {
                onClose = {
                    this@MainActivity.closeNotification()
                }
                onInternalCategoryOpenRequired = {
                    this@MainActivity.closeNotification()
                    val internalSection = HubBarIconType.from(it)
                    if (internalSection != null) {
                        this@MainActivity.binding.hubBarView.select(internalSection)
                        when (internalSection) {
                            HubBarIconType.Home -> {
                                this@MainActivity.goHome()
                            }

                            HubBarIconType.TryOn -> {
                                this@MainActivity.goToTryOn()
                            }

                            HubBarIconType.Arcade -> {
                                this@MainActivity.goToArcade()
                            }

                            HubBarIconType.Places -> {
                                this@MainActivity.goToPlaces()
                            }

                            HubBarIconType.Runway -> {
                                this@MainActivity.goToRunway()
                            }

                            HubBarIconType.Podcast -> {
                                this@MainActivity.goToPodcasts()
                            }

                            HubBarIconType.Nfc -> {
                                this@MainActivity.goToNfc()
                            }

                            HubBarIconType.Search -> this@MainActivity.goToSearch()
                        }
                    }else{
                        System.out.println("contentId does not match any available case")
                    }
                }
                onInternalContentOpenRequired = {  contentId,type,dataMap ->
                    this@MainActivity.closeNotification()
                    this@MainActivity.showGlobalProgress()
                    this@MainActivity.contentManager.getContent(
                        id = contentId,
                        type = type,
                        options = dataMap,
                        updateList = true
                    ) { fragment ->
                        fragment.onClose = {
                            this@MainActivity.onBackPressed()
                        }
                        fragment.nativeContentHandler = { contentId, type, data ->
                            openContent(contentId, type, data)
                        }

                        setupPlaceList(fragment)
                        Handler(Looper.getMainLooper()).post {
                            hideGlobalProgress()
                            this@MainActivity.showCenterFragment(fragment as Fragment, true)
                        }

                    }

                }
            }
        supportFragmentManager.beginTransaction()
            .replace(R.id.notificationOverlay, dialog, NotificationDialogFragment.TAG)
            .commit()
        binding.notificationOverlay.visible()


        notification.id?.let { id ->
            sendNotificationReadEvent(id)
        }
    }

    private fun closeNotification() {
        binding.notificationOverlay.gone()
    }

    private fun sendNotificationReadEvent(notificationId: String) {
        if (getRemoteLocalized("configuration_notification_log") != "true") return

        lifecycleScope.launch {
            val lang = getLocalized("lang")
            val tz = TimeZone.getDefault()
            val now = GregorianCalendar.getInstance(tz)
            val offsetFromUtc = tz.getOffset(now.timeInMillis)
            val offset = offsetFromUtc / 1000

            val userProfile = MyAccountUtils.shared.loadUserProfile()
            val customerId = userProfile?.customerId ?: this@MainActivity.sharedPreferences("GucciAppPreferences").getString("UDID", "") ?: ""
            notificationsRepository.postRead(notificationId, customerId, lang, offset)
        }
    }

    private fun showMiniPlayer() {
        if (playerVisible) return
        playerVisible = true

        val animator = ObjectAnimator.ofFloat(binding.miniPlayer, "translationY", -500f, 0f)
        animator.duration = 800
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    private fun hideMiniPlayer() {
        if (!playerVisible) return
        playerVisible = false

        val animator = ObjectAnimator.ofFloat(binding.miniPlayer, "translationY", 0f, -500f)
        animator.duration = 800
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    private fun updateMiniPlayer() {
        val fragment = getCenterFragment()
        if (fragment is ContentFragment) {
            hideMiniPlayer()
        }
        else {
            val podcast = audioServiceBinder?.podcast
            val index = podcast?.index ?: -1
            if (index >= 0) {
                showMiniPlayer()
                binding.miniPlayer.isPlaying = audioServiceBinder?.isPlaying ?: false
                val title = audioServiceBinder?.podcast?.localizedContent?.title
                if (title != binding.miniPlayer.title) {
                    binding.miniPlayer.title = title.orEmpty()
                }
            }
            else {
                hideMiniPlayer()
            }
        }
    }

    private fun openCurrentPodcast() {
        audioServiceBinder?.podcast?.let { podcast ->
            val podcastFragment = PodcastContentFragment.newInstance(podcast.id).apply {
                onClose = {
                    this@MainActivity.onBackPressed()
                }
            }
            hideHubBar()
            showCenterFragment(podcastFragment, true)
        }
    }

    private fun showFragmentProgressBar() {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(MyAccountMainFragment.ACTION_SHOW_PROGRESS))
    }


    @AndroidEntryPoint
    class InnerReceiver @Inject constructor() : Hilt_MainActivity_InnerReceiver() {

        @Inject lateinit var iabManager: InAppBillingManager
        @Inject @MainDispatcher lateinit var mainDispatcher: CoroutineDispatcher

        companion object {
            val filter = IntentFilter().apply {
                addAction(Constants.Actions.SHOW_HUB_BAR)
                addAction(Constants.Actions.HIDE_HUB_BAR)

                addAction(Constants.Actions.PROMPT_MY_ACCOUNT)
                addAction(Constants.Actions.TOGGLE_MY_ACCOUNT)
                addAction(Constants.Actions.SHOW_GLOBAL_PROGRESS)
                addAction(Constants.Actions.HIDE_GLOBAL_PROGRESS)
                addAction(Constants.Actions.HIDE_ACCOUNT_BUTTON)

                addAction(AudioService.ACTION_TIME)
                addAction(AudioService.ACTION_PLAYING_COMPLETED)

                addAction(Constants.Actions.CHANGE_COUNTRY)
                addAction(Constants.Actions.USER_LOGGED_IN)
                addAction(Constants.Actions.USER_LOGGED_OUT)
                addAction(Constants.Actions.OPEN_WEBVIEW)
                addAction(Constants.Actions.OPEN_MACRO_CATEGORY)
                addAction(Constants.Actions.DONE_LOADING)
                addAction(Constants.Actions.USER_LOGGED_OUT_SUCCESS)
                addAction(Constants.Actions.USER_LOGGED_OUT_FAILED)
                addAction("com.zentaro.gucci.ACTION_LANGUAGE_SET")
            }
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            val instance = MainActivity.getInstance() ?: return
            when (intent?.action) {
                Constants.Actions.SHOW_HUB_BAR -> {
                    if (!instance.isHubBarVisible && instance.getCenterFragment() !is ContentFragment) {
                        if(!instance.isMyAccountFragmentOpen()){
                            instance.showHubBar()
                        }
                        if(instance.binding.hubBarView.selectedItem == HubBarIconType.Home){
                            instance.showHomeButtons()
                        }
                    }
                }
                Constants.Actions.HIDE_HUB_BAR -> {
                    if (instance.isHubBarVisible) {
                        instance.hideHubBar()
                        if(instance.binding.hubBarView.selectedItem == HubBarIconType.Home){
                            instance.hideHomeButtons()
                        }
                    }
                }
                Constants.Actions.PROMPT_MY_ACCOUNT -> {
                    val goHome = intent?.getBooleanExtra(Constants.Extras.GO_HOME, false) ?: false
                    instance.showMyAccountAlert(goHome)
                }
                Constants.Actions.TOGGLE_MY_ACCOUNT -> {
                    instance.myAccountLoginViewModel.goToLogin(instance)
                }
                Constants.Actions.SHOW_GLOBAL_PROGRESS -> {
                    instance.showGlobalProgress()
                }
                Constants.Actions.HIDE_GLOBAL_PROGRESS -> {
                    instance.hideGlobalProgress()
                }
                Constants.Actions.HIDE_ACCOUNT_BUTTON -> {
                    instance.hideHomeButtons()
                }
                AudioService.ACTION_TIME -> {
                    instance.updateMiniPlayer()
                }
                AudioService.ACTION_PLAYING_COMPLETED -> {
                    instance.hideMiniPlayer()
                }
                Constants.Actions.CHANGE_COUNTRY -> {
                    val isMyAccountAvailable =
                        MyAccountUtils.shared.isMyAccountAvailable(instance)
                    if (!isMyAccountAvailable && instance.isMyAccountFragmentOpen()) {
                        instance.closeMyAccountFragment()
                    }
                    instance.binding.hubBarView.refresh()
                    instance.refreshData()
                }
                "com.zentaro.gucci.ACTION_LANGUAGE_SET" -> {
                    instance.binding.hubBarView.refresh()
                }
                Constants.Actions.USER_LOGGED_OUT -> {
                    instance.refreshData()
                }
                Constants.Actions.USER_LOGGED_OUT_SUCCESS -> {
                    instance.mainViewModel.handleHostLogout {
                        instance.showFragmentProgressBar()
                        instance.refreshData { instance.openMyAccountFragment() }
                    }
                }
                Constants.Actions.USER_LOGGED_OUT_FAILED -> {}
                Constants.Actions.USER_LOGGED_IN -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        iabManager.checkMyAccountPurchases()
                    }, 250)
                    CoroutineScope(mainDispatcher).launch() {
                        val userProfile = MyAccountUtils.shared.loadUserProfile()
                        val email = userProfile?.email
                        val clubFeatures = instance.myAccountRepository.getClubFeatures(email)
                        ClubManager.shared.saveClubFeatures(clubFeatures)
                        if (clubFeatures?.exists == false && clubFeatures?.quickUnlockableIds.orEmpty().isNotEmpty()) {
                            ClubManager.shared.quickUnlock(clubFeatures.quickUnlockableIds, instance)
                                .join()
                        }
                    }
                }
                Constants.Actions.OPEN_WEBVIEW -> {
                    val bundle = intent?.extras
                    val url = bundle?.getString(Constants.Extras.URL)?.takeIf { it.isNotEmpty() }
                    val backgroundColor = bundle?.takeIf { it.containsKey(Constants.Extras.BACKGROUND_COLOR)}
                        ?.getInt(Constants.Extras.BACKGROUND_COLOR)
                    val startHidden =  bundle?.getBoolean(Constants.Extras.WEBVIEW_START_HIDDEN) ?: false
                    url?.let {
                        instance.openContent(
                            ContentManager.NativeContentType.WEBVIEW.rawValue, "native", mapOf(
                                "url" to url,
                                "backgroundColor" to backgroundColor,
                                "startHidden" to startHidden,
                            )
                        )
                    }
                }
                Constants.Actions.OPEN_MACRO_CATEGORY -> {
                    val bundle = intent?.extras
                    val section = bundle?.getString(Constants.Extras.VALUE) ?: ""
                    val macroCategory = HubBarIconType.from(section)
                    if (macroCategory != null) {
                        instance.binding.hubBarView.select(macroCategory)
                    }
                    when (macroCategory) {
                        HubBarIconType.Home -> {
                            AnalyticsUtils.shared.logNavigationEvent("home-footer")
                            instance.goHome()
                        }
                        HubBarIconType.TryOn -> {
                            AnalyticsUtils.shared.logNavigationEvent("tryon-footer")
                            instance.goToTryOn()
                        }
                        HubBarIconType.Arcade -> {
                            AnalyticsUtils.shared.logNavigationEvent("arcade-footer")
                            instance.goToArcade()
                        }
                        HubBarIconType.Places -> {
                            AnalyticsUtils.shared.logNavigationEvent("places-footer")
                            instance.goToPlaces()
                        }
                        HubBarIconType.Runway -> {
                            AnalyticsUtils.shared.logNavigationEvent("runway-footer")
                            instance.goToRunway()
                        }
                        HubBarIconType.Podcast -> {
                            AnalyticsUtils.shared.logNavigationEvent("podcast-footer")
                            instance.goToPodcasts()
                        }
                        HubBarIconType.Nfc -> {
                            AnalyticsUtils.shared.logNavigationEvent("nfc-footer")
                            instance.goToNfc()
                        }
                        else -> {}
                    }

                }
                Constants.Actions.DONE_LOADING -> {
                    CoroutineScope(mainDispatcher).launch {
                        val userProfile = MyAccountUtils.shared.loadUserProfile()
                        val email = userProfile?.email ?: return@launch
                        val clubFeatures = instance.myAccountRepository.getClubFeatures(email)
                        ClubManager.shared.saveClubFeatures(clubFeatures)

                        if (clubFeatures?.exists == false && clubFeatures?.quickUnlockableIds.orEmpty().isNotEmpty()) {
                            ClubManager.shared.quickUnlock(clubFeatures.quickUnlockableIds, instance).join()
                            instance.refreshData()
                        }
                    }
                }
            }
        }
    }

    private object Keys {
        val PRIVACY_CHECKED = TAG + ".keys.PRIVACY_CHECKED"
    }

    companion object {
        private val TAG = MainActivity::class.java.name!!
        private const val HOST_OPEN: String = "open"
        private const val HOST_CLOSE: String = "close"
        private const val HOST_LOGOUT: String = "logout"
        private const val HOST_LOGIN: String = "login"
        private const val PARAMETER_CODE: String = "code"
        private const val CENTER_FRAGMENT_TAG = "center"
        private const val HUB_ANIMATION_DURATION = 250L
        private const val MY_ACCOUNT_ANIMATION_DURATION = 500L
        var instance: MainActivity? = null
            @JvmName("instance") get

        fun getInstance(): MainActivity? {
            return instance
        }
    }

}

/**
 * True only for intents whose extras contain the GEOFENCE key; missing extras give false.
 */
private fun Intent.isAGeoPushIntent() = this.extras?.containsKey("GEOFENCE") ?: false
