/*
 * Builds the hosted login and logout addresses for My Account, scoped by the device country and a
 * matching supported language; login also creates a fresh PKCE verifier and challenge pair and
 * returns it together with its address.
 */
package com.zentaro.gucciapp.ui.myaccount

import android.content.Context
import com.google.gson.Gson
import com.zentaro.gucciapp.core_language.Language
import com.okta.oidc.util.CodeVerifierUtil
import java.util.Base64

object MyAccountOkta {
    fun getSpaUrl(context: Context): PKCEChallenge {
        val country = Language.getCountry(context).lowercase()
        val language = getLanguageForMyAccount(country, context)
        // A new random verifier is made on each call; only its derived challenge goes into the
        // address, and the verifier stays in the result for the later code exchange.
        val codeVerifier = CodeVerifierUtil.generateRandomCodeVerifier()
        val codeChallenge = CodeVerifierUtil.deriveCodeVerifierChallenge(codeVerifier)
        val pkceChallenge = PKCEChallenge(codeVerifier, codeChallenge)

        val pkceMap = mapOf(
            "clientId" to "YOUR_OKTA_CLIENT_ID",
            "codeChallenge" to pkceChallenge.challenge,
            "redirectUri" to "exampleapp://login"
        )

        // The PKCE config is passed as Base64-encoded JSON
        pkceChallenge.url = "https://login.shop.example/${country}/${language}/access/view?" +
                "pkceConfig=${
                    Base64.getEncoder().encodeToString(Gson().toJson(pkceMap).toByteArray())
                }" +
                "&returnURI=exampleapp://login"
        // url is set before returning, though the field itself is nullable.
        return pkceChallenge
    }

    fun getLogoutUrl(context: Context): String {
        val country = Language.getCountry(context).lowercase()
        val language = getLanguageForMyAccount(country, context)

        val pkceMap = mapOf("clientId" to "YOUR_OKTA_CLIENT_ID")

        return "https://login.shop.example/${country}/${language}/exampleapp/logout?" +
                "pkceConfig=${
                    Base64.getEncoder().encodeToString(Gson().toJson(pkceMap).toByteArray())
                }"
    }

    // Picks the first supported language of the country that matches the current language code
    fun getLanguageForMyAccount(country: String, context: Context): String {
        // The localized lang string must have at least two characters, or substring throws; for
        // example, "fr_FR" gives "fr".
        val primaryLanguage = Language.getLocalizedString("lang").substring(0, 2)
        val availableLanguages = Language.getCountryDescription(country, context).supportedLang.keys

        for (lang in availableLanguages) {
            if (lang.startsWith(primaryLanguage)) return lang
        }
        // When no supported key matches, the bare two-letter code is used.
        return primaryLanguage
    }
}
