/*
 * Holds a text position read from JSON, with start parsed into coordinates and length read from
 * the key lenght. isValid is true only when both parse, because either getter returns null on
 * missing or malformed text.
 */
package com.zentaro.gucciapp.data.models

import com.google.gson.annotations.SerializedName

class FormPosition {
    var start  : String? = null
    @SerializedName("lenght") val length: String? = null
    /**
     * start debe ser un String con formato "x:y"
     * @return el par <x, y> o `null` si el formato es inválido.
     */
    fun getCoordinates(): Pair<Int, Int>? {
        val parts = start?.split(":") ?: return null
        // Extra parts are ignored, so "3:4:5" yields (3, 4).
        if (parts.size < 2) return null
        return try {
            Pair(parts[0].toInt(), parts[1].toInt())
        } catch (e: NumberFormatException) {
            null
        }
    }

    // length parsed as a number, or null if missing or not numeric
    fun getLengthValue(): Int? = length?.toIntOrNull()

    fun isValid(): Boolean {
        return getCoordinates() != null && getLengthValue() != null
    }
}
