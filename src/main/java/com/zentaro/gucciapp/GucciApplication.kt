/*
 * Starts the app's shared services when the process launches. The `onCreate` method sets up
 * storage, the language library, Firebase, remote config, analytics and Datadog logging and
 * tracing, then the common KMP module, then push notifications and, when enabled, the sneakers
 * SDK. Hilt supplies the `@Inject` fields. Language and country are read through entry points on
 * every access. The companion `instance` and `isSneakersApiOk` expose app state to the rest of the
 * code. Only `onTerminate` closes the Realm instance and destroys the SDK.
 */
package com.zentaro.gucciapp

import android.os.Environment
import android.util.Log
import by.elmera.sdk.wsneakers.ui.WSneakersApi
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.trace.AndroidTracer
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentaro.KMP
import com.zentaro.auth.TokenManager
import com.zentaro.core_common.getCountryForGucciCom
import com.zentaro.environment.KMMEnvironment
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.di.LanguageCountryEntryPoint
import com.zentaro.gucciapp.di.OneTrustEntryPoint
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.core.RemoteConfig
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.extensions.arePerformanceCookiesEnabled
import com.zentaro.platform.AppConfig
import com.zentaro.push_notifications.PushNotificationInitializer
import com.zentaro.storage.LocalStorage
import dagger.hilt.EntryPoints
import dagger.hilt.android.HiltAndroidApp
import io.opentracing.Tracer
import io.opentracing.util.GlobalTracer
import java.io.File
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.mp.KoinPlatformTools

private const val DATADOG_SERVICE_NAME = "shop-app-android"

@HiltAndroidApp
class GucciApplication : Hilt_GucciApplication() {

    // region Fields
    @Inject
    lateinit var androidLocaleRepository: AndroidLocaleRepository

    @Inject
    lateinit var retrofitHelper: RetrofitHelper

    /**
     * Resolved from Koin on first read, not at construction. In `onCreate` that first read comes
     * after `KMP.initCommonModule`.
     */
    private val tokenManager: TokenManager by lazy {
        KoinPlatformTools.defaultContext().get().get<TokenManager>()
    }

    /** the Wannaby SDK instance */
    val sneakersApi: WSneakersApi = WSneakersApi.getInstance()

    /**
     * Each read goes through the Hilt entry point again, so nothing is cached here. The same holds
     * for `country`.
     */
    val language: String
        get() = EntryPoints.get(this, LanguageCountryEntryPoint::class.java).language

    val country: String
        get() = EntryPoints.get(this, LanguageCountryEntryPoint::class.java).country

    public override fun onCreate() {
        // Hilt injects the `@Inject` fields in the generated base's `onCreate`. Touching
        // `retrofitHelper`, `localStorage` or the other lateinit fields before this call throws
        // `UninitializedPropertyAccessException`.
        super.onCreate()
        // Set before any other setup, so code reached from the initializers below can already read
        // `GucciApplication.instance`.
        instance = this

        // init RealmApp
        RealmApp.getDefaultInstance()

        //Init Language library
        Language.init(this)

        // Firebase must be initialized before `FirebaseAnalytics.getInstance` on the next line.
        FirebaseApp.initializeApp(this)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        firebaseAnalytics.setUserProperty(
            "country",
            this.country
        )
        firebaseAnalytics.setUserProperty(
            "language",
            this.language
        )

        RemoteConfig.shared.initialize()

        AnalyticsUtils.shared.setup(this, retrofitHelper)

        setupDatadog()

        // Maps a string to the KMP environment: "qa" gives QA, "prod" gives PROD and anything else
        // gives DEV. With the literal matched here, PROD is chosen.
        val environment = when ("prod") {
            "qa" -> KMMEnvironment.QA
            "prod" -> KMMEnvironment.PROD
            else -> KMMEnvironment.DEV
        }
        // Receives the Hilt-injected storage and locale repository and a new tracker bound to this
        // context. It runs after Datadog setup, so the `CustomDataDogInterceptor` it registers
        // starts working with the SDK already initialized.
        KMP.initCommonModule(
            environment = environment,
            localStorage = localStorage,
            interceptor = CustomDataDogInterceptor(),
            appConfig = AppConfig(
                versionName = "6.21.0",
                buildNumber = "1482"
            ),
            analyticsTracker = KmpAnalyticsTracker(this),
            localeRepository = androidLocaleRepository,
        )

        // If either token is missing, the stored profile is deleted on the IO dispatcher. The
        // launch is not awaited, so `onCreate` carries on while the deletion runs.
        if (tokenManager.getAccessToken() == null || tokenManager.getRefreshToken() == null) {
            CoroutineScope(Dispatchers.IO).launch {
                MyAccountUtils.shared.deleteUserProfile()
            }
        }

        configureNotifications()
        // `INITIALIZED` only means that `wannabyInit` threw no exception. Whether the SDK itself
        // reported OK is exposed separately by `isSneakersApiOk`. Any exception, including the
        // checked crypto and IO ones it declares, is caught, so startup never fails here.
        if (BuildConfig.WannabySdkEnabled == true) {
            // Initialize Wannaby
            try {
                wannabyInit()
                TryOnStatusManager.wannaStatus = TryOnStatus.INITIALIZED
            } catch (ex: Exception) {
                TryOnStatusManager.wannaStatus = TryOnStatus.NOT_INITIALIZED
            }
        }
    }

