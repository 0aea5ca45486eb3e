package com.zentaro.gucciapp.ui.places

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.UserProfileModel
import com.zentaro.gucciapp.ui.places.detail.PlaceDetailFragment
import com.zentaro.gucciapp.ui.places.list.PlacesListFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PlacesTest : MainScreenTest() {

    /** Opens the places list as home content does, then its Florence row, and returns the detail. */
    private fun openFlorence(): PlaceDetailFragment {
        activity.openContent("places", "native", null)
        val rows = center<PlacesListFragment>().requireView().findViewById<ViewGroup>(R.id.scrollViewChild)
        waitUntil { rows.childCount > 2 }
        (1 until rows.childCount).map { rows.getChildAt(it) }.first { "Florence" in it.contentDescription }.performClick()
        val detail = center<PlaceDetailFragment>()
        waitUntil({ texts(detail.requireView()) }) { "The story of Florence Garden." in texts(detail.requireView()) }
        return detail
    }

    @Test
    fun theListOpensAPlaceWithItsBlocks() {
        open()
        openFlorence()
    }

    @Test
    fun aCheckInAtThePlaceAwardsItsBadge() {
        open()
        // a user new to this run: the Realm file (app/target) keeps the badges of earlier runs, and a
        // user who holds the badge already is shown it again with nothing posted
        val user = "u${System.currentTimeMillis()}"
        runBlocking { MyAccountUtils.shared.saveUserProfile(UserProfileModel().apply { customerId = user }) }
        val app = RuntimeEnvironment.getApplication()
        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        val detail = openFlorence()
        // the first tap asks for the permissions, which the user refuses (1042: the fragment's request code)
        detail.requireView().findViewById<View>(R.id.checkInButton).performClick()
        detail.onRequestPermissionsResult(1042, permissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        // then grants them in the settings and taps again
        shadowOf(app).grantPermissions(*permissions)
        detail.requireView().findViewById<View>(R.id.checkInButton).performClick()
        shadowOf(location).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 43.77; longitude = 11.256 })
        waitUntil({ listOf(ShadowToast.getTextOfLatestToast(), detail.childFragmentManager.fragments) }) { server.records("checkins").isNotEmpty() }
        assertEquals(listOf(user, "florence"), server.records("checkins")[0].let { listOf(it["userId"].asString, it["placeId"].asString) })
    }
}
