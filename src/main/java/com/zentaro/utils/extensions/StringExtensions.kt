/*
 * Strips tag markup from text and translates country and language codes into the form the website
 * uses.
 */
package com.zentaro.utils.extensions

fun String.removeHTML(): String {
    var stringWithoutHtml = this
    val firstTagCloseIndex = this.indexOf('>', this.indexOf('<'))
    val firstTagOpenIndex = this.lastIndexOf('<', firstTagCloseIndex)
    // Removal needs a '<' and a '>' after it. Without both, the text is returned unchanged.
    if (firstTagOpenIndex >= 0 && firstTagCloseIndex >= 0) {
        // Removes the first '>' after a '<', back to the last '<' before it, so "<b>Hi</b>"
        // becomes "Hi</b>".
        stringWithoutHtml = this.removeRange(firstTagOpenIndex..firstTagCloseIndex)
        // Then removes the last '<' before the last '>', through the first '>' after it, so
        // "Hi</b>" becomes "Hi", and recurses while a further pair of brackets remains.
        val lastTagOpenIndex = stringWithoutHtml.lastIndexOf('<', stringWithoutHtml.lastIndexOf('>'))
        val lastTagCloseIndex = stringWithoutHtml.indexOf('>', lastTagOpenIndex)
        if (lastTagOpenIndex >= 0 && lastTagCloseIndex >= 0) {
            stringWithoutHtml = stringWithoutHtml.removeRange(lastTagOpenIndex..lastTagCloseIndex)
            return stringWithoutHtml.removeHTML()
        }
    } else return stringWithoutHtml
    return stringWithoutHtml
}


fun String.getCountryForGucciCom(): String {
    // The match is exact and case-sensitive: "gb" becomes "uk" and "sz" becomes "ch". Anything
    // else, including "GB", passes through.
    return when(this) {
        Constants.Country.GB -> Constants.Country.GB_GCOM
        Constants.Country.SZ -> Constants.Country.SZ_GCOM
        else -> this
    }
}

/**
 * For en, the country (ignoring case) picks the variant: US and CA keep en, AU and NZ get en_AU,
 * and all others get en_GB. zh-Hans becomes zh.
 */
fun String.getLanguageForGucciCom(country: String): String {
    return when(this) {
        Constants.Language.EN -> {
            when(country.uppercase()) {
                Constants.Country.US -> Constants.Language.EN
                Constants.Country.CA -> Constants.Language.EN
                Constants.Country.AU -> Constants.Language.EN_AU
                Constants.Country.NZ -> Constants.Language.EN_AU
                else -> Constants.Language.EN_GB
            }
        }
        Constants.Language.ZH_HANS -> Constants.Language.ZH
        else -> this
    }
}
