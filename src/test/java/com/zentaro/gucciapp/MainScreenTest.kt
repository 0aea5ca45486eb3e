package com.zentaro.gucciapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.zentaro.KoinFactory
import com.zentaro.account.signin.domain.SignInUseCase
import com.zentaro.auth.TokenManager
import com.zentaro.feature_nfc.NfcReaderActivity
import com.zentaro.feature_nfc.storage.LocalStorage
import com.zentaro.feature_nfc.ui.models.NfcReaderViewModel
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.entities.UserProfileMapper
import com.zentaro.gucciapp.service.AudioService
import com.zentaro.gucciapp.service.BlockAudioService
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment
import com.zentaro.gucciapp.ui.home.list.HomeListFragment
import com.zentaro.gucciapp.ui.main.HubBarIconType
import com.zentaro.gucciapp.ui.main.HubBarIconView
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.launch
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The real app ([AppTest]) with MainActivity opened, its audio services bound as Android binds them.
 * Frames come as the clock moves: its screens run endless animations, which an immediate vsync never lets settle.
 */
abstract class MainScreenTest : AppTest() {
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        // Compose's main-thread dispatcher outlives the test, while Robolectric empties the main looper and the frame
        // callbacks after each test: what it had posted is gone, and it never posts again until that has run
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(ui)
        val dispatch = field("dispatchCallback")
        (field("handler") as Handler).post(dispatch as Runnable)
        ui.choreographer.postFrameCallback(dispatch as Choreographer.FrameCallback)
    }

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    lateinit var main: ActivityController<MainActivity>
    lateinit var audio: ServiceController<AudioService>
    val activity: MainActivity get() = main.get()

    fun open(): MainActivity {
        // the app's services bound as Android binds them
        val app = RuntimeEnvironment.getApplication()
        audio = Robolectric.buildService(AudioService::class.java).create()
        val block = Robolectric.buildService(BlockAudioService::class.java).create().get()
        for ((type, binder) in listOf(AudioService::class.java to audio.get().onBind(null), BlockAudioService::class.java to block.onBind(null)))
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, type), ComponentName(app, type), binder)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return activity
    }

    override val waitBound: Duration = Duration.ofSeconds(60)

    /** Signs [email] in as the sign-in leaves the app: the stand-in's tokens kept, the user's profile saved. */
    fun signIn(email: String, password: String) {
        val login = """{"email":"$email","password":"$password"}""".toRequestBody("application/json".toMediaType())
        val auth = OkHttpClient().newCall(Request.Builder().url("${server.url()}/identity.example/users/auth").post(login).build())
            .execute().use { JSONObject(it.body!!.string()) }
        KoinFactory.get<TokenManager>().run { updateAccessToken(auth.getString("accessToken")); updateRefreshToken(auth.getString("refreshToken")) }
        runBlocking { MyAccountUtils.shared.saveUserProfile(UserProfileMapper.mapUserProfileDTOToUI(KoinFactory.get<SignInUseCase>().getUserData())) }
    }

    /** Opens MainActivity's account page once the remote config is fetched, taps its menu [entry] and launches the activity it starts. */
    fun <T : Activity> fromAccount(type: Class<T>, entry: String): T {
        open()
        awaitRemoteConfig()
        activity.findViewById<View>(R.id.accountButton).performClick()
        click(activity, entry)
        return launch(type, nextStarted(activity))
    }

    /** Opens MainActivity, then [uri] through its VIEW filter (a scanned link). */
    fun openLink(uri: String) {
        open()
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    }

    /** Opens MainActivity and, from its home feed (the feed lists the highest index first: index 0 comes last), the welcome page. */
    fun openWelcomePage(): HomeContentFragment {
        open()
        val home = center<HomeListFragment>()
        val feed = home.requireView()
        waitUntil({ texts(feed) }) { "WALLPAPERS" in texts(feed) }
        home.lifecycleScope.launch { home.listScrollState.scrollToItem(home.listScrollState.layoutInfo.totalItemsCount - 1) }
        waitUntil({ texts(feed) }) { "THE NEW SEASON" in texts(feed) }
        tapText(feed, "THE NEW SEASON")
        return center()
    }

    /** The fragment shown in the center, once it is a [T]. */
    inline fun <reified T : Fragment> center(): T {
        var found: T? = null
        waitUntil { found = activity.supportFragmentManager.fragments.lastOrNull { it is T } as T?; found?.view != null }
        return found!!
    }

    /** The fragment shown in the activity's [container]. */
    fun FragmentActivity.shown(container: Int = R.id.container): Fragment? =
        supportFragmentManager.findFragmentById(container)

    /** Taps the hub bar's icon of [type]. */
    fun tapHub(type: HubBarIconType) {
        fun icon(view: View): HubBarIconView? = (view as? HubBarIconView)?.takeIf { it.type == type }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { icon(group.getChildAt(it)) } }
        icon(activity.findViewById(R.id.hubBarView))!!.performClick()
    }

    /** Taps the view showing [text] under [view]. */
    fun tapView(view: View, text: String) {
        fun find(v: View): View? = (v as? TextView)?.takeIf { it.text.toString() == text }
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(view)!!.performClick()
    }

    /** Touches [view] as a finger does (down, up): for views that act on touch events. */
    fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        .forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }

    /** Taps the Compose element showing [text] under [view]. */
    fun tapText(view: View, text: String) {
        var node: SemanticsNode? = nodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens the NFC reader from the hub bar, on a phone with NFC, its onboarding already seen, once the remote config turns the tab on. */
    internal fun openNfcReader(): ActivityController<NfcReaderActivity> {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        LocalStorage(app).saveBoolean(NfcReaderViewModel.GUCCI_TAG_ONBOARDING_STATE, true)
        awaitRemoteConfig()
        open()
        tapHub(HubBarIconType.Nfc)
        return Robolectric.buildActivity(NfcReaderActivity::class.java, nextStarted(activity)).setup()
    }

    /** The top window (the mail form's dialog, its subjects' menu), once it shows [text]. */
    fun top(text: String): View {
        var top: View? = null
        waitUntil({ top?.let { texts(it).distinct() } }) { top = WindowManagerGlobal.getInstance().run { getRootView(viewRootNames.last()) }; texts(top!!).any { text in it } }
        return top!!
    }

    /** Fills the G9 mail form open on screen: [subject] from its menu, an empty message refused, then [message] sent; the mail that the stand-in recorded. */
    fun sendG9Mail(subject: String, message: String): JsonObject {
        tapText(top("my_orders_email_us_subject"), "my_orders_email_us_subject")
        tapText(top(subject), subject)
        tapText(top("my_orders_email_us_send_button"), "my_orders_email_us_send_button")
        val form = top("my_orders_email_us_comment_error_message")
        assertTrue(server.records("g9-emails").isEmpty())
        val field = nodes(form).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(message))
        waitUntil { nodes(form).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == message } }
        tapText(form, "my_orders_email_us_send_button")
        waitUntil { server.records("g9-emails").isNotEmpty() }
        return server.records("g9-emails").single()
    }

    @After
    fun close() {
        if (::main.isInitialized) main.pause().stop().destroy()
    }
}
