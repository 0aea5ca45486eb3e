package com.zentaro.gucciapp.utils.stringHandler

import android.graphics.Color
import android.text.Html
import com.zentaro.core_common.Colors
import com.zentaro.gucciapp.utils.decodingHTMLEntities
import com.zentaro.gucciapp.utils.stringHandler.data.ParagraphData
import com.zentaro.gucciapp.utils.stringHandler.data.SegmentData
import com.zentaro.gucciapp.utils.stringHandler.data.StringHandlerData
import java.io.StringReader
import javax.xml.parsers.SAXParserFactory
import org.xml.sax.Attributes
import org.xml.sax.InputSource
import org.xml.sax.helpers.DefaultHandler

class StringHandler {

    companion object {
        val TAG: String = StringHandler::class.java.name
    }

    fun parse(string: String): Result {
        return try {
            val data = extractStringData(string)
            Result(
                originalString = data.originalString,
                states = data.getStyleMap(),
                alignments = data.getAlignmentMap()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            val originalString = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY).toString()
            Result(
                originalString = originalString,
                states = mapOf(),
                alignments = mapOf()
            )
        }
    }

    private fun fromHtmlToXml(input: String): String {
        val decodedInput = input.decodingHTMLEntities()
        val brTagAddedDecode = decodedInput.replace("""<br type=".*?">""".toRegex(), "<br>")
        val brTagsReplaced = brTagAddedDecode.replace("<br>", "<div/>")
        val replacedDecodedString = brTagsReplaced.replace("<\\", "</")
        val withBody = """<?xml version="1.0" encoding="UTF-8"?><body>$replacedDecodedString</body>"""
        return withBody
    }

    data class Style(
        var fgColor: String? = null,
        var bgColor: String? = null,
        var alignment: Int? = null,
        var hide: Boolean = false,
        var isBold: Boolean? = null,
        var isItalic: Boolean? = null,
        var isUnderLined: Boolean? = null,
    ) {
        private fun combineStyle(style: Style): Style {
            return this.copy(
                fgColor = style.fgColor ?: this.fgColor,
                bgColor = style.bgColor ?: this.bgColor,
                alignment = style.alignment,
                isBold = style.isBold ?: this.isBold,
                isItalic = style.isItalic ?: this.isItalic,
                isUnderLined = style.isUnderLined ?: this.isUnderLined

            )
        }

        fun combineStyles(listOfStyles: List<Style>): Style {
            return listOfStyles.fold(Style()) { totalStyle, newStyle -> totalStyle.combineStyle(newStyle) }
                .combineStyle(this)
        }

    }

    enum class TextAlign {
        JUSTIFIED,
        LEFT,
        CENTER,
        RIGHT
    }


    data class Result(
        val originalString: String,
        val states: Map<IntRange, Style>,
        val alignments: Map<IntRange, TextAlign>
    )

