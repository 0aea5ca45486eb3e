/*
 * The call-to-action styles the content carries as raw strings ("primary", "secondary", ...), the
 * same values the view-based CtaView uses. Realm stores the raw value; fromString reads it back.
 */
package com.zentaro.gucciapp.composeElements.components

enum class CtaStyle(val rawValue: String) {
    PRIMARY("primary"),
    PRIMARY_INVERTED("primaryInverted"),
    SECONDARY("secondary"),
    SECONDARY_INVERTED("secondaryInverted");

    companion object {
        /**
         * A null or unknown value gives PRIMARY.
         */
        fun fromString(value: String?): CtaStyle = entries.firstOrNull { it.rawValue == value } ?: PRIMARY
    }
}
