/*
 * TextView extensions that turn optional styling arguments into a StringParser.State, filling each
 * null with a default. They then set the parsed text and apply the parser's alignment. One
 * overload parses a String, one assigns a Spannable directly, and a compact one parses a
 * Spannable's text at a fixed font size.
 */
package com.zentaro.gucciapp.utils

import android.graphics.Color
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.view.Gravity
import android.widget.TextView

fun TextView.parse(
    aString:String? = null,
    aFontType:String? = null,
    aBoldFontType:String? = null,
    aFontSize:Int? = null,
    aFgColor:Int? = null,
    aBgColor:Int? = null,
    anItalic:Boolean? = false,
    anUnderlined:Boolean? = false,
    aKerning:Float? = null,
    anAlignment:Int? = null,
    aLineSpacing:Float? = null,
    aHide:Boolean? = false,
    aFontStyle:String? = null) {

    // Defaults are a light font, size 16, grey rgb(102, 102, 102), a transparent background,
    // kerning 0, alignment 0 and line height 1. For example, parse("Hi", aFontSize = 20) keeps
    // every default except a size of 20.
    val parser = StringParser(StringParser.State(
        fontType = aFontType ?: "light",
        boldFontType = aBoldFontType,
        fontSize = aFontSize ?: 16,
        fgColor = aFgColor ?: Color.rgb(102, 102, 102),
        bgColor = aBgColor ?: Color.TRANSPARENT,
        italic = anItalic ?: false,
        underlined = anUnderlined ?: false,
        kerning = aKerning ?: 0f,
        alignment = anAlignment ?: 0,
        lineSpacing = aLineSpacing ?: 1f,
        hide = aHide ?: false,
        fontStyle = aFontStyle ?: null
    ), context)
    // A null string sets empty text, and the alignment is still applied afterwards.
    text = aString?.let { parser.parse(it) } ?: ""
    setCustomAlignment(parser.alignment)
}

fun TextView.parse(
    aSpannable: Spannable? = null,
    aFontType:String? = null,
    aBoldFontType:String? = null,
    aFontSize:Int? = null,
    aFgColor:Int? = null,
    aBgColor:Int? = null,
    anItalic:Boolean? = false,
    anUnderlined:Boolean? = false,
    aKerning:Float? = null,
    anAlignment:Int? = null,
    aLineSpacing:Float? = null,
    aHide:Boolean? = false,
    aFontStyle:String? = null) {

    text = aSpannable ?: ""
}

fun TextView.parse(
    aSpannable: Spannable? = null,
    aFgColor:Int? = null,
    aBgColor:Int? = null,
    anUnderlined:Boolean? = false,
    anAlignment:Int? = null,
    aHide:Boolean? = false,
    aFontStyle:String? = null) {

    // Font size is fixed at 50 here, and font, kerning and line height are left to State's own
    // defaults.
    val parser = StringParser(StringParser.State(
        fontSize = 50,
        fgColor = aFgColor ?: Color.rgb(102, 102, 102),
        bgColor = aBgColor ?: Color.TRANSPARENT,
        underlined = anUnderlined ?: false,
        alignment = anAlignment ?: 0,
        hide = aHide ?: false,
        fontStyle = aFontStyle ?: null
    ), context)
    text = aSpannable?.let { parser.parse(it.toString()) } ?: ""
    setCustomAlignment(parser.alignment)
}

/**
 * Applies a [StringParser.TextAlign] code to the text's horizontal gravity, keeping its vertical
 * gravity. JUSTIFIED (and any unknown code) starts at the left and stretches the lines on API 26+.
 */
fun TextView.setCustomAlignment(alignment: Int) {
    val horizontal = when (alignment) {
        StringParser.TextAlign.CENTER -> Gravity.CENTER_HORIZONTAL
        StringParser.TextAlign.RIGHT -> Gravity.END
        else -> Gravity.START
    }
    gravity = (gravity and Gravity.VERTICAL_GRAVITY_MASK) or horizontal
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val justified = alignment !in StringParser.TextAlign.LEFT..StringParser.TextAlign.RIGHT
        justificationMode = if (justified) Layout.JUSTIFICATION_MODE_INTER_WORD else Layout.JUSTIFICATION_MODE_NONE
    }
}
