/*
 * Reads and writes booleans in the same preferences file the tracker uses. Missing keys read as
 * false, whereas the tracker treats a missing AnalyticsEnabled as true.
 */
package com.zentaro.feature_nfc.storage

import android.content.Context
import androidx.core.content.edit
import com.zentaro.core_common.sharedPreferences

class LocalStorage(context: Context) {
    private val prefs = context.sharedPreferences("GucciAppPreferences")

    fun getBoolean(key: String): Boolean {
        return prefs.getBoolean(key, false)
    }

    fun saveBoolean(key: String, value: Boolean) {
        // The KTX edit block applies asynchronously by default.
        prefs.edit {
            putBoolean(key, value)
        }
    }
}
