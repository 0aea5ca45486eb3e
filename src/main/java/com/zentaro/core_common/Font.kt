/*
 * Lists text style keys, and each constant carries a raw string such as "bodySBook" for lookups by
 * name.
 */
package com.zentaro.core_common

enum class Font(val rawValue: String) {
    HS("hs"),
    H1("h1"),
    H2("h2"),
    H3("h3"),
    H4("h4"),
    H5("h5"),
    H6("h6"),
    BODY1("body1"),
    TEXT_CTA("textCTA"),
    TEXT_INPUT("textInput"),
    TEXT_INPUT_MEDIUM("textInputMedium"),
    TEXT_DETAILS("textDetails"),
    H6_STRIKE_THROUGH("h6StrikeThrough"),
    BODY_XL_LIGHT("bodyXLLight"),
    BODY_XL_MEDIUM("bodyXLMedium"),
    BODY_LIGHT("bodyLight"),
    BODY_MEDIUM("bodyMedium"),
    BODY_MEDIUM_UNDERLINED("bodyMediumUnderlined"),
    BODY_S_BOOK("bodySBook"),
    BODY_S_MEDIUM("bodySMedium"),
    BODY_S_MEDIUM_UNDERLINED("bodySMediumUnderlined"),
}
