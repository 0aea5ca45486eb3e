/*
 * Holds countdown text styling: a color string and an alignment, defaulting to black centered
 * text.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.google.gson.annotations.SerializedName

data class CountdownModel(
    val textColor: String = "#000000",
    val textAlignment: TextAlignment = TextAlignment.CENTER
) {
    /**
     * Gson maps the lowercase JSON values to these constants, and raw holds the same text.
     */
    enum class TextAlignment(val raw: String) {

        @SerializedName("center")
        CENTER("center"),

        @SerializedName("left")
        LEFT("left"),

        @SerializedName("right")
        RIGHT("right")
    }
}
