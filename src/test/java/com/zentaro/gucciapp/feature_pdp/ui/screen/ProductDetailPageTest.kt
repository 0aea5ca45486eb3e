package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import com.zentaro.StubServerTest
import com.zentaro.core_common.di.CommonModule
import com.zentaro.core_common.interfaces.SharedModuleMediator
import com.zentaro.core_remoteconfig.g9.G9EnquiresEnabled
import com.zentaro.core_remoteconfig.pdp.PDPG9Enabled
import com.zentaro.core_remoteconfig.pdp.PDPSizeEnabled
import com.zentaro.core_remoteconfig.pdp.PDPVariationsEnable
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.feature_pdp.di.PDPModule
import org.junit.Rule
import org.junit.Test

class ProductDetailPageTest : StubServerTest() {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun showsTheSizesOfTheStyleAndTheSnackBarWhenNoneIsChosen() {
        Language.setCountry(app, "IT")
        val config = remoteConfig("pdp_enable_size_variants" to """["IT"]""")
        val model = ProductDetailPageViewModel_Factory.newInstance(PDPModule.providesGetProductDetailUseCase(),
            PDPModule.providesGetDataUseCase(), "en", "IT", NoMediator, CommonModule.providesIoDispatcher(),
            PDPSizeEnabled(config, app), G9EnquiresEnabled(config, app), PDPModule.providesPDPAnalyticsTracker(app),
            PDPVariationsEnable(config), PDPG9Enabled(config, app))
        rule.setContent { ProductDetailPageRoute(model, EmptyDestinationsNavigator, "710001DDD044000") }
        rule.waitUntil(60_000) { rule.onAllNodesWithText("PDP_CTA_GO_TO_GUCCI").fetchSemanticsNodes().isNotEmpty() }
        listOf("LEATHER SNEAKER", "39", "40", "41").forEach { rule.onNodeWithText(it).assertExists() }

        rule.onAllNodesWithText("PDP_CTA_GO_TO_GUCCI").onLast().performClick()

        rule.waitUntil(10_000) { rule.onAllNodesWithText("pdp_no_size_selected").fetchSemanticsNodes().isNotEmpty() }
    }

    private object NoMediator : SharedModuleMediator {
        override fun openUrl(url: String?, localUtms: Map<String, String>?) = Unit
        override fun onProductCellPressed(styleCode: String?, itemUrl: String?, localUtms: Map<String, String>?) = Unit
        override fun onProductCellPressed(productStyle: String?, productName: String?, selectedIndex: String,
            totalProductCount: String, type: String, contentName: String, itemUrl: String?,
            localUtms: Map<String, String>?, isNewArrivalItem: Boolean) = Unit
    }
}
