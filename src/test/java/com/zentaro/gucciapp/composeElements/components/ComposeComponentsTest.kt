/*
 * Drives the shared UI components under Robolectric through Compose semantics. Each test either
 * sets an ActionButtonView as the activity's content or sets Compose content inside FunHouseTheme.
 * It then clicks or types on semantics nodes and checks the callbacks a component reports and the
 * style it lays text out with. layout reads a node's TextLayoutResult, which gives both the text
 * colour and the glyph boxes needed for a precise tap. The last test instead drives a texture
 * listener directly and reads each media player's state through its Robolectric shadow.
 */
package com.zentaro.gucciapp.composeElements.components

import android.app.Application
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.androidViews.ActionButtonView
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ComposeComponentsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Calls the node's GetTextLayoutResult action, which adds to results; the !! throws if the
     * node has no such action, and first() throws if nothing was added.
     */
    private fun SemanticsNodeInteraction.layout(): TextLayoutResult {
        val results = mutableListOf<TextLayoutResult>()
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results.first()
    }

    @Test
    fun actionButtonViewDrawsItsStyleAndForwardsTaps() {
        var presses = 0
        lateinit var view: ActionButtonView
        rule.activityRule.scenario.onActivity {
            view = ActionButtonView(it).apply { setText("SHOP"); setOnButtonPressed { presses++ } }
            it.setContentView(view)
        }
        // Before any style is set, the label is expected to be white; after setCtaStyle(SECONDARY)
        // it turns black, and one click counts as exactly one press.
        assertEquals(Color.White, rule.onNodeWithText("SHOP").layout().layoutInput.style.color)
        rule.runOnUiThread { view.setCtaStyle(CtaStyle.SECONDARY) }
        rule.onNodeWithText("SHOP").performClick()
        assertEquals(Color.Black, rule.onNodeWithText("SHOP").layout().layoutInput.style.color)
        assertEquals(1, presses)
        // fromString maps the camel-case name to its constant and falls back to PRIMARY for null.
        assertEquals(CtaStyle.SECONDARY_INVERTED, CtaStyle.fromString("secondaryInverted"))
        assertEquals(CtaStyle.PRIMARY, CtaStyle.fromString(null))
    }

    @Test
    fun expandableItemsOpenAndClose() {
        val reported = mutableListOf<Boolean>()
        rule.setContent {
            FunHouseTheme(false) {
                Column {
                    // Both items start closed, and each header click toggles and reports the new
                    // state, so two clicks on Care and one on Sizes give true, false, true.
                    ExpandableItem(R.drawable.primary_icon_account, "Care", "Hand wash", onExpandedChange = { reported += it })
                    GenericExpandableItem(onToggle = { reported += it }, title = { Text("Sizes") }) { Text("S M L") }
                }
            }
        }
        rule.onNodeWithText("Hand wash").assertDoesNotExist()
        rule.onNodeWithText("Care").performClick()
        rule.onNodeWithText("Hand wash").assertExists()
        rule.onNodeWithText("Care").performClick()
        rule.onNodeWithText("Hand wash").assertDoesNotExist()
        rule.onNodeWithText("S M L").assertDoesNotExist()
        rule.onNodeWithText("Sizes").performClick()
        rule.onNodeWithText("S M L").assertExists()
        assertEquals(listOf(true, false, true), reported)
    }

    @Test
    fun dropdownAndCategoryTabsReportTheChoice() {
        val picked = mutableListOf<Int>()
        // Held in snapshot state, so setting it from the tabs' callback recomposes
        // CategoriesComponent with the new selection that assertIsSelected checks.
        var category by mutableStateOf(0)
        rule.setContent {
            FunHouseTheme(false) {
                Column {
                    DropdownMenu(placeHolder = "Colour", values = listOf("Red", "Blue"), onValueSelected = { picked += it })
                    CategoriesComponent(category, listOf("Online", "In store"), { category = it })
                }
            }
        }
        // Clicking Red and then Blue is expected to report exactly 0 and then 1, and Blue stays
        // shown afterwards.
        rule.onNodeWithText("Red").performClick()
        rule.onNodeWithText("Blue").performClick()
        rule.onNodeWithText("Blue").assertExists()
        assertEquals(listOf(0, 1), picked)
        rule.onNodeWithText("In store").performClick()
        assertEquals(1, category)
        rule.onNodeWithText("In store").assertIsSelected()
    }

    @Test
    fun dropdownShowsTheFirstValueItReportsWhenTheListChanges() {
        val picked = mutableListOf<Int>()
        var values by mutableStateOf(listOf("Red", "Blue"))
        rule.setContent {
            FunHouseTheme(false) {
                DropdownMenu(placeHolder = "Colour", values = values, onValueSelected = { picked += it })
            }
        }
        rule.onNodeWithText("Red").performClick()
        rule.onNodeWithText("Blue").performClick()
        // Shrinking the list outside composition recomposes the menu, which then shows Red instead
        // of the placeholder and reports 0 again, so the record reads 0, 1, 0.
        values = listOf("Red")
        rule.onNodeWithText("Red").assertExists()
        rule.onNodeWithText("Colour").assertDoesNotExist()
        assertEquals(listOf(0, 1, 0), picked)
    }

    @Test
    fun markdownTextStylesAndOpensItsLinks() {
        val opened = mutableListOf<String>()
        // Records the URI instead of leaving the app; provided through LocalUriHandler so the
        // markdown link uses it.
        val uriHandler = object : UriHandler {
            override fun openUri(uri: String) { opened += uri }
        }
        rule.setContent {
            CompositionLocalProvider(LocalUriHandler provides uriHandler) {
                MarkdownText("**Need help?** [Contact us](https://example.com/contact)")
            }
        }
        val text = rule.onNodeWithText("Need help? Contact us").assertTextEquals("Need help? Contact us")
        // "Contact" starts at index 11, and adding 2 gives 13, a glyph inside the link, so the tap
        // lands on the link and not on the bold part.
        val link = text.layout().getBoundingBox("Need help? Contact us".indexOf("Contact") + 2)
        text.performTouchInput { click(Offset(link.center.x, link.center.y)) }
        assertEquals(listOf("https://example.com/contact"), opened)
    }

    @Test
    fun loadingTextPlaceholderTakesAPlainStyle() {
        // Given null as its first argument and a plain TextStyle, the component is expected to
        // show the placeholder text.
        rule.setContent { LoadingText(null, "Loading", TextStyle()) }
        rule.onNodeWithText("Loading").assertExists()
    }

    @Test
    fun videoListenerStartsOnlyWhenAskedLoopsWhenInfiniteAndReleasesThePlayerWhenTheSurfaceGoes() {
        // Each fake media file reports 1000 ms of duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
        val players = mutableListOf<MediaPlayer>()
        // Players are collected in creation order; the assertions below expect exactly two, one
        // per listener, in the order the surfaces were offered.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        val texture = SurfaceTexture(0)
        // The listener built with false is expected only to prepare its player; the one built with
        // true and true is expected to start its player and set it looping.
        getListener(rule.activity, Uri.parse("file:///clip.mp4"), false).onSurfaceTextureAvailable(texture, 1, 1)
        val started = getListener(rule.activity, Uri.parse("file:///clip.mp4"), true, true).apply { onSurfaceTextureAvailable(texture, 1, 1) }
        // a device reports the prepared player after prepare() returns
        players.forEach { shadowOf(it).invokePreparedListener() }
        assertEquals(listOf(ShadowMediaPlayer.State.PREPARED, ShadowMediaPlayer.State.STARTED), players.map { shadowOf(it).state })
        assertEquals(listOf(false, true), players.map { it.isLooping })
        // the surface goes: its player is released
        started.onSurfaceTextureDestroyed(texture)
        // Destroying the second listener's surface releases its player, which the shadow reports
        // as END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players[1]).state)
    }
}
