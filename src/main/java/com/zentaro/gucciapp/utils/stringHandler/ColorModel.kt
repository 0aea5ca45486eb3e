/*
 * Distinguishes the two color function prefixes, rgb( and rgba(, that getColorModel recognizes.
 */
package com.zentaro.gucciapp.utils.stringHandler

internal enum class ColorModel {
    RGB, RGBA
}
