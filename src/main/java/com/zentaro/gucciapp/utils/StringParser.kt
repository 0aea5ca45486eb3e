/*
 * Turns a small HTML-like markup string into a styled Spannable. parse rewrites the text into one
 * XML document and feeds it to a SAX parser. Its callbacks push a copied State for each opened
 * element and pop it at each closing tag, and every run of text is styled from the State on top of
 * that stack. The span builder, the state stack and the paragraph flag are shared fields that
 * clear resets. If the markup fails to parse, the result becomes the tag-stripped text with no
 * spans.
 */
package com.zentaro.gucciapp.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import com.zentaro.gucciapp.R
import java.io.StringReader
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.Attributes
import org.xml.sax.InputSource
import org.xml.sax.helpers.DefaultHandler

/**
 * One instance holds one builder and one stack. The returned Spannable is that same builder, so
 * later parsing on the instance changes an earlier result.
 */
class StringParser(initialState: State, context: Context) {

    /**
     * Stack of inherited styles: the bottom is the initial state and the top styles the text being
     * read. didStartElement pushes on every element and didEndElement pops on every element, so
     * pushes and pops stay paired.
     */
    private val states: MutableList<State> = ArrayList()
    private val sb = SpannableStringBuilder()
    /**
     * Kept so the plain-text fallback in parse can restore the starting style after the stack has
     * been cleared.
     */
    private var initialState: State? = initialState
    /**
     * After parsing, holds the alignment of the last element opened (inline ones included), or the
     * initial alignment after a fallback.
     */
    var alignment = initialState.alignment
    private var ctx: Context = context
    /**
     * Set when a block element closes and consumed by the next block element that opens, which
     * then emits a newline first.
     */
    private var endParagraphEncountered = false

    /**
     * Integer codes stored in State.alignment. The text-align handling in didStartElement maps any
     * unknown value to JUSTIFIED.
     */
    class TextAlign {
        companion object {
            const val JUSTIFIED = 0
            const val LEFT = 1
            const val CENTER = 2
            const val RIGHT = 3
        }
    }

    /**
     * Keys matched against State.fontType in foundCharacters. A key with no case there is drawn
     * with the light face.
     */
    class Font {
        companion object {
            const val LIGHT = "light"
            const val BOOK = "book"
            const val MEDIUM = "medium"
            const val BOLD = "bold"
            const val BLACK = "black"
            const val MONOSPACE = "monospace"
            const val DOMINICAN = "dominican"
            const val HEAVY = "heavy"
            const val BASKERVILLE = "baskerville"
            const val BASKERVILLE_BOLD = "baskerville_bold"
            const val TIMES_NEW_ROMAN = "TimesNewRoman"
        }
    }

    /**
     * Inherited style for one element level, duplicated with copy() so a child's changes never
     * reach its parent. A non-null fontStyle turns off bold/italic handling and the typeface and
     * size spans. hide suppresses all text. headerShouldChangeFont only matters for bold text at
     * size 24.
     */
    data class State(
            var fontType: String = Font.LIGHT,
            var boldFontType: String? = null,
            var fontSize: Int = 13,
            var fgColor: Int = Color.BLACK,
            var bgColor: Int = Color.TRANSPARENT,
            var italic: Boolean = false,
            var underlined: Boolean = false,
            var kerning: Float = 0f,
            var alignment: Int = TextAlign.JUSTIFIED,
            var lineSpacing: Float = 1f,
            var hide: Boolean = false,
            var fontStyle: String? = null,
            var headerShouldChangeFont: Boolean = false
    )

    /**
     * Uses every State default: light font, size 13, black on transparent, justified.
     */
    constructor(context: Context) : this(State(), context)

    init {
        /**
         * clear() empties the stack, so the initial state is pushed afterwards and sits at the
         * bottom.
         */
        clear()
        states.add(initialState)
    }

