/*
 * Two paginator styles, each carrying the string Gson reads and writes; fromString returns DEFAULT
 * for any unrecognised string.
 */
package com.zentaro.gucciapp.legacy

import com.google.gson.annotations.SerializedName

enum class PaginatorStyle(val rawValue: String) {

    @SerializedName("default")
    DEFAULT("default"),

    @SerializedName("inverted")
    INVERTED("inverted");

    companion object {

        fun fromString(string: String): PaginatorStyle {
            return values().firstOrNull() { it.rawValue == string } ?: DEFAULT
        }
    }
}
