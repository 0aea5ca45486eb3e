/*
 * Holds an RGBA color and renders it as a space-separated filter string.
 */
package com.zentaro.gucciapp.legacy.data.models

data class MakeupColorModel(
        var red: Float?,
        var green: Float?,
        var blue: Float?,
        var alpha: Float?
) {

    /**
     * For example, red 1.0, green null, blue 0.5 and alpha null give "1.0 0 0.5".
     */
    fun toFilterString(): String {
        val r = "${red ?: 0}"
        val g = "${green ?: 0}"
        val b = "${blue ?: 0}"
        val a = if (alpha != null) " $alpha" else ""
        return "$r $g $b$a"
    }
}
