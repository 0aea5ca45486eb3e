/*
 * Renders an ISO country code as a country name in a target locale.
 */
package com.zentaro.core.translations

import java.util.Locale

internal class AndroidCountryTranslator : CountryTranslator {
    /**
     * Underscores become hyphens so identifiers like en_GB parse as language tags.
     */
    override fun countryNameFromIsoCode(isoCode: IsoCode, destinationLocaleIdentifier: String): String? =
        Locale("", isoCode.name.uppercase()).getDisplayCountry(Locale.forLanguageTag(destinationLocaleIdentifier.replace("_", "-")))
}
