/*
 * Names a place, with an ISO code that may be absent.
 */
package com.zentaro.nfccore.domain.model

import com.zentaro.core.translations.IsoCode

data class Location(val isoCode: IsoCode?, val name: String)
