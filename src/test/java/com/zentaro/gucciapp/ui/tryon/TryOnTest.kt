/*
 * Covers two paths of the try-on feature. A broadcast opens the try-on list, a selected page loads
 * its content, and that content's first CTA leads to the AR shoot screen. A standalone element
 * strip, measured and laid out by hand, must tell a drag from a tap, so that only a real tap
 * reaches its click callback.
 */
package com.zentaro.gucciapp.ui.tryon

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View.MeasureSpec
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.ui.ace.AceShootFragment
import com.zentaro.gucciapp.ui.tryon.content.TryOnContentFragment
import com.zentaro.gucciapp.ui.tryon.list.TryOnListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The try-on tab, its pages and the sneakers' AR screen (the wsneakers SDK's stand-in plays the camera). */
class TryOnTest : MainScreenTest() {
    @Test
    fun tryOnPageOpensItsArScreen() {
        val main = launch(MainActivity::class.java)
        // The category broadcast, not a hub tap, switches the main screen to the try-on list.
        LocalBroadcastManager.getInstance(main).sendBroadcast(
            Intent(Constants.Actions.OPEN_MACRO_CATEGORY).putExtra(Constants.Extras.VALUE, "tryOn")
        )
        waitUntil({ main.shown() }) { main.shown() is TryOnListFragment }
        (main.shown() as TryOnListFragment).onContentSelected!!("ace")
        waitUntil({ main.shown() }) { main.shown() is TryOnContentFragment }
        // The view model comes from the shown fragment's own store, which is where the page's
        // content is read from.
        val page = ViewModelProvider(main.shown()!!)[TryOnViewModel::class.java]
        waitUntil { page.content.value != null }
        // the page's CTA (stubs/server/data/tryon.json) as its button reports it
        page.onCtaClick(page.content.value!!.subContent!!.subContentLocalized!!.ctas!!.first())
        waitUntil({ main.shown() }) { main.shown() is AceShootFragment }
    }

    @Test
    fun arScreenStripTakesATapAfterAPullPastItsFirstElement() {
        val strip = TryOnElementsView(app).apply {
            setup(listOf(TryOnSelectorView.Element("a", "", ""), TryOnSelectorView.Element("b", "", "")))
            // Exact specs give the strip a 1080 by 200 px size, so 540 is its horizontal centre in
            // the touches below.
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 200)
        }
        var clicks = 0
        strip.onClick = { clicks++ }
        fun touch(action: Int, x: Float) = strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
        // pulled right past the first element and let go, it springs back; then the centred element is tapped
        listOf(MotionEvent.ACTION_DOWN to 540f, MotionEvent.ACTION_MOVE to 800f, MotionEvent.ACTION_UP to 800f).forEach { (a, x) -> touch(a, x) }
        // One second of main-looper time lets the spring-back settle before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        touch(MotionEvent.ACTION_DOWN, 540f)
        touch(MotionEvent.ACTION_UP, 540f)
        // Only the final down and up at the centre form a tap, so exactly one click is expected.
        assertEquals(1, clicks)
    }
}
