package com.zentaro.gucciapp

import android.Manifest
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zentaro.gucciapp.ui.home.list.HomeListFragment
import com.zentaro.gucciapp.ui.main.HubBarIconView
import com.zentaro.gucciapp.ui.myaccount.MyAccountMainFragment
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The real app on a phone of 360 by 740 dp with native graphics: a class of its own, as a JVM loads Realm's native
 * library into one Robolectric sandbox only, and native graphics take another.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-normal-long-port-xhdpi")
class WayInTest : MainScreenTest() {
    /**
     * The way in from the start on a phone of 360 by 740 dp, by touch: the consent, onboarding, each tab of the hub bar and
     * the account page with its settings and back. Each control touched has a size, lies on the screen and takes the touch (what it
     * opens follows), and every control a screen shows outside its scrolling lists has a size and lies on the screen.
     */
    @Test
    fun theWayInFromTheStartByTouchOnAPhone() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val onboarding = launch(OnboardingActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val consent = ShadowAlertDialog.getLatestAlertDialog()
        touch(consent.getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { !consent.isShowing }
        touch(onboarding.window.decorView, "btn_onboarding_next")
        waitUntil { nodes(onboarding.window.decorView).any { labels(it).any { it == "NO THANKS" || it == "ONBOARDING_SKIP_PAGE" } } }
        touch(onboarding.window.decorView, "NO THANKS", "ONBOARDING_SKIP_PAGE")
        val main = launch(MainActivity::class.java, nextStarted(onboarding))
        awaitRemoteConfig()
        waitUntil { main.getCenterFragment(HomeListFragment::class.java) != null }
        assertControlsOnScreen(main, "home")

        val bar = main.binding.hubBarView.getChildAt(0) as ViewGroup
        for (icon in bar.children.toList().map { it as HubBarIconView }.filter { it.type in MainActivityTest.sections }.reversed()) {
            touch(icon)
            waitUntil { (main.getCenterFragment(MainActivityTest.sections.getValue(icon.type)) as androidx.fragment.app.Fragment?)?.view?.isShown == true }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            assertControlsOnScreen(main, icon.type.name)
        }
        touch(main.binding.accountButton)
        waitUntil { main.supportFragmentManager.findFragmentByTag(MyAccountMainFragment.TAG)?.view?.isShown == true }
        val account = main.supportFragmentManager.findFragmentByTag(MyAccountMainFragment.TAG) as MyAccountMainFragment
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertControlsOnScreen(main, "account")
        touch(main.window.decorView, "settings_accessibility_label")
        waitUntil { account.childFragmentManager.backStackEntryCount > 0 }
        touch(main.window.decorView, "close_accessibility_label")
        waitUntil { account.childFragmentManager.backStackEntryCount == 0 }
    }

    /** The texts, test tag and descriptions by which the walk finds a Compose control. */
    private fun labels(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag)) + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Touches [root]'s window where the first Compose control named one of [names] shows, as a finger does. */
    private fun touch(root: View, vararg names: String) {
        var node: SemanticsNode? = null
        waitUntil({ nodes(root).map { labels(it) to it.boundsInWindow } }) { picture(root); node = nodes(root).firstOrNull { candidate -> labels(candidate).any { it in names } && candidate.size.width > 0 }; node != null }
        val bounds = node!!.boundsInWindow
        assertOnScreen(names.first(), root, bounds.toAndroidRect())
        finger(root, bounds.center.x, bounds.center.y)
    }

    /** Touches [view] in its middle, as a finger does, through its window: a view covered there never gets it. */
    private fun touch(view: View) {
        waitUntil { picture(view.rootView); view.isLaidOut && !view.isLayoutRequested }
        val bounds = inWindow(view)
        assertOnScreen(name(view), view.rootView, bounds)
        finger(view.rootView, bounds.exactCenterX(), bounds.exactCenterY())
    }

    /** Draws the window of [root] as the screen shows it: Compose lays out what changed as it draws. */
    private fun picture(root: View): Bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        .also { root.draw(Canvas(it)) }

    private fun finger(root: View, x: Float, y: Float) {
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun inWindow(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    private fun name(view: View) = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName

    private fun assertOnScreen(name: String, root: View, bounds: Rect) {
        assertTrue("$name is 0 px: $bounds", bounds.width() > 0 && bounds.height() > 0)
        assertTrue("$name lies off the screen: $bounds", Rect(0, 0, root.width, root.height).contains(bounds))
    }

    /** Every control shown on [activity]'s screen outside its scrolling lists, in views and in Compose, has a size and lies on the screen. */
    private fun assertControlsOnScreen(activity: android.app.Activity, screen: String) {
        val root = activity.window.decorView
        waitUntil { !root.isLayoutRequested }
        // the picture of each screen, to look at
        File("walk").apply { mkdirs() }.resolve("$screen.png").outputStream().use { picture(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
        fun scrolls(view: View) = view is RecyclerView || view is ScrollView || view is HorizontalScrollView || view is AbsListView ||
            view is ViewPager || view is androidx.core.widget.NestedScrollView
        fun check(node: SemanticsNode) {
            if (node.config.contains(SemanticsProperties.VerticalScrollAxisRange) || node.config.contains(SemanticsProperties.HorizontalScrollAxisRange)) return
            if (SemanticsActions.OnClick in node.config) {
                assertOnScreen("${(labels(node) + node.children.flatMap { labels(it) }).firstOrNull()}", root, node.boundsInWindow.toAndroidRect())
            }
            node.children.forEach { check(it) }
        }
        fun check(view: View) {
            // what code moves by translation (a player slid away) or scrolls is placed by that code
            if (!view.isShown || scrolls(view) || view.translationX != 0f || view.translationY != 0f) return
            if (view is ViewRootForTest) check(view.semanticsOwner.unmergedRootSemanticsNode)
            else if (view.isClickable) assertOnScreen(name(view), root, inWindow(view))
            if (view is ViewGroup) view.children.forEach { check(it) }
        }
        check(root)
    }
}
