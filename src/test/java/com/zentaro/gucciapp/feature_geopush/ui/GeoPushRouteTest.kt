package com.zentaro.gucciapp.feature_geopush.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.zentaro.KoinFactory
import com.zentaro.StubServerTest
import com.zentaro.core_common.di.CommonModule
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.gucciapp.feature_geopush.di.GeoPushModule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GeoPushRouteTest : StubServerTest() {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun thePageShowsTheStoreOfTheJdaCode() {
        val opened = mutableListOf<String?>()
        val mediator = object : SharedModuleMediator {
            override fun openUrl(url: String?, localUtms: Map<String, String>?) { opened += url }
            override fun onProductCellPressed(styleCode: String?, itemUrl: String?, localUtms: Map<String, String>?) = Unit
            override fun onProductCellPressed(productStyle: String?, productName: String?, selectedIndex: String,
                totalProductCount: String, type: String, contentName: String, itemUrl: String?,
                localUtms: Map<String, String>?, isNewArrivalItem: Boolean) = Unit
        }
        val model = GeoPushViewModel_Factory.newInstance(KoinFactory.get(), CommonModule.providesIoDispatcher(),
            GeoPushModule.providesGeoPushAnalyticsTracker(app), mediator)
        rule.setContent { GeoPushRoute("IT0101", model) {} }
        rule.waitUntil(60_000) { model.uiState.value.jdaModel != null }
        rule.onNodeWithText("GEOPUSH_TITLE_IT0101").assertExists()

        rule.onNodeWithText("geo_push_store_cta_map").performClick()
        rule.onNodeWithText("geo_push_store_cta_landing_url").performClick()

        assertEquals("geo:45.4686,9.1952?q=Gucci+Via Montenapoleone 5+Milano",
            shadowOf(rule.activity).nextStartedActivity.data.toString())
        assertEquals(listOf("https://www.shop.example/IT/en_GB/store/milan-montenapoleone"), opened)
    }
}
