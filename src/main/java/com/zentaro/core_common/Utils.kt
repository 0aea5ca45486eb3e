/*
 * Groups stateless helpers for dialing a number, reading the app version, building UTM parameters
 * and converting to and from Base64.
 */
package com.zentaro.core_common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import java.util.Base64

object Utils {

    fun openPhoneDial(context: Context, phoneNumber: String) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)))
    }

    fun getVersion(context: Context): String {
        return try {
            val packageName = context.packageName
            // From Tiramisu, getPackageInfo takes PackageInfoFlags, and older versions take an int
            // flag.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(
                    packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong())
                )
            } else {
                context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            }
            // Returns an empty string both when versionName is null and when the package lookup
            // fails.
            packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    /**
     * Only the language and the campaign vary between calls; source, medium and content are fixed.
     */
    fun getDefaultUtms(language: String, campaign: String): Map<String, String> {
        val data: MutableMap<String, String> = mutableMapOf()
        data["utm_source"] = "gucciapp_$language"
        data["utm_medium"] = "app"
        data["utm_campaign"] = campaign
        data["utm_content"] = "button_shop_gucci"
        return data
    }

    fun String.base64ToByteArray(): ByteArray {
        // Uses the basic java.util.Base64 alphabet and throws IllegalArgumentException on
        // malformed input.
        return Base64.getDecoder().decode(this)
    }

    fun ByteArray.toBase64String(): String {
        return Base64.getEncoder().encodeToString(this)
    }
}
