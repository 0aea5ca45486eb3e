package com.zentaro.gucciapp.ui.onboarding.screen

import android.app.AlertDialog
import android.content.Context
import androidx.compose.ui.test.onAllNodesWithTag
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.zentaro.gucciapp.ComposeAppTest
import com.zentaro.gucciapp.OnboardingActivity
import com.zentaro.gucciapp.common.authentication.PrivacyStage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlertDialog

class OnboardingTest : ComposeAppTest() {

    @Test
    fun theConsentGivenOnTheFirstStartIsKeptAndThePermissionPagesFollow() {
        Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        var banner: AlertDialog? = null
        waitUntil { (ShadowAlertDialog.getLatestDialog() as AlertDialog?)?.takeIf { it.isShowing }?.also { banner = it } != null }

        banner!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        waitUntil { compose.onAllNodesWithTag("btn_onboarding_next").fetchSemanticsNodes().isNotEmpty() }
        val kept = app.getSharedPreferences(PrivacyStage.PRIVACY_STAGE_SHARED_PREFS, Context.MODE_PRIVATE)
        assertEquals("ACCEPTED_ALL", kept.getString(PrivacyStage.LAST_ONETRUST_VALUE, null))
        assertEquals(1, OTPublishersHeadlessSDK(app).getConsentStatusForGroupId("C0002"))
    }
}
