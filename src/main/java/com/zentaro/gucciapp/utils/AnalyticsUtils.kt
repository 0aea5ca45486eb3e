/*
 * Builds analytics events from typed helper calls, adds device, account and locale fields to each
 * one, and sends it either to Firebase Analytics or to a backend endpoint, depending on the device
 * country. Each log method creates an Event, fills its attribute map through chained withAttribute
 * calls, and passes it to send, which turns it into a Bundle. setup must run first. It stores the
 * Retrofit helper, gets the Firebase instance and creates a persisted random UDID, which send
 * later reads back from preferences.
 */
package com.zentaro.gucciapp.utils

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentaro.core_common.apiCall
import com.zentaro.core_common.getSha1
import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.AnalyticsModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import com.jaredrummler.android.device.DeviceName
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Singleton
class AnalyticsUtils @Inject constructor() {

    /**
     * This is lateinit, so reading it before setup throws. Only the CN branch of send reads it.
     */
    lateinit var retrofitHelper: RetrofitHelper

    /**
     * rawValue is what gets sent as the event name. The enum constant's name appears only in the
     * debug log of logEvent.
     */
    enum class EventType(val rawValue: String) {
        Navigation("navigation"),
        Shoot("shoot"),
        Share("share"),
        CheckIn("checkIn"),
        Logout("logout"),
        ArViewItem("arViewItem"),
        Notification("notification"),
        Pressed("pressed"),
        RunwayShare("runwayShare"),
        WallpapersDownload("wallpapersDownload"),
        Audio("audio"),
        ChatBot("chatbot"),
        QR("qrCodeOpen"),
        StartVTOAction("startVirtualTryOnAction"),
        DeactivateAccount("deactivateAccountAction"),
        VTOPrivacyPolicyAction("vtoPrivacyPolicyAction"),
        GucciTag("NFCTagViewAction"),
        MyAppointments("MyAppointmentsAction"),
        ProductGridCellAction("ProductGridCellAction"),
        ProductGridView("ProductGridView"),
        NewArrivalsView("newArrivalsView"),
        NewArrivalsSwitchTab("newArrivalsSwitchTab"),
        SearchProductsAction("SearchProductsAction")
    }

    enum class MediaType(val rawValue: String) {
        Photo("photo"),
        Video("video")
    }

    enum class NotificationType(val rawValue: String) {
        Remote("remote"),
        Places("places"),
        Gps("gps")
    }

    enum class ChatType(val rawValue: String) {
        Message("message")
    }

    /**
     * These keys are for callers building the map passed to logEvent. The helper methods in this
     * class use literal strings instead.
     */
    enum class EventsAttributes(val rawValue: String) {
        Success("success"),
        ReasonWhy("reasonWhy"),
        ContentName("contentName"),
        Page("page"),
        ProductStyle("productStyle"),
        ProductName("productName"),
        SelectedIndex("selectedIndex"),
        TotalProductCount("totalProductCount"),
        Type("type"),
        OpensPDP("opensPDP"),
        PageName("pageName"),
        NewArrivalsCategoryKey("categoryKey"),
        IsProductNewArriveItem("isNewArrivalsItem")
    }

    object Pages {
        const val ACE_SHOOT = "native-sneakers"
        const val MEMOIRE = "native-memoire"
        const val PHOTOBOOTH = "native-photobooth"
        const val LIPSTICK = "native-lipstick"
        const val HATS = "native-hats"
        const val MANIFESTO = "native-manifesto"
        const val CNY20 = "native-cny20"
        const val EYEWEAR = "native-eyewear"
        const val MENU = "menu"
    }

    /**
     * This is a mutable builder. withAttribute changes this same instance and returns it, so calls
     * that are not chained, as in logShootEvent, still affect the event. Setting a name that
     * already exists overwrites it, so the last value wins.
     */
    class Event(val type: EventType) {

        private val attributes: MutableMap<String, String> = mutableMapOf()
        private val metrics: MutableMap<String, Double> = mutableMapOf()

        fun withAttribute(name: String, value: String): Event {
            attributes[name] = value
            return this
        }

        /**
         * Each call builds a fresh Bundle. Attributes go in as strings first and metrics as
         * doubles after, so a metric with the same key as an attribute replaces it.
         */
        fun getBundle(): Bundle {
            val bundle = Bundle()
            attributes.forEach { (key, value) -> bundle.putString(key, value) }
            metrics.forEach { (key, value) -> bundle.putDouble(key, value) }
            return bundle
        }
    }

    fun logNavigationEvent(page: String) {
        send(Event(EventType.Navigation).withAttribute("page", page))
    }

    /**
     * Keys are case-sensitive, so "Page" here and "page" in logNavigationEvent are different
     * parameters. element is added only when it is neither null nor empty.
     */
    fun logShootEvent(page: String, mediaType: MediaType, element: String? = null) {
        val event = Event(EventType.Shoot)
            .withAttribute("Page", page)
            .withAttribute("MediaType", mediaType.rawValue)

        if (!element.isNullOrEmpty()) {
            event.withAttribute("element", element)
        }
        send(event)
    }

    fun logShareEvent(page: String, mediaType: MediaType, element: String? = null) {
        val event = Event(EventType.Share)
            .withAttribute("Page", page)
            .withAttribute("MediaType", mediaType.rawValue)

        if (!element.isNullOrEmpty()) {
            event.withAttribute("element", element)
        }

        send(event)
    }

    fun logPressedEvent(element: String) {
        send(Event(EventType.Pressed).withAttribute("element", element))
    }