    public override fun onTerminate() {
        // close RealmApp
        RealmApp.getDefaultInstance().close()
        // Destroy Wannaby
        sneakersApi.destroy()
        super.onTerminate()
    }

    private fun setupDatadog() {

        val configuration = Configuration.Builder(
            clientToken = "<DATADOG_CLIENT_TOKEN>",
            env = "prd",
            service = DATADOG_SERVICE_NAME,
        )
            .setCrashReportsEnabled(true)
            .setFirstPartyHosts(
                listOf(
                    "public-api.shopdigital.example", // pdp
                    "identity.shop.example", // login
                    "login.shop.example",
                    "api.shop.example",
                    "authenticate.shop.example"
                )
            )
            .build()

        // Initialize Datadog
        Datadog.initialize(
            context = this,
            configuration = configuration,
            trackingConsent = TrackingConsent.GRANTED
        )

        // Logs, tracing and the global tracer are set up only when `Datadog.initialize` succeeded.
        if (Datadog.isInitialized()) {
            // enable Logs
            Logs.enable(LogsConfiguration.Builder().build())

            // create and enable Tracer
            Trace.enable(TraceConfiguration.Builder().build())
            // Makes the SDK print its own log messages at every level, down to verbose.
            Datadog.setVerbosity(Log.VERBOSE)

            val tracer: Tracer =
                AndroidTracer.Builder().setService(DATADOG_SERVICE_NAME).build()
            // Keeps any tracer already registered globally. The returned flag saying whether this
            // one was installed is ignored.
            GlobalTracer.registerIfAbsent(tracer)
        }
    }

    // endregion

    // region Wannaby Init
    /** used to indicates if the Wannaby SDK is initialized successfully */
    val isSneakersApiOk: Boolean
        get() = (wannabyInitResult == WSneakersApi.InitResult.OK)

    /**
     * Stays null until `wannabyInit` assigns it. `isSneakersApiOk` is therefore false when the SDK
     * flag is off or when initialization threw.
     */
    private var wannabyInitResult: WSneakersApi.InitResult? = null

    private val wannabyCachePath: File
        /** Define the location of the cache directory */
        get() {
            // Prefers the app-specific external files directory and falls back to internal
            // `filesDir` when it is unavailable (null) or its storage is not mounted.
            var cacheDir = getExternalFilesDir(null)
            if (cacheDir == null) {
                cacheDir = filesDir
            } else if (Environment.getExternalStorageState(cacheDir) != Environment.MEDIA_MOUNTED) {
                cacheDir = filesDir
            }
            return cacheDir
        }

    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Reads the client config from a string resource. Only the first element of the result, the
     * init status, is kept. Any exception passes up to the catch in `onCreate`.
     */
    private fun wannabyInit() {
        val initClientConfig = getString(R.string.wsneakers_client_config)
        wannabyInitResult = sneakersApi.initialize(
            this,
            initClientConfig,
            wannabyCachePath,
            WANNABY_CACHE_SIZE
        ).first
    }
    // endregion

    // region Notifications
    private fun configureNotifications() {
        val oneTrustManager = EntryPoints.get(this, OneTrustEntryPoint::class.java).oneTrust
        // Push tracking is enabled only when the consent manager reports that performance cookies
        // are allowed.
        val performanceEnabled = oneTrustManager.arePerformanceCookiesEnabled()

        pushNotificationInitializer.initialize(
            trackingEnabled = performanceEnabled,
            language = language,
            country = country.getCountryForGucciCom(),
            hasPermission = hasNotificationPermission(),
            iconResId = R.drawable.primary_icon_running_gg
        )
    }

    @Inject
    lateinit var localStorage: LocalStorage

    @Inject
    lateinit var pushNotificationInitializer: PushNotificationInitializer

    /**
     * `POST_NOTIFICATIONS` is a runtime permission only from API 33 (Tiramisu), so earlier
     * versions always report true.
     */
    private fun hasNotificationPermission(): Boolean {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) ==
                    android.content.pm.PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
    }
    // endregion

    companion object {
        /** the Instance*/
        @get:JvmName("instance")
        lateinit var instance: GucciApplication

        fun getInstance(): GucciApplication = instance

        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes (100 MiB). It is computed as an Int, which it
         * fits, then widened to Long.
         */
        private const val WANNABY_CACHE_SIZE = (100 * 1024 * 1024).toLong()
    }

}
