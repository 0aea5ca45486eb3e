package com.zentaro.feature_nfc

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.TagTechnology
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.zentaro.StubServerTest
import com.zentaro.core_remoteconfig.authenticity.DisclaimerVisibility
import com.zentaro.feature_nfc.di.NfcModule
import com.zentaro.feature_nfc.ui.models.NfcAuthenticityViewModel_Factory
import com.zentaro.feature_nfc.ui.screens.AuthenticityPageRoute
import com.zentaro.nfccore.domain.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.shadows.ShadowNfcAdapter
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The tag: answers both SELECTs with 90 00 and READ BINARY with its NDEF text (t=...&v=...). */
@Implements(IsoDep::class)
class NdefTagIsoDep : ShadowIsoDep() {
    private lateinit var tag: Tag

    @Implementation
    override fun __constructor__(tag: Tag) {
        this.tag = tag
    }

    @Implementation
    override fun transceive(data: ByteArray): ByteArray {
        val ok = byteArrayOf(0x90.toByte(), 0)
        return if (data[1] == 0xB0.toByte()) texts.getValue(tag.id.toList()).toByteArray() + ok else ok
    }

    companion object {
        val texts = mutableMapOf<List<Byte>, String>()
    }
}

@Config(shadows = [NdefTagIsoDep::class])
class NfcTagTest : StubServerTest() {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /** Holds a tag carrying [ndef] to the phone while the scanner listens, as Android delivers it. */
    private fun scan(uid: String, ndef: String): State {
        val id = uid.chunked(2).map { it.toInt(16).toByte() }
        NdefTagIsoDep.texts[id] = ndef
        val tag = ReflectionHelpers.callStaticMethod<Tag>(Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, id.toByteArray()),
            ClassParameter.from(IntArray::class.java, intArrayOf(TagTechnology.ISO_DEP)),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle())),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L))
        ShadowNfcAdapter.setNfcHardwareExists(true)
        val scanner = GucciTagScanner_Factory.newInstance(Dispatchers.IO,
            NfcModule.providesMutualAuthenticationUseCase(), NfcModule.providesGucciTagAnalyticsTracker(app))
        val reader = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        scanner.enableScanner(reader.get())
        scanner.enableForegroundDispatch(reader.get())
        reader.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        return runBlocking { withTimeout(60_000) { scanner.scanState.first { it is State.Processed || it?.isError() == true }!! } }
    }

    @Test
    fun aGoodTagShowsTheAuthenticPageWithTheServersProduct() {
        val state = scan("04A1B2C3D4E5F6", "t=TAG-0001&v=9F3A6C21")
        assertEquals("700001AAA011000" to "E28011606000020000000001", state.getStyleCodeOrNull() to state.getEpcOrNull())
        val model = NfcAuthenticityViewModel_Factory.newInstance("en", "IT", NfcModule.providesGetProductDetailsUseCase(),
            Dispatchers.IO, NfcModule.providesGucciTagAnalyticsTracker(app), DisclaimerVisibility(remoteConfig(), app))

        rule.setContent { AuthenticityPageRoute(state.getStyleCodeOrNull(), state.getEpcOrNull(), model) {} }

        rule.waitUntil(60_000) { rule.onAllNodesWithText("HORSEBIT SHOULDER BAG").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aTagWhoseAuthenticationFailsIsNotAuthentic() {
        assertTrue(scan("04A1B2C3D4E5F6", "t=TAG-0001&v=00000000").isError())
    }
}