    /**
     * id is added whenever it is non-null, even when it is empty. This differs from the element
     * checks in the other helpers.
     */
    fun logNotificationEvent(type: NotificationType, id: String? = null) {
        val event = Event(EventType.Notification).withAttribute("type", type.rawValue)
        id?.let {
            event.withAttribute("id", it)
        }
        send(event)
    }

    fun logArEvent(page: String, element: String? = null) {
        val event = Event(EventType.ArViewItem).withAttribute("Page", page)
        if (!element.isNullOrEmpty()) {
            event.withAttribute("element", element)
        }

        send(event)
    }

    fun logCheckInEvent(place: String) {
        send(Event(EventType.CheckIn).withAttribute("place", place))
    }

    fun logRunwayShareEvent(section: String, index: Int) {
        // index is sent as text, so 3 becomes "3".
        send(Event(EventType.RunwayShare).withAttribute("section", section).withAttribute("index", "$index"))
    }

    fun logWallpapersDownloadEvent(section: String) {
        send(Event(EventType.WallpapersDownload).withAttribute("section", section))
    }

    fun logAudioEvent(element: String) {
        send(Event(EventType.Audio).withAttribute("element", element))
    }

    /**
     * key defaults to "type", so logChatBotEvent(value = "x") sends type = x.
     */
    fun logChatBotEvent(key: String = "type", value: String) {
        send(Event(EventType.ChatBot).withAttribute(key, value))
    }

    fun logQrEvent(element: String) {
        send(Event(EventType.QR).withAttribute("element", element))
    }

    fun logEvent(type: EventType, attributes: Map<String, String>) {
        // The attributes print as a list of pairs, for example [page = home, type = remote].
        Log.d(TAG, "logAnalyticsEvent(eventName = ${type.name}, attributes = ${attributes.map { (key, value) -> "$key = $value" }})")

        val event = Event(type)

        attributes.forEach { (key, value) ->
            event.withAttribute(key, value)
        }

        send(event)
    }

    fun logEvent(type: EventType) {
        send(Event(type))
    }

    /**
     * Adds the shared fields to the event's bundle and picks one destination by country. Nothing
     * is returned, and the backend call does not block the caller.
     */
    private fun send(event: Event) {
        val context = GucciApplication.instance.applicationContext
        val prefs = context?.sharedPreferences("GucciAppPreferences")
        val type = event.type.rawValue
        val bundle = event.getBundle()
        // This falls back to empty when the context is null or the key is missing. In that case no
        // UDID parameter is sent.
        val udid = prefs?.getString("UDID", "") ?: ""

        if (udid.isNotEmpty()) {
            bundle.putString("UDID", udid)
        }

        val isLogged = MyAccountUtils.shared.userIsLogged
        // These common fields are written after the event's own attributes, so an attribute with
        // the same name, such as "Language", is overwritten.
        bundle.putString("Language", getLocalized("lang"))
        bundle.putString("DeviceType", DeviceName.getDeviceName())
        bundle.putString("Version", "ANDROID${Build.VERSION.RELEASE}")
        bundle.putString("is_logged", isLogged.toString())
        val profile = MyAccountUtils.shared.loadUserProfile()
        // Only a hash of the customer id is sent. The field is skipped if the profile, the id or
        // the hash is null.
        profile?.customerId?.let { customerId ->
            getSha1(customerId)?.let { customerIdHash ->
                bundle.putString("CustomerIdHash", customerIdHash)
            }
        }

        // Club is "true" only when both flags are true. For example, exclusive contents without
        // sneakers garage gives "false".
        if (ClubManager.shared.hasExclusiveContents && ClubManager.shared.hasSneakersGarage) {
            bundle.putString("Club", "true")
        } else {
            bundle.putString("Club", "false")
        }

        val country = Language.getCountry(context).uppercase()

        // Events from China go to the own backend instead of Firebase
        if (country == "CN") {
            // Every bundle value is turned into a string, including the common fields, and paired
            // with the event name.
            val analyticsModel = AnalyticsModel(bundle.keySet().associateWith { bundle.get(it).toString() }, type)

            // A new scope is created for each event; apiCall's flow is collected to make the call,
            // and its result is not used. Delivery runs on IO after send has already returned.
            CoroutineScope(Dispatchers.IO).launch {
                apiCall(
                    block = {
                        retrofitHelper.analyticsApi.sendAnalytics(analyticsModel)
                    },
                    dispatcher = Dispatchers.IO
                ).collect()
            }
        } else {
            // firebase stays null until setup runs. Before that, this call does nothing and the
            // event is dropped.
            firebase?.logEvent(type, bundle)
        }
    }

    private var firebase: FirebaseAnalytics? = null

    companion object {
        /**
         * This instance is built directly, separate from any injected instance, which is why setup
         * assigns the helper to both.
         */
        val shared = AnalyticsUtils()
        private val TAG: String = AnalyticsUtils::class.java.name
    }

    fun setup(context: Context, retrofitHelper: RetrofitHelper) {
        this.retrofitHelper = retrofitHelper
        // This makes the CN branch work when events go through shared as well as through the
        // injected instance.
        shared.retrofitHelper = retrofitHelper
        firebase = FirebaseAnalytics.getInstance(context)
        // A UDID is generated only when none is stored, so it stays the same across launches for
        // as long as the preferences persist.
        context.sharedPreferences("GucciAppPreferences").let { prefs ->
            if (!prefs.contains("UDID")) {
                prefs.edit().putString("UDID", UUID.randomUUID().toString()).apply()
            }
        }
    }

    fun updateAnalytics(performanceCookieEnabled: Boolean, functionalCookieEnabled: Boolean) {
        // Firebase collection follows the performance flag alone. This setting only affects events
        // that reach the Firebase branch of send.
        firebase?.setAnalyticsCollectionEnabled(performanceCookieEnabled)
    }

}
