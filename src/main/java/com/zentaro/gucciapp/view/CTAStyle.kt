/*
 * Lists four style variants, each paired with its lower-camel-case string value.
 */
package com.zentaro.gucciapp.view

enum class CTAStyle(val style: String) {
    PRIMARY("primary"),
    PRIMARY_INVERTED("primaryInverted"),
    SECONDARY("secondary"),
    SECONDARY_INVERTED("secondaryInverted")
}
