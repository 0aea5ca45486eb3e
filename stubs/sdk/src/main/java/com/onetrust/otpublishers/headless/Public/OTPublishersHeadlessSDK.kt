/*
 * Stand-in for the OneTrust consent SDK's headless entry point (no registry serves that SDK). It
 * fetches nothing: startSDK succeeds at once. The consent per category is what the user chose on
 * this stand-in's own plain screens (a banner dialog and a preference-centre dialog), kept in
 * shared preferences so every instance answers the same; getConsentStatusForGroupId answers 1
 * (given), 0 (not given, also before any choice) or -1 (a category this stand-in does not know).
 * The categories are the two the app asks about: C0002 (performance) and C0003 (functional).
 */
package com.onetrust.otpublishers.headless.Public

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import java.util.concurrent.CopyOnWriteArrayList

class OTPublishersHeadlessSDK(context: Context) {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    private val listeners = CopyOnWriteArrayList<OTEventListener>()

    /** Nothing to download: the categories are fixed, so the start always succeeds. */
    fun startSDK(domainUrl: String, domainIdentifier: String, languageCode: String, sdkParams: Any?, callback: OTCallback) {
        callback.onSuccess(OTResponse(200, "consent data ready"))
    }

    /** The banner is due until the user has made a choice on one of the screens. */
    fun shouldShowBanner(): Boolean = !prefs.getBoolean(KEY_ANSWERED, false)

    fun getConsentStatusForGroupId(groupId: String): Int =
        if (groupId in GROUP_IDS) prefs.getInt(groupId, 0) else -1

    /** Script that hands the current consent to a web page as window.otConsentGroups. */
    fun getOTConsentJSForWebView(): String =
        GROUP_IDS.joinToString(",", "window.otConsentGroups={", "};") { "\"$it\":${getConsentStatusForGroupId(it)}" }

    /** The same script, under the two property names the app also reads it by. */
    val otConsentJSForWebView: String
        @JvmName("otConsentJSForWebView") get() = getOTConsentJSForWebView()

    val oTConsentJSForWebView: String
        @JvmName("oTConsentJSForWebView") get() = getOTConsentJSForWebView()

    fun addEventListener(listener: OTEventListener) {
        listeners.add(listener)
    }

    fun showBannerUI(activity: Activity) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle("Privacy")
            .setMessage("This app uses performance and functional cookies.")
            .setPositiveButton("Accept all") { _, _ ->
                saveAll(1)
                listeners.forEach { it.onBannerClickedAcceptAll() }
            }
            .setNegativeButton("Reject all") { _, _ ->
                saveAll(0)
                listeners.forEach { it.onBannerClickedRejectAll() }
            }
            .create()
        dialog.setOnShowListener { listeners.forEach { it.onShowBanner(OTUIDisplayReason("banner requested by the app")) } }
        dialog.setOnDismissListener {
            listeners.forEach { it.onHideBanner() }
            listeners.forEach { it.allSDKViewsDismissed("banner") }
        }
        dialog.show()
    }

    fun showPreferenceCenterUI(activity: Activity) {
        val checked = BooleanArray(GROUP_IDS.size) { getConsentStatusForGroupId(GROUP_IDS[it]) == 1 }
        val dialog = AlertDialog.Builder(activity)
            .setTitle("Privacy preferences")
            .setMultiChoiceItems(GROUP_NAMES, checked) { _, which, isChecked ->
                checked[which] = isChecked
                listeners.forEach { it.onPreferenceCenterPurposeConsentChanged(GROUP_IDS[which], if (isChecked) 1 else 0) }
            }
            .setPositiveButton("Confirm choices") { _, _ ->
                save { id -> if (checked[GROUP_IDS.indexOf(id)]) 1 else 0 }
                listeners.forEach { it.onPreferenceCenterConfirmChoices() }
            }
            .setNeutralButton("Accept all") { _, _ ->
                saveAll(1)
                listeners.forEach { it.onPreferenceCenterAcceptAll() }
            }
            .setNegativeButton("Reject all") { _, _ ->
                saveAll(0)
                listeners.forEach { it.onPreferenceCenterRejectAll() }
            }
            .create()
        dialog.setOnShowListener {
            listeners.forEach { it.onShowPreferenceCenter(OTUIDisplayReason("preference center requested by the app")) }
        }
        dialog.setOnDismissListener {
            listeners.forEach { it.onHidePreferenceCenter() }
            listeners.forEach { it.allSDKViewsDismissed("preference_center") }
        }
        dialog.show()
    }

    private fun saveAll(status: Int) = save { status }

    private fun save(status: (String) -> Int) {
        val editor = prefs.edit().putBoolean(KEY_ANSWERED, true)
        GROUP_IDS.forEach { editor.putInt(it, status(it)) }
        editor.apply()
    }

    private companion object {
        const val PREFS = "ot_consent_stand_in"
        const val KEY_ANSWERED = "answered"
        val GROUP_IDS = arrayOf("C0002", "C0003")
        val GROUP_NAMES = arrayOf("Performance", "Functional")
    }
}
