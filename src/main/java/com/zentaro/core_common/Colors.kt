/*
 * Builds hash-prefixed hex colour strings from integer channels, putting alpha before red, green
 * and blue.
 */
package com.zentaro.core_common

object Colors {

    fun fromRgb(red: Int, green: Int, blue: Int): String =
        "#${red.toHexString()}${green.toHexString()}${blue.toHexString()}"

    /**
     * For example, fromRgba(255, 0, 0, 128) gives "#80ff0000", in lowercase hex.
     */
    fun fromRgba(red: Int, green: Int, blue: Int, alpha: Int): String =
        "#${alpha.toHexString()}${red.toHexString()}${green.toHexString()}${blue.toHexString()}"

    /**
     * Pads single digits to two characters, so 10 becomes "a" and then "0a".
     */
    private fun Int.toHexString(): String {
        val hexString = toString(16)
        return if (hexString.length < 2) "0$hexString" else hexString
    }

    const val WHITE = "#FFFFFFFF"
    const val TRANSPARENT = "#00000000"
    const val YELLOW = "#FFFFFF00"
}
