package com.zentaro.gucciapp

import android.content.ComponentName
import android.os.Binder
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The real app ([AppTest]) with MainActivity started as the launcher hands over to it, read through a
 * Compose rule, and the default browser's Custom Tabs service present (it connects; a tab opens as a VIEW intent).
 */
abstract class ComposeAppTest : AppTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    /** Frames come as the clock moves: MainActivity's screens run endless animations, which would never let Compose idle. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)
    lateinit var main: ActivityController<MainActivity>

    fun start() {
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("com.android.chrome", "Tabs"), Binder())
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    fun shown(text: String) = compose.onAllNodesWithText(text, substring = true, ignoreCase = true).fetchSemanticsNodes().isNotEmpty()
}
