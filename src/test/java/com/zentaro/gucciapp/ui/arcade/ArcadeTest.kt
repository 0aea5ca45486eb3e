package com.zentaro.gucciapp.ui.arcade

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.data.entities.BadgeEntity
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import com.zentaro.gucciapp.ui.main.HubBarIconType
import com.zentaro.gucciapp.ui.main.HubBarView
import com.zentaro.gucciapp.utils.ClubManager
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The arcade tab: a game sold in the store (stubs/server/data/arcade.json) and the club that unlocks it. */
class ArcadeTest : MainScreenTest() {
    @Test
    fun aLockedGameAsksToBuyWhileUnpaidAndOpensForAClubMember() {
        open()
        tapHub(HubBarIconType.Arcade)
        val map = center<ArcadeMapFragment>()
        val cells = map.requireView().findViewById<ViewGroup>(R.id.scrollViewChild)
        waitUntil({ cells.childCount }) { cells.childCount == 2 }
        // the map lists the games from the highest index down: the runner game first
        fun tapRunner() = cells.getChildAt(0).findViewById<View>(R.id.innerContentView).performClick()
        // unpaid (the billing stand-in) and no club: the dialog asks to buy, no game opens
        tapRunner()
        waitUntil { map.childFragmentManager.findFragmentByTag(ArcadePurchaseDialogFragment.TAG) != null }
        assertNull(shadowOf(activity).nextStartedActivity)

        // signed in as sam.lee, whose club has the arcade (stubs/server/data/users.json)
        runBlocking { MyAccountUtils.shared.saveUserProfile(UserProfileModel().apply { email = "sam.lee@example.com" }) }
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(Constants.Actions.USER_LOGGED_IN))
        waitUntil { ClubManager.shared.hasArcade }
        tapRunner()
        val game = launch(ArcadeGameActivity::class.java, shadowOf(activity).nextStartedActivity)
        assertTrue(shadowOf(game.findViewById<WebView>(R.id.webView)).lastLoadedUrl.contains("/runner/index.html"))
    }

    @Test
    fun aWonBadgeReopenedWhileItsPanelFadesOutStaysShown() {
        open()
        // signed in as ada.rossi, who won the snake's first run (stubs/server/data/users.json)
        runBlocking { MyAccountUtils.shared.saveUserProfile(UserProfileModel().apply { customerId = "C1000001" }) }
        // the hub's arcade entry (its slot goes to search once the remote config lists the country)
        activity.findViewById<HubBarView>(R.id.hubBarView).onItemSelected!!(HubBarIconType.Arcade)
        val map = center<ArcadeMapFragment>()
        waitUntil { RealmApp.getDefaultInstance().query(BadgeEntity::class, "badgeId == $0", "snake-first-run").find().firstOrNull()?.completed == true }
        map.requireView().findViewById<View>(R.id.badgeButton).performClick()
        val portfolio = center<ArcadeBadgesPortfolioFragment>()
        val screen = portfolio.requireView()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val panel = screen.findViewById<View>(R.id.selectedBadgeContainer)
        waitUntil({ texts(screen) }) { "First run" in texts(screen) }
        fun tapBadge() = (0 until list.childCount).map { list.getChildAt(it) }.first { "First run" in texts(it) }.performClick()
        tapBadge()
        waitUntil { panel.alpha == 1f }
        // closed, then the badge tapped again before the 500 ms fade-out ends: the panel shows, and back closes it
        screen.findViewById<View>(R.id.closeButton).performClick()
        tapBadge()
        waitUntil { panel.alpha == 1f }
        assertEquals(View.VISIBLE, panel.visibility)
        assertTrue(portfolio.onBackPressed())
    }
}
