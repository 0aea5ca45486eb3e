/*
 * Two exceptions that put the rejected country code, or the language and country pair, into their
 * message; the sealed interface lets callers match both exhaustively.
 */
package com.zentaro.gucciapp.core_language

sealed interface LanguageException {
    data class InvalidCountryException(val countryCode: String) : LanguageException, Exception("$countryCode is not a valid Country, check country-list.json for valid countries")
    data class InvalidLanguageException(val language: String, val country: String) : LanguageException, Exception("$language is not a valid Language for Country:$country, check country-list.json for valid languages")
}
