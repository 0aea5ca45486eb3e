/*
 * Defines a fixed set of user titles, each with a raw string, and a case-insensitive lookup from a
 * string back to a title.
 */
package com.zentaro.gucciapp.composeElements.models.g9

enum class UserTitle(val rawValue: String) {
    A("A"),
    N("N"),
    DR("dr"),
    MISS("miss"),
    MR("mr"),
    MRS("mrs"),
    MS("ms"),
    REV("rev");

    companion object {
        // Retorna la constante UserTitle (si existe) según un String
        fun getFromValue(value: String?): UserTitle? {
            // Null input or an unknown string falls through to else and gives null, while "MR"
            // lowercases to "mr" and gives MR.
            return when (value?.lowercase()) {
                "a" -> A
                "n" -> N
                "dr" -> DR
                "miss" -> MISS
                "mr" -> MR
                "mrs" -> MRS
                "ms" -> MS
                "rev" -> REV
                else -> null
            }
        }
    }
}