    /**
     * Success path: sanitize, then run SAX with the handler below, which calls the three private
     * callbacks in document order. Any exception, including a malformed color from
     * Color.parseColor or a bad number in parseColor, falls into the catch.
     */
    fun parse(string: String): Spannable {
        val sanitizedString = sanitize(string)
        Log.d(TAG, "Parsing $sanitizedString")

        try {
            val factory = SAXParserFactory.newInstance()
            val xmlReader = object : DefaultHandler() {
                override fun startElement(uri: String, localName: String, qName: String, attributes: Attributes) {
                    didStartElement(qName, attributes)
                }

                override fun endElement(uri: String, localName: String, qName: String) {
                    didEndElement(qName)
                }

                override fun characters(ch: CharArray, start: Int, length: Int) {
                    foundCharacters(String(ch, start, length))
                }
            }
            val parser = factory.newSAXParser()
            val inputSource = InputSource()
            inputSource.encoding = "UTF-8"
            inputSource.characterStream = StringReader(sanitizedString)
            parser.parse(inputSource, xmlReader)
        } catch (e: Exception) {
            e.printStackTrace()
            // markup that isn't valid XML is shown as plain text
            clear()
            // Reads the raw input rather than the sanitized text. toString() removes any spans
            // Html.fromHtml created, leaving only characters.
            val s = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY).toString()
            // Clears again and re-pushes the initial state so the stack and alignment match a
            // fresh instance before the plain text is added.
            clear()
            initialState?.let {
                states.add(it)
                alignment = it.alignment
            }
            sb.append(s)
        }

