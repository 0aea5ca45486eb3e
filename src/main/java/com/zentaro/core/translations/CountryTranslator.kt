/*
 * Declares a lookup from an ISO code and a locale identifier to a country name, which may be null.
 */
package com.zentaro.core.translations

internal interface CountryTranslator {
    fun countryNameFromIsoCode(isoCode: IsoCode, destinationLocaleIdentifier: String): String?
}
