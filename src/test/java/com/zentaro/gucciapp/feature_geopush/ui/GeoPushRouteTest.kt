package com.zentaro.gucciapp.feature_geopush.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.zentaro.gucciapp.AppTest
import com.zentaro.gucciapp.ui.geo_push.GeoPushActivity
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

class GeoPushRouteTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun thePageShowsTheStoreOfTheJdaCode() {
        Robolectric.buildActivity(GeoPushActivity::class.java,
            Intent(app, GeoPushActivity::class.java).putExtra("JDA", "IT0101")).setup()

        compose.waitUntil(90_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodesWithText("Monte Napoleone ").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
