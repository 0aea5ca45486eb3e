/*
 * Small string transformers attached to address attributes in the country layouts: first-letter
 * title-casing and a trailing comma.
 */
package com.zentaro.address

fun capitalize(string: String): String {
    return if (string.isNotEmpty()) {
        "${if (string[0].isLowerCase()) string[0].titlecase() else string[0]}${
            string.substring(
                1
            )
        }"
    } else string
}

fun addCommaAfter(string: String): String {
    return "$string,"
}
