package com.zentaro.gucciapp.feature_pdp.ui.screen

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelProvider
import com.zentaro.gucciapp.AppTest
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.feature_pdp.ProductDetailActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

class ProductDetailPageTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) = compose.waitUntil(90_000) {
        ShadowLooper.idleMainLooper()
        compose.mainClock.advanceTimeBy(50)
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /** Opens the page of a style with sizes (Italy has them), until its CTA shows: call us, with G9 on for Italy. */
    private fun openPage(): ProductDetailActivity {
        Language.setCountry(app, "IT")
        // sizes are on where the stand-in's remote config names the country
        awaitRemoteConfig()
        val page = Robolectric.buildActivity(ProductDetailActivity::class.java,
            Intent(app, ProductDetailActivity::class.java).putExtra("STYLE_CODE", "710001DDD044000")).setup().get()
        // the page never idles (a running animation): its clock is driven by hand
        compose.mainClock.autoAdvance = false
        waitForText("PDP_CTA_CALLUS")
        return page
    }

    @Test
    fun showsTheSizesOfTheStyle() {
        openPage()
        listOf("LEATHER SNEAKER", "39", "40", "41").forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test
    fun theCtaWithNoSizeChosenShowsTheNoSizeSnackbar() {
        click(openPage(), "PDP_CTA_CALLUS")
        waitForText("pdp_no_size_selected") // the key, while no translation names it
    }

    @Test
    fun aFailedProductLoadStaysAnErrorOnceTheVariationsLoad() {
        Language.setCountry(app, "IT")
        awaitRemoteConfig()
        // with no style code the activity draws nothing: the model is one of its own
        val model = ViewModelProvider(launch(ProductDetailActivity::class.java))[ProductDetailPageViewModel::class.java]
        model.getProductDetail("799999ZZZ099000") // not in the catalogue
        waitUntil { model.uiState.value.hasError }
        model.getVariations("710001DDD044000")
        waitUntil { model.uiState.value.run { variants != null && !isLoading } }
        assertTrue(model.uiState.value.hasError)
    }
}
