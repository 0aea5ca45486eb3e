/*
 * Classifies raw tag, attribute and property names by exact, case-sensitive string match, and
 * detects the color function prefix of a color value.
 */
package com.zentaro.gucciapp.utils.stringHandler

internal fun String.getColorModel(): ColorModel? {
    return when {
        // The rgb( check cannot catch rgba( values, because their fourth character is a rather
        // than an opening parenthesis.
        startsWith("rgb(") -> {
            ColorModel.RGB
        }
        startsWith("rgba(") -> {
            ColorModel.RGBA
        }
        else -> {
            // Any other value gives null, including hex colors or an uppercase RGB( prefix.
            null
        }
    }
}

internal fun String.isParagraph(): Boolean{
    return this == "p" || this == "div"
}

internal fun String.isSpan(): Boolean{
    return this == "span"
}

internal fun String.isStyle(): Boolean{
    return this == "style"
}

internal fun String.isDataFId(): Boolean{
    return this == "data-f-id"
}

internal fun String.isColor(): Boolean{
    return this == "color"
}

internal fun String.isBold(): Boolean{
    return this == "b" || this == "strong"
}

internal fun String.isItalic(): Boolean{
    return this == "i" || this == "em"
}

internal fun String.isUnderlined(): Boolean{
    return this == "u"
}
