/*
 * Holds a country's display name and the flag icon looked up from its optional ISO code.
 */
package com.zentaro.feature_nfc.ui.mapper

import com.zentaro.core.translations.IsoCode
import com.zentaro.gucciapp.composeElements.Flags

class LocationUI(isoCode: IsoCode?,  countryName: String)  {
    val icon = Flags.getFlagFromString(isoCode?.toFlagIsoCode())
    val countryName: String = countryName
}