        return sb
    }

    private fun sanitize(input: String): String {
        var string = input.decodingHTMLEntities()
        // The non-greedy pattern collapses one typed break at a time, so two typed breaks on one
        // line stay separate tags.
        string = string.replace("<br type=\".*?\">".toRegex(), "<br>")
        // A break becomes an empty div. Its end tag sets endParagraphEncountered, so the next
        // block element starts on a new line.
        string = string.replace("<br>", "<div/>")
        // The Kotlin literal is a less-than sign followed by a backslash. For example, a closing
        // tag typed with a backslash before p becomes the normal closing tag for p.
        string = string.replace("<\\", "</")
        // wrap in a single root element so the text parses as XML
        string = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><body>$string</body>"
        return string
    }

    /**
     * Does not touch alignment or initialState.
     */
    private fun clear() {
        sb.clear()
        states.clear()
        endParagraphEncountered = false
    }

    private fun didStartElement(elementName: String, attrs: Attributes) {
        // If the stack is empty, a default State is used.
        val state = states.lastOrNull() ?: State()
        val newState = state.copy()

        if ("p" == elementName) {
            val rx = attrs.length
            for (i in 0 until rx) {
                val lcl_name = attrs.getLocalName(i)

                // Because children copy their parent's state, hide applies to all text inside this
                // paragraph, nested elements included.
                if ("data-f-id" == lcl_name) {
                    newState.hide = true
                }

                if ("style" == lcl_name) {
                    val value = attrs.getValue(i)
                    // With "text-align:center;color:red;" the trailing empty piece is dropped.
                    // Each command is trimmed, so a space after a semicolon still matches.
                    val commands = value.split(";".toRegex()).dropLastWhile({ it.isEmpty() }).map { it.trim() }
                    for (command in commands) {
                        if (command.startsWith("text-align:")) {
                            val components = command.split(":")
                            if (components.size >= 2) {
                                // Any value other than left, center or right, including an empty
                                // one, gives JUSTIFIED.
                                val alignmentString = components[1].trim()
                                if (alignmentString == "left") {
                                    newState.alignment = TextAlign.LEFT
                                } else if (alignmentString == "center") {
                                    newState.alignment = TextAlign.CENTER
                                } else if (alignmentString == "right") {
                                    newState.alignment = TextAlign.RIGHT
                                } else {
                                    newState.alignment = TextAlign.JUSTIFIED
                                }
                            }
                        }
                    }
                }
            }
        }

        // a block element following a closed one starts on a new line
        if (("p" == elementName || "h1" == elementName
                        || "h2" == elementName || "h3" == elementName
                        || "h4" == elementName || "h5" == elementName
                        || "h6" == elementName || "div" == elementName)
                && endParagraphEncountered) {
            // The flag is reset first, and the newline is styled with the parent state because
            // newState is not pushed yet. Inside a hidden parent the newline is suppressed too.
            endParagraphEncountered = false
            foundCharacters("\n")
        }

        if ("span" == elementName) {
            val rx = attrs.length
            for (i in 0 until rx) {
                val lcl_name = attrs.getLocalName(i)
                val value = attrs.getValue(i)

                if ("style" == lcl_name) {
                    val split_commands = value.split(";".toRegex()).dropLastWhile({ it.isEmpty() }).map { it.trim() }
                    for (command in split_commands) {
                        if (command.startsWith("color:")) {
                            // Dropping trailing empties means "color:" yields one component and is
                            // skipped. "color:rgb(1,2,3)" yields "rgb(1,2,3)" as components[1].
                            val components = command.split(":".toRegex()).toTypedArray().dropLastWhile({ it.isEmpty() })
                            if (components.size >= 2) {
                                val color = components[1]
                                if (!TextUtils.isEmpty(color)) {
                                    newState.fgColor = parseColor(color.trim { it <= ' ' })
                                }
                            }
                        } else if (command.startsWith("background-color:")) {
                            val components = command.split(":")
                            if (components.size >= 2) {
                                val color = components[1]
                                if (!TextUtils.isEmpty(color)) {
                                    // The value may keep its leading space, for example "
                                    // rgb(0,0,0)". parseColor trims it.
                                    newState.bgColor = parseColor(color)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Applies to any element and runs after the span style, so a color attribute overrides a
        // style color. Color.parseColor throws on unknown strings, which sends parse into its
        // plain-text fallback.
        val rx = attrs.length
        for (i in 0 until rx) {
            val lcl_name = attrs.getLocalName(i)
            val value = attrs.getValue(i)

            if ("color" == lcl_name) {
                newState.fgColor = Color.parseColor(value)
            }
        }

        // The font choices apply in order: BLACK, then BASKERVILLE for size 24 when
        // headerShouldChangeFont is set, then boldFontType if given, which overrides both.
        if (("b" == elementName || "strong" == elementName) and (newState.fontStyle == null)) {
            newState.fontType = Font.BLACK

            if ((newState.fontSize == 24) and newState.headerShouldChangeFont) {
                newState.fontType = Font.BASKERVILLE
            }

            if (newState.boldFontType != null) {
                newState.fontType = newState.boldFontType ?: ""
            }
        }

        if (("i" == elementName || "em" == elementName) and (newState.fontStyle == null)) {
            newState.italic = true
        }

        if ("u" == elementName) {
            newState.underlined = true
        }

        // Pushed for every element, even unstyled ones, so the pop in didEndElement always removes
        // this element's own entry.
        states.add(newState)
        alignment = newState.alignment
    }

    private fun didEndElement(name: String) {
        if ("p" == name || "h1" == name || "h2" == name
                || "h3" == name || "h4" == name || "h5" == name || "h6" == name || "div" == name) {
            // Only block elements set the flag; inline closings leave it as it is.
            endParagraphEncountered = true
        }

        if (!states.isEmpty()) {
            states.removeAt(states.size - 1)
        }
    }

    private fun parseColor(colorString: String): Int {
        val colorString = colorString.trim()
        if (colorString.startsWith("rgb(")) {
            // Drops "rgb(" and the final character. "rgb(255, 0, 128)" gives "255, 0, 128", whose
            // parts become r, g and b. Missing parts stay 0, extra parts are ignored, and a
            // non-integer throws.
            val resultString = colorString.substring(4, colorString.length - 1)
            var i = 0
            var r = 0
            var g = 0
            var b = 0
            for (component in resultString.split(",".toRegex())) {
                if (i == 0) r = component.trim().toInt()
                if (i == 1) g = component.trim().toInt()
                if (i == 2) b = component.trim().toInt()
                i += 1
            }
            return Color.rgb(r, g, b)
        } else if (colorString.startsWith("rgba(")) {
            val resultString = colorString.substring(5, colorString.length - 1)
            var i = 0
            var r = 0
            var g = 0
            var b = 0
            var a = 0f
            for (component in resultString.split(",".toRegex())) {
                if (i == 0) // red
                    r = component.trim().toInt()

                if (i == 1) // green
                    g = component.trim().toInt()

                if (i == 2) // blue
                    b = component.trim().toInt()

                if (i == 3) // alpha
                    a = component.trim().toFloat()
                i += 1
            }
            // Alpha is read as a fraction and scaled: 0.5 gives (0.5 × 255).toInt() = 127, so
            // "rgba(0,0,0,0.5)" becomes argb(127,0,0,0). A missing alpha leaves 0, which is fully
            // transparent.
            return Color.argb((a * 255f).toInt(), r, g, b)
        }

        // Hex codes and the names Color.parseColor knows are read by it; anything else gives
        // transparent.
        if ("yellow" == colorString) {
            return -0x100
        }

        return runCatching { Color.parseColor(colorString) }.getOrDefault(Color.TRANSPARENT)
    }

    /**
     * Styles only the text just appended, from start to end, with the top state. Earlier spans are
     * left alone.
     */
    private fun foundCharacters(string: String) {
        val state = states.lastOrNull() ?: State()

        if (!state.hide) {
            val start = sb.length
            sb.append(string)
            val end = sb.length

            if (state.underlined) {
                // SPAN_INCLUSIVE_EXCLUSIVE lets later text inserted at the span's start join the
                // span, while text added at its end does not.
                sb.setSpan(UnderlineSpan(), start, end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // Italic faces exist only for LIGHT, BOOK, MEDIUM, BLACK and BOLD. Every other key,
            // HEAVY included, gets the light italic face, while BLACK gets the heavy italic.
            if (state.italic and (state.fontStyle == null)) {
                val fontFamily: Typeface? = when (state.fontType) {
                    Font.LIGHT -> ResourcesCompat.getFont(ctx, R.font.guccisanspro_light_italic)
                    Font.BOOK -> ResourcesCompat.getFont(ctx, R.font.guccisanspro_book_italic)
                    Font.MEDIUM -> ResourcesCompat.getFont(ctx, R.font.guccisanspro_medium_italic)
                    Font.BLACK -> ResourcesCompat.getFont(ctx, R.font.guccisanspro_heavy_italic)
                    Font.BOLD -> ResourcesCompat.getFont(ctx, R.font.guccisanspro_bold_italic)
                    else -> ResourcesCompat.getFont(ctx, R.font.guccisanspro_light_italic)
                }

                val sp = CustomTypefaceSpan(fontFamily)
                sp.kerning = state.kerning
                if (state.fontStyle == null) {
                    sp.fontSize = state.fontSize
                }

                sb.setSpan(sp, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            } else if (state.fontStyle == null) {
                val fontFamily: Typeface? = when (state.fontType) {
                    Font.LIGHT -> ResourcesCompat.getFont(ctx, R.font.guccisanspro_light)
                    Font.MONOSPACE -> ResourcesCompat.getFont(ctx, R.font.vcr_osd_mono)
                    Font.BOOK -> ResourcesCompat.getFont(ctx, R.font.guccisanspro_book)
                    Font.MEDIUM -> ResourcesCompat.getFont(ctx, R.font.guccisanspro_medium)
                    Font.BLACK, Font.HEAVY -> ResourcesCompat.getFont(ctx, R.font.guccisanspro_heavy)
                    Font.BOLD -> ResourcesCompat.getFont(ctx, R.font.guccisanspro_bold)
                    Font.DOMINICAN -> ResourcesCompat.getFont(ctx, R.font.dominican)
                    Font.BASKERVILLE_BOLD -> ResourcesCompat.getFont(ctx, R.font.baskerville_bold)
                    Font.BASKERVILLE -> ResourcesCompat.getFont(ctx, R.font.baskerville_regular)
                    else -> ResourcesCompat.getFont(ctx, R.font.guccisanspro_light)
                }

                val sp = CustomTypefaceSpan(fontFamily)
                sp.kerning = state.kerning
                if (state.fontStyle == null) {
                    sp.fontSize = state.fontSize
                }

                sb.setSpan(sp,
                        start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // Both color spans are always set, even for transparent backgrounds, so each run
            // overrides any color inherited from a surrounding span.
            val colorSpan = ForegroundColorSpan(state.fgColor)
            sb.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            val bgSpan = BackgroundColorSpan(state.bgColor)
            sb.setSpan(bgSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            if (state.fontStyle == null) {
                // The second argument makes fontSize count in density-independent units, so the
                // default 13 means 13dp.
                val sizeSpan = AbsoluteSizeSpan(state.fontSize, true)
                sb.setSpan(sizeSpan, start, end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    companion object {
        /**
         * Log tag for the sanitized input that parse prints.
         */
        const val TAG = "StringParser"
    }
}