    private fun extractStyleFromSpan(elementName: String, attrs: Attributes): Style {
        val style = Style()
        if (elementName.isSpan()) {
            for (indx in 0 until attrs.length) {
                val attrLocalName = attrs.getLocalName(indx)
                val attrValue = attrs.getValue(indx)

                if (attrLocalName.isStyle()) {
                    val styles = attrValue.split(";").dropLastWhile { it.isEmpty() }.map { it.trim() }
                    styles.forEach {
                        if (it.startsWith("color:")) {
                            it.split(":").dropLastWhile { it.isEmpty() }.let {
                                if (it.size >= 2) {
                                    val color = it[1]
                                    
                                    if (color.isNotEmpty()) {
                                        style.fgColor = parseColor(color.trim())
                                    }
                                }
                            }
                        } else if (it.startsWith("background-color:")) {
                            it.split(":").let {
                                if (it.size >= 2) {
                                    val color = it[1]

                                    if (color.isNotEmpty()) {
                                        style.bgColor = parseColor(color)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (elementName.isBold()) {
            style.isBold = true
        }
        if (elementName.isItalic()) {
            style.isItalic = true
        }

        if (elementName.isUnderlined()) {
            style.isUnderLined = true
        }
        for (indx in 0 until attrs.length) {
            val attrLocalName = attrs.getLocalName(indx)
            val attrValue = attrs.getValue(indx)
            if (attrLocalName.isColor()) {
                style.fgColor = attrValue
            }

        }
        return style
    }

    private fun extractAlignmentFromParagraph(elementName: String, attrs: Attributes): TextAlign {
        if (elementName.isParagraph()) {
            for (index in 0 until attrs.length) {
                val attrLocalName = attrs.getLocalName(index)

                if (!attrLocalName.isDataFId() && attrLocalName.isStyle()) {
                    val attrValue = attrs.getValue(index)
                    val styles = attrValue.split(";").dropLastWhile { it.isEmpty() }.map { it.trim() }
                    styles.forEach {
                        if (it.startsWith("text-align:")) {
                            val value = it.split(":").let { if (it.size >= 2) it[1].trim() else null }
                            when (value) {
                                null -> {}
                                "left" -> return TextAlign.LEFT
                                "right" -> return TextAlign.RIGHT
                                "center" -> return TextAlign.CENTER
                                else -> return TextAlign.JUSTIFIED
                            }
                        }
                    }
                }
            }
        }

        return TextAlign.JUSTIFIED
    }

    private fun parseColor(colorString: String): String {
        val trimmedColorString = colorString.trim()
        val colorModel = trimmedColorString.getColorModel()

        if (colorModel != null) {
            val regex = if (colorModel == ColorModel.RGB) {
                4
            } else {
                // RGBA
                5
            }
            val values = trimmedColorString.substring(regex, trimmedColorString.length - 1)
            var r = 0
            var g = 0
            var b = 0
            var a = 1f

            for ((i, rgb) in values.split(",").withIndex()) {

                if (i == 0) {
                    r = rgb.trim().toInt()
                }
                if (i == 1) {
                    g = rgb.trim().toInt()
                }
                if (i == 2) {
                    b = rgb.trim().toInt()
                }
                if (colorModel == ColorModel.RGBA && i == 3) {
                    a = rgb.trim().toFloat()
                }
            }

            return Colors.fromRgba(r, g, b, (a * 255).toInt())
        }

        return if ("yellow" == trimmedColorString.trim()) {
            "#FFFFFF00"
        } else {
            trimmedColorString.takeIf { runCatching { Color.parseColor(it) }.isSuccess } ?: "#00000000"
        }
    }


    private fun extractStringData(htmlString: String): StringHandlerData {
        val xmlData: String = fromHtmlToXml(htmlString)
        var sanitizedString = ""
        val listOfSegments = mutableListOf<SegmentData>()
        val listOfStyles = mutableListOf<Style>()
        val listOfParagraphs = mutableListOf<ParagraphData>()
        val handler = object : DefaultHandler() {
            var paragraphData: ParagraphData? = null
            val currentStyles = mutableListOf<Style>()

            override fun startElement(
                uri: String,
                localName: String,
                qualifiedName: String,
                attributes: Attributes
            ) {
                if (qualifiedName.isParagraph()) {
                    paragraphData = createParagraphData(qualifiedName, attributes)
                }

                if (qualifiedName.isSpan() || qualifiedName.isBold() || qualifiedName.isItalic() || qualifiedName.isUnderlined()) {
                    val style = extractStyleFromSpan(qualifiedName, attributes).let {
                        it.combineStyles(currentStyles)
                    }
                    currentStyles.add(style)
                }
            }

            override fun endElement(uri: String, localName: String, qualifiedName: String) {
                if (qualifiedName.isParagraph()) {
                    sanitizedString += "\n"
                    // add paragraph and reset
                    paragraphData?.let { listOfParagraphs.add(it) }
                    paragraphData = null
                }
                // close the style pushed for this element in startElement
                if (qualifiedName.isSpan() || qualifiedName.isBold() || qualifiedName.isItalic() || qualifiedName.isUnderlined()) {
                    currentStyles.removeAt(currentStyles.lastIndex)
                }
            }

            /**
             * Collects the text found between tags together with the currently active style.
             */
            override fun characters(ch: CharArray, start: Int, length: Int) {
                val str = String(ch, start, length)
                val range = sanitizedString.length..(sanitizedString.length + length - 1)
                listOfSegments.add(SegmentData(segmentString = str, intRange = range))
                sanitizedString += str

                paragraphData = paragraphData?.let { it.copy(paragraph = (it.paragraph + str)) }

                val style = if (currentStyles.isNotEmpty()) currentStyles.last() else null
                listOfStyles.add(style ?: Style())
            }
        }
        val saxParser = SAXParserFactory.newInstance().newSAXParser()
        val `is` = InputSource()
        `is`.encoding = "UTF-8"
        `is`.characterStream = StringReader(xmlData)
        saxParser.parse(`is`, handler)
        sanitizedString = removeLastNewLine(sanitizedString)
        return StringHandlerData(
            sanitizedString,
            listOfStyles,
            listOfParagraphs,
            listOfSegments
        )
    }

    private fun removeLastNewLine(str: String): String {
        val index:Int = str.lastIndexOf("\n")
        if (index == -1 || index != str.lastIndex) {
            return str;
        } else {
            return str.substring(0 until  index)
        }
    }

    private fun foundCharacters(string: String) {
    }

    private fun createParagraphData(qName: String, attributes: Attributes): ParagraphData {
        val alignment = extractAlignmentFromParagraph(qName, attributes)

        return ParagraphData("", alignment)

    }


}
