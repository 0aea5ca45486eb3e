/*
 * Checks language lookups, remote translations and HTML text handling, with the country set to IT
 * and the language to it before each test. Local lookups fall back from the current language to
 * English and then to the key itself. Remote translations are fetched from the test server into
 * Realm through the LanguageModule providers, and they follow later language changes.
 */
package com.zentaro.gucciapp.core_language

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zentaro.gucciapp.ContentServerTest
import com.zentaro.gucciapp.core_language.di.LanguageModule
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.stringHandler.StringHandler
import com.zentaro.gucciapp.utils.stringHandler.StringHandler.TextAlign.CENTER
import com.zentaro.gucciapp.utils.stringHandler.StringHandler.TextAlign.JUSTIFIED
import com.zentaro.utils.extensions.removeHTML
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test

class LanguageTest : ContentServerTest() {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun italy() {
        Language.init(context)
        Language.setCountry(context, "IT")
        Language.setLanguage(context, "it") {}
    }

    @Test
    fun getLocalizedPicksTheLanguageThenEnglishThenTheKey() {
        val texts = listOf(LocalizedTextModel("fr", "Bonjour"), LocalizedTextModel("en", "Hello"))
        assertEquals("it", getLocalized("lang"))
        // With no Italian text, English wins over the French entry listed before it; once an
        // Italian entry is added, that one is picked.
        assertEquals("Hello", texts.getLocalized()?.text)
        assertEquals("Ciao", getLocalized(texts + LocalizedTextModel("it", "Ciao"))?.text)
        assertEquals("Italia", mapOf("en" to "Italy", "it" to "Italia").getLocalized())
        assertEquals("no_such_key", "no_such_key".getLocalized())
        // An unsupported code throws and leaves the language as it was, so it still reads it.
        assertThrows(LanguageException.InvalidLanguageException::class.java) { Language.setLanguage(context, "ja") {} }
        assertEquals("it", Language.getLanguage(context))
    }

    @Test
    fun translationsLoadAndFollowTheLanguage() {
        reply("translations", """[{"key":"welcome","texts":[{"lang":"en","text":"Welcome"},{"lang":"it","text":"Benvenuto"}]},
            {"key":"only_en","texts":[{"lang":"en","text":"English only"},{"lang":"fr","text":null}]}]""")
        val translations = TranslationsManager(LanguageModule.providesTranslationApi(LanguageModule.providesRetrofit()), realm)
        runBlocking { translations.initialize() }
        assertEquals("Benvenuto", getRemoteLocalized("welcome"))
        // The entry has no Italian text and a null French one, so the Italian lookup falls back to
        // English.
        assertEquals("English only", "only_en".getRemoteLocalized())

        Language.setLanguage(context, "en") {}
        assertEquals("Welcome", getRemoteLocalized("welcome"))
        // An unknown key reads as the key itself, as local lookups do.
        assertEquals("missing_key", getRemoteLocalized("missing_key"))

        // With down set, align must keep the two entries stored by the earlier initialize.
        down = true
        runBlocking { translations.align() }
        assertEquals(2, translations.localEntryCount)
    }

    @Test
    fun remoteMarkupKeepsItsParagraphsTrailingTextAndColours() {
        assertEquals("one\ntwo", StringParser(context).parse("<p>one</p><p>two</p>").toString())
        val result = StringHandler().parse("""<p>one</p><span style="font-weight:bold; color:#FF0000">two</span>""")
        // Paragraphs turn into a newline: one spans 0..2, the newline sits at 3, and two spans
        // 4..6, the range that carries the span's colour.
        assertEquals("one\ntwo", result.originalString)
        assertEquals("#FF0000", result.states[4..6]?.fgColor)
        val aligned = StringHandler().parse("<p>A</p><p style=\"text-align:center\">B</p><p>A</p>").alignments
        // The text reads A, newline, B, newline, A, so the paragraphs sit at 0, 2 and 4; those
        // with no text-align style read as JUSTIFIED.
        assertEquals(mapOf(0..0 to JUSTIFIED, 2..2 to CENTER, 4..4 to JUSTIFIED), aligned)
    }

    @Test
    fun removeHtmlKeepsStrayComparisonSigns() {
        // Only real tags are removed; a lone < or > next to digits or words stays in the text.
        assertEquals("Save 10 > 5 now", "Save 10 > 5 <i>now</i>".removeHTML())
        assertEquals("Open if x < 3", "<b>Open</b> if x < 3".removeHTML())
        assertEquals("Open Mon > Fri", "<b>Open</b> Mon > Fri".removeHTML())
        assertEquals("x < 3 y", "x < 3 <b>y</b>".removeHTML())
    }
}
