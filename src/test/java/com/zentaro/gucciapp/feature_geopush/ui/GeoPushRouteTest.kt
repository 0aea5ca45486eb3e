/*
 * Follows a geofence push from the GEOFENCE extra on MainActivity, through GeoPushActivity, to a
 * map intent. Robolectric only records the activities an activity starts, so each recorded intent
 * is launched by hand, and the map intent is read from GeoPushActivity's queue of started
 * activities.
 */
package com.zentaro.gucciapp.feature_geopush.ui

import android.content.Intent
import android.net.Uri
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.ui.geo_push.GeoPushActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GeoPushRouteTest : MainScreenTest() {
    @Test
    fun aGeofencePushOpensTheStoreOfItsJdaCodeWhichLeadsToTheMap() {
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("GEOFENCE", "IT0101"))
        val page = nextStarted(main)
        assertEquals(GeoPushActivity::class.java.name, page.component!!.className)
        val activity = launch(GeoPushActivity::class.java, page)

        // the button (its label the key: the stand-in server has no translation for it) acts once the store has loaded
        waitUntil {
            // The click repeats because a click made before the store loads starts nothing.
            // Peeking leaves the intent queued, so nextStartedActivity below can still take it.
            click(activity, "geo_push_store_cta_map")
            shadowOf(activity).peekNextStartedActivity() != null
        }
        val map = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertEquals(Uri.parse("geo:45.4686,9.1952?q=Gucci+Via Montenapoleone 5+Milano"), map.data)
    }
}
