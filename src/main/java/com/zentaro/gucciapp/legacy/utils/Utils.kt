/*
 * Turns URL templates into concrete links and opens them in another app. openExternalUrl runs
 * urlByReplacingTemplates first. That fills angle-bracket placeholders from the app language and
 * country, the stored user profile, a session id and a billing receipt. The parsed Uri then goes
 * to open, which adds UTM parameters and fires a VIEW intent. Dependencies are fetched through
 * Hilt entry points on the application context on every call, so the object keeps no state of its
 * own.
 */
package com.zentaro.gucciapp.legacy.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zentaro.core_common.getCountryForGucciCom
import com.zentaro.core_common.getSha256
import com.zentaro.core_common.sharedPreferences
import com.zentaro.gucciapp.core_language.di.AppCountryEntryPoint
import com.zentaro.gucciapp.core_language.di.AppLanguageEntryPoint
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.di.UtmManagerEntryPoint
import com.zentaro.utils.extensions.getLanguageForGucciCom
import dagger.hilt.EntryPoints
import java.net.URLEncoder

object Utils {
    fun openExternalUrl(
        url: String, context: Context?,
        autologin: Boolean = false,
        localUtms: Map<String, String>? = null
    ) {
        // A null context ends the call silently: nothing is built or opened.
        if (context == null) return

        // Placeholders are filled before parsing, so "<LANG>/<COUNTRY>" with language en and
        // country it becomes "en/it" before the Uri is made.
        val parsedUrl = Uri.parse(url.urlByReplacingTemplates(context))
        open(parsedUrl, context, localUtms)
    }

    private fun open(uri: Uri, context: Context, localUtms: Map<String, String>?) {
        val utmManager =
            EntryPoints.get(context.applicationContext, UtmManagerEntryPoint::class.java).utmManager
        // The caller's localUtms go to the UTM manager together with the Uri, and the Uri it
        // returns is the one opened.
        val urlWithUtm = utmManager.appendUtmToUrl(uri, context, localUtms)
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, urlWithUtm)
            val packageName = context.applicationContext?.packageName
            browserIntent.putExtra("com.android.browser.application_id", packageName)
            // The context may not be an Activity, and starting an activity from a non-Activity
            // context without this flag throws.
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(browserIntent)
        } catch (e: Exception) {
            // Failures such as no app able to handle the Uri are only logged, so the caller gets
            // no signal.
            e.printStackTrace()
        }
    }

    fun String.urlByReplacingTemplates(context: Context): String {
        val appLanguage =
            EntryPoints.get(context.applicationContext, AppLanguageEntryPoint::class.java).getAppLanguage()
        val appCountry =
            EntryPoints.get(context.applicationContext, AppCountryEntryPoint::class.java).getAppCountry()

        val deploymentEnvironment = "prod"
        val platform = "android"

        // The _GCOM placeholders get lower-cased values from the helper functions, while <COUNTRY>
        // and <LANG> get the raw stored values.
        val appCountryGCom = appCountry.getCountryForGucciCom().lowercase()
        val appLanguageGCom =
            appLanguage.getLanguageForGucciCom(appCountry.getCountryForGucciCom()).lowercase()

        val userProfile = MyAccountUtils.shared.loadUserProfile()

        // With no stored profile, the id, name and e-mail are empty, so their placeholders vanish
        // from the URL.
        val userId = userProfile?.customerId.orEmpty()

        val sessionId =
            context.sharedPreferences("GucciAppPreferences").getString("UDID", "")
                .orEmpty()

        val userName = userProfile?.fullName?.let { URLEncoder.encode(it, "utf-8") }.orEmpty()
        val userEmail = userProfile?.email?.let { URLEncoder.encode(it, "utf-8") }.orEmpty()

        var result: String = this.replace("<STAGE>", deploymentEnvironment)
            .replace("<PLATFORM>", platform)
            .replace("<COUNTRY>", appCountry)
            .replace("<COUNTRY_GCOM>", appCountryGCom)
            .replace("<LANG>", appLanguage)
            .replace("<LANG_GCOM>", appLanguageGCom)
            .replace("<USER_ID>", userId)
            .replace("<SESSION_ID>", sessionId)
            .replace("<USER_NAME>", userName)
            .replace("<USER_EMAIL>", userEmail)

        // The private token placeholder is replaced by the SHA-256 of the encoded e-mail followed by its key
        val concatenationResult = result
        // The lazy group stops at the first '>', so the key is non-empty and holds no '>'.
        val regex = Regex("""<PRIVATE_TOKEN=(?<key>.+?)>""")
        regex.find(concatenationResult)?.let { match ->
            if (match.groups.count() > 1) {
                val key = match.groups[1]?.value.orEmpty()
                val privateToken = "$userEmail$key"
                val token = URLEncoder.encode(privateToken.getSha256(), "utf-8").orEmpty()
                // The whole marker, such as <PRIVATE_TOKEN=k1>, becomes the URL-encoded hash.
                // Without a marker, result is left as it was.
                result = regex.replace(concatenationResult, token)
            }
        }
        // A missing billing manager or receipt gives an empty string, so the placeholder is
        // removed rather than left in the URL.
        result = result.replace(
            "<RECEIPT_SG>",
            URLEncoder.encode(
                InAppBillingManager.getInstance()?.getLocalPurchaseReceipt(InAppBillingManager.Skus.VIRTUAL_SNEAKERS)
                    .orEmpty(),
                "utf-8"
            )
        )

        return result
    }
}
