/*
 * Holds small extension helpers for Android and Kotlin code: hashing strings to hex, country-code
 * substitution, notification checks, dp-to-px conversion, coroutine resumption, status bar
 * appearance and UTC date parsing. Each helper stands alone and keeps no shared state. The only
 * link between them is that areNotificationsFullyEnabled calls isFullyEnabled on every channel.
 */
package com.zentaro.core_common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Build
import android.util.TypedValue
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CancellableContinuation
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume

fun Context.sharedPreferences(name: String, mode: Int = Context.MODE_PRIVATE): SharedPreferences =
    getSharedPreferences(name, mode)

@Throws(NoSuchAlgorithmException::class)
fun String.getSha256(): String {
    // Hashes the UTF-8 bytes and prints each byte as two lowercase hex digits, so the result
    // is always 64 characters long.
    return MessageDigest
        .getInstance("SHA-256")
        .apply { update(toByteArray()) }
        .digest()
        .joinToString("") { String.format("%02x", it) }
}

fun getSha1(value: String): String {
    // Works the same way as getSha256, but the SHA-1 digest gives 40 hex characters.
    return MessageDigest
        .getInstance("SHA-1")
        .apply { update(value.toByteArray()) }
        .digest()
        .joinToString("") { String.format("%02x", it) }
}

@Suppress("SpellCheckingInspection")
fun String.getCountryForGucciCom(): String {
    // Only all-lowercase or all-uppercase input is mapped, so "gb" becomes "uk" and "SZ" becomes
    // "CH", while "Gb" is returned unchanged.
    return when (this) {
        "gb" -> "uk"
        "sz" -> "ch"
        "gb".uppercase() -> "uk".uppercase()
        "sz".uppercase() -> "ch".uppercase()
        else -> this
    }
}

// Checks the global notification switch, the runtime permission and every channel
fun NotificationManagerCompat.areNotificationsFullyEnabled(context: Context): Boolean {
    if (!areNotificationsEnabled()) return false
    // The POST_NOTIFICATIONS runtime permission exists only from API 33, so older devices rely on
    // the global switch alone.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    ) return false
    // When the app has no channels, all() returns true.
    return notificationChannels.all { it.isFullyEnabled(this) }
}

fun NotificationChannel.isFullyEnabled(notificationManager: NotificationManagerCompat): Boolean {
    if (this.importance == NotificationManager.IMPORTANCE_NONE) return false
    // Channel groups can be blocked only from API 28, so older devices count a non-NONE channel as
    // enabled.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return true
    // If the group lookup returns null, the channel is treated as enabled.
    val group = notificationManager.getNotificationChannelGroup(this.group) ?: return true
    return group.isBlocked == false
}

/**
 * Uses the system display metrics rather than an activity's and returns a Float, so 16.toPx at
 * density 2.0 gives 32f.
 */
val Number.toPx
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
    )

inline fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    // Resumes only while the continuation is still active, so a continuation that was already
    // resumed or cancelled is not resumed again.
    if (isActive) resume(value)
}

fun Activity.setAppearanceLightStatusBars(value: Boolean) {
    // A value of true requests dark status bar icons for a light background.
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
        value
}

fun Fragment.setAppearanceLightStatusBars(value: Boolean) {
    // requireActivity throws if the fragment is not attached.
    requireActivity().setAppearanceLightStatusBars(value)
}

/**
 * Parses the string in UTC with the given pattern; returns null if it can't be parsed.
 * The default pattern treats the trailing Z as a literal, e.g. 2012-04-23T18:25:43.511Z
 */
@SuppressLint("SimpleDateFormat")
fun String.parseDate(pattern: String = "yyyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): Date? {
    // A new formatter is built on every call because SimpleDateFormat holds mutable state and is
    // not thread-safe.
    val simpleDateFormat = SimpleDateFormat(pattern, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("utc")
    }
    return try {
        simpleDateFormat.parse(this@parseDate)
    } catch (ex: ParseException) {
        // Only ParseException is caught, so an invalid pattern still throws
        // IllegalArgumentException.
        null
    }
}
