/*
 * Extension helpers that let fragments, and in a few cases contexts and activities, check and
 * request runtime permissions, build file paths under the app's external files directory, convert
 * dp to pixels, read display metrics and collect flows tied to a lifecycle. Most Fragment versions
 * forward to requireContext(), so they throw if the fragment is not attached. The callback-based
 * permission request registers an activity-result launcher and launches it at once.
 */
package com.zentaro.gucciapp.utils.extensions

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.text.Spannable
import android.util.TypedValue
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.utils.StringParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.io.File

fun Fragment.checkTryOnAvailability(): Boolean {
    return requireContext().checkTryOnAvailability()
}
/**
 * Stops at the first permission that is not granted and returns false; with no permissions passed,
 * the loop is skipped and the result is true.
 */
fun Fragment.permissionsGranted(vararg permissions: String): Boolean {
    for (permission in permissions) {
        if (ActivityCompat.checkSelfPermission(requireContext(), permission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }

    return true
}

fun Context.permissionsGranted(vararg permissions: String): Boolean {
    for (permission in permissions) {
        if (ActivityCompat.checkSelfPermission(this, permission)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
    }

    return true
}

fun Fragment.permissionsRequest(
    permissions: Array<String>,
    onGrant: () -> Unit = {},
    onDeny: () -> Unit = {}
) {
    // registerForActivityResult runs on every call, so this overload must be called while the
    // fragment is no further than CREATED, for example in onCreate. A single permission uses the
    // single-permission contract, whose boolean result picks onGrant or onDeny.
    if (permissions.size == 1) {
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { result ->

            if (result) onGrant() else onDeny()
        }.launch(permissions[0])
    } else {
        // The result maps each permission to whether it was granted. An empty map reaches onDeny
        // when permissions were asked for (a cancelled request), and onGrant when none were.
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            run breaking@{
                if (result.isEmpty() && permissions.isNotEmpty()) {
                    onDeny()
                    return@breaking
                }
                if (result.isNotEmpty()) {
                    for ((_, value) in result) {
                        if (!value) {
                            onDeny()
                            // Leaves the run block, so onDeny fires once and onGrant is skipped.
                            return@breaking
                        }
                    }
                }

                onGrant()
            }
        }.launch(permissions)
    }
}

fun Fragment.permissionsRequest(
    permissions: Array<String>,
    tag: Int
) {
    // Results arrive in the activity's onRequestPermissionsResult with tag as the request code.
    ActivityCompat.requestPermissions(requireActivity(), permissions, tag)
}

fun Fragment.getFolderDir(): File? {
    return requireContext().getExternalFilesDir(null)
}

fun Fragment.getPathAndFile(fileName: String): Pair<String, File?> {
    val folderDir = getFolderDir() ?: return Pair("", null)
    // fileName is appended with no separator, so it must start with one; "/photo.jpg" gives
    // "<dir>/photo.jpg".
    val path = folderDir.absolutePath + fileName
    val file = File(path)
    // Removes any earlier file so the caller gets a fresh path; if the external directory is
    // unavailable, the result is an empty path and a null file.
    if (file.exists()) file.delete()
    return Pair(path, file)

}

/**
 * Uses the same path rule as getPathAndFile but leaves an existing file in place.
 */
fun Fragment.getFile(fileName: String): File? {
    val folderDir = getFolderDir() ?: return null
    val path = folderDir.absolutePath + fileName
    return File(path)

}

fun Fragment.isTablet(): Boolean {
    return resources.getBoolean(R.bool.isTablet)
}

/**
 * Grid column count: 4 on tablets, 2 otherwise.
 */
fun Fragment.getColumns(): Int {
    return if (isTablet()) 4 else 2
}

val Fragment.columns: Int
    @JvmName("columnsCount") get() = getColumns()

/**
 * A null or detached fragment yields 0. toInt truncates, so 10 dp at density 2.75 gives 27.5,
 * which becomes 27.
 */
fun Fragment?.dpToPx(value: Int) =
    this?.context?.let {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            it.resources.displayMetrics
        ).toInt()
    } ?: 0

fun Fragment?.dpToPx(value: Double) =
    this?.context?.let {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            it.resources.displayMetrics
        ).toInt()
    } ?: 0

fun Fragment?.dpToPx(value: Float) =
    this?.context?.let {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value,
            it.resources.displayMetrics
        ).toInt()
    } ?: 0

fun Fragment.displayDensity() = requireContext().displayDensity()
fun Fragment.displayHeight() = requireContext().displayHeight()
fun Fragment.displayHeightDp() = requireContext().displayHeightDp()
fun Fragment.displayWidth() = requireContext().displayWidth()
fun Fragment.displayWidthDp() = requireContext().displayWidthDp()

fun Fragment.parseString(state: StringParser.State, string: String): Spannable {
    return StringParser(state, requireContext()).parse(string)
}

fun Fragment.showToast(message: String, length: Int = Toast.LENGTH_LONG) {
    Toast.makeText(requireContext(), message, length).show()
}

fun Fragment.sharedPreferences(name: String, mode: Int = Context.MODE_PRIVATE): SharedPreferences =
    requireContext().sharedPreferences(name, mode)

/**
 * flowWithLifecycle collects only while the fragment's own lifecycle is at least STARTED,
 * cancelling below that and restarting on return.
 */
fun <T> Fragment.collect(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { action(it) }
    }
}

/**
 * Same as the Fragment version, bound to the activity's lifecycle.
 */
fun <T> AppCompatActivity.collect(flow: Flow<T>, action: suspend (T) -> Unit) {
    lifecycleScope.launch {
        flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { action(it) }
    }
}
