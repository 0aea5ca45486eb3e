/*
 * Country and language codes that the helpers map to the forms the website expects.
 */
package com.zentaro.utils.extensions

class Constants {
    object Country {
        const val US = "US"
        const val CN = "CN"
        const val CA = "CA"
        const val AU = "AU"
        const val NZ = "NZ"
        /**
         * GB, GB_GCOM, SZ and SZ_GCOM are lowercase, and getCountryForGucciCom matches them
         * case-sensitively.
         */
        const val GB = "gb"
        const val GB_GCOM = "uk"
        const val SZ = "sz"
        const val SZ_GCOM = "ch"
    }

    object Language {
        const val EN_GB: String = "en_GB"
        const val EN_AU: String = "en_AU"
        const val EN: String = "en"
        const val ZH: String = "zh"
        const val ZH_HANS: String = "zh-Hans"
    }
}
