package com.zentaro.gucciapp.ui.sneakerscorner

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import com.zentaro.gucciapp.ui.dialog.AlertFragment
import com.zentaro.gucciapp.ui.tryon.content.TryOnContentFragment
import com.zentaro.gucciapp.utils.ClubManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/** The sneakers corner as a link opens it: the server's shapes (stubs/server/data/static.json), the virtual one sold in the store. */
@Config(qualifiers = "h2000dp") // the whole grid stays on screen once its images load
class SneakersCornerTest : MainScreenTest() {
    @Test
    fun theVirtualSneakersStayLockedWhileUnpaidAndOpenForAClubMember() {
        openLink("exampleapp://open?type=native&contentId=sneakersCorner")
        val corner = center<SneakersCornerMainFragment>()
        val grid = corner.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun cell(name: String) = (0 until grid.childCount).map { grid.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView?>(R.id.shapeTitle)?.text == name }
        waitUntil({ grid.childCount }) { listOf("Shape 1", "Shape 2", "Shape 3").all { cell(it) != null } }
        // unpaid (the billing stand-in) and no club: the virtual shape shows its lock and asks to buy
        assertEquals(View.VISIBLE, cell("Shape 3")!!.findViewById<View>(R.id.lockImage).visibility)
        cell("Shape 3")!!.performClick()
        waitUntil { corner.childFragmentManager.fragments.any { it is AlertFragment } }

        // signed in as ada.rossi, whose club has the sneakers garage (stubs/server/data/users.json)
        runBlocking { MyAccountUtils.shared.saveUserProfile(UserProfileModel().apply { email = "ada.rossi@example.com" }) }
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(Constants.Actions.USER_LOGGED_IN))
        waitUntil { ClubManager.shared.hasSneakersGarage }
        // the virtual shape opens its try-on page ("ace", stubs/server/data/tryon.json)
        cell("Shape 3")!!.performClick()
        center<TryOnContentFragment>()
    }
}
