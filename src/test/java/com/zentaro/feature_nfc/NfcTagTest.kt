package com.zentaro.feature_nfc

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.os.Looper
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.feature_nfc.di.GucciTagScannerEntryPoint
import com.zentaro.nfccore.domain.State
import dagger.hilt.EntryPoints
import org.junit.Test
import org.robolectric.Shadows.shadowOf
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
class NfcTagTest : MainScreenTest() {
    /**
     * Opens the reader from the hub bar (onboarding already seen), asks to check authenticity and holds a tag
     * carrying [ndef] to the phone: Android fills the reader's foreground-dispatch intent with the tag.
     */
    private fun scan(uid: String, ndef: String): NfcReaderActivity {
        val id = uid.chunked(2).map { it.toInt(16).toByte() }
        NdefTagIsoDep.texts[id] = ndef
        val tag = ReflectionHelpers.callStaticMethod<Tag>(Tag::class.java, "createMockTag",
            ClassParameter.from(ByteArray::class.java, id.toByteArray()),
            ClassParameter.from(IntArray::class.java, intArrayOf(TagTechnology.ISO_DEP)),
            ClassParameter.from(Array<Bundle>::class.java, arrayOf(Bundle())),
            ClassParameter.from(Long::class.javaPrimitiveType, 0L))
        val reader = openNfcReader()

        click(reader.get(), "nfc_onboarding_scondary_button")
        val adapter = shadowOf(NfcAdapter.getDefaultAdapter(reader.get()))
        waitUntil { adapter.enabledActivity == reader.get() }
        val delivered = Intent(shadowOf(adapter.intent).savedIntent)
            .setAction(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag)
        reader.newIntent(delivered)
        // the reader's dialog opens the result on the scan's TagFound, which the server's answer soon replaces: the
        // main looper runs without pause until then, as a device's does
        val state = EntryPoints.get(app, GucciTagScannerEntryPoint::class.java).getGucciTagScanner().scanState
        val end = System.nanoTime() + waitBound.toNanos()
        while (state.value !is State.Processed && System.nanoTime() < end) shadowOf(Looper.getMainLooper()).idle()
        return reader.get()
    }

    @Test
    fun anAuthenticTagShowsItsProductTraceabilityAndRawMaterials() {
        val reader = scan("04A1B2C3D4E5F6", "t=TAG-0001&v=9F3A6C21")
        val page = reader.window.decorView
        waitUntil({ texts(page).distinct() }) { "HORSEBIT SHOULDER BAG" in texts(page) }
        click(reader, "nfc_authenticity_traceability_accordion_product_journey")
        // the product's journey: its last production phase, then each raw material with its share
        waitUntil({ texts(page).distinct() }) { listOf("Atelier Firenze", "90% CALFSKIN", "10% BRASS").all { it in texts(page) } }
    }

    @Test
    fun aForgedTagShowsTheNotAuthenticPage() {
        val reader = scan("04A1B2C3D4E5F6", "t=TAG-0001&v=00000000")
        val page = reader.window.decorView
        waitUntil({ texts(page) }) { "nfc_authenticity_page_error_text" in texts(page) }
    }

    @Test
    fun aPhoneWithoutNfcShowsTheErrorAndLeavesTheReaderCleanly() {
        val reader = openNfcReader()
        ShadowNfcAdapter.setNfcHardwareExists(false)
        click(reader.get(), "nfc_onboarding_scondary_button")
        val state = EntryPoints.get(app, GucciTagScannerEntryPoint::class.java).getGucciTagScanner().scanState
        waitUntil({ state.value }) { state.value is State.GenericError }
        // the state dialog turns foreground dispatch off as the reader pauses
        reader.pause()
    }
}
