/*
 * Exposes the decoder as a String extension for Kotlin callers and as a static method of the
 * HtmlKt class for Java callers.
 */
@file:JvmName("HtmlKt")

package com.zentaro.gucciapp.utils

fun String.decodingHTMLEntities(): String {
    return Html.decodeHTMLEntities(this)
}
