/*
 * Stores a push token locally and registers it with the server through the Retrofit pushTokensApi.
 * savePushToken saves the token in the default shared preferences and then calls
 * sendTokenToServer. sendTokenToServer builds a PushTokenModel from the locale, country and
 * package name, and posts it on a background coroutine. The customer id is worked out on the
 * calling thread before the coroutine starts.
 */
package com.zentaro.gucciapp.utils

import android.content.Context
import android.util.Log
import androidx.preference.PreferenceManager
import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import com.zentaro.gucciapp.legacy.data.models.PushTokenModel
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import com.zentaro.gucciapp.service.MessagingService
import com.zentaro.gucciapp.utils.extensions.sharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class NotificationManager @Inject constructor(
    private val helper: RetrofitHelper,
    @ApplicationContext private val context: Context,
) {
    fun savePushToken(token: String) {
        Log.i(MessagingService.TAG, "-> Saving token $token")
        // Saved under the key PushToken with apply, which writes to disk asynchronously, so the
        // upload below does not wait for the write.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("PushToken", token)
            .apply()

        sendTokenToServer(token)
    }

    fun sendTokenToServer(token: String) {
        val userProfile = MyAccountUtils.shared.loadUserProfile()
        // Falls back to the stored device id when no profile is available
        val customerId = userProfile?.customerId
            ?: context.sharedPreferences("GucciAppPreferences")
                .getString("UDID", "")
            ?: ""

        GlobalScope.launch {
            Log.d(MessagingService.TAG, "Sending token $token")
            val tokenModel = PushTokenModel()
            tokenModel.token = token
            tokenModel.lang = getLocalized("lang")
            tokenModel.production = true
            tokenModel.platform = "Android".uppercase()
            tokenModel.badge = 0
            tokenModel.country = Language.getCountry(context).lowercase()
            tokenModel.bundleId = GucciApplication.instance.packageName
            tokenModel.version = "24"
            val sendLog = getRemoteLocalized("configuration_notification_log")
            // The customer id is sent only when the remote value is exactly the string true; any
            // other value leaves userId unset.
            if (sendLog == "true") {
                tokenModel.userId = customerId
            }

            // Network and parsing failures are caught and printed, so a failed upload is not
            // retried.
            try {
                val apiResponse = helper.pushTokensApi.postPushToken(tokenModel);
                val result = apiResponse.body()
                Log.d(MessagingService.TAG, "Sent token ${result?.token}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
