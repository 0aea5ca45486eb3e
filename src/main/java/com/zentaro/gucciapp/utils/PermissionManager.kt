/*
 * Wraps the AndroidX multiple-permissions launcher so callers can request permissions with a
 * callback or as a suspend call. Each request is stored under a key built from its sorted
 * permission names. When results arrive, the same key is rebuilt from the result map to find the
 * waiting callback, run it and remove it.
 */
package com.zentaro.gucciapp.utils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PermissionManager private constructor(private val activity: WeakReference<AppCompatActivity>) {
    companion object {
        fun attach(activity: AppCompatActivity) = PermissionManager(WeakReference(activity))
    }

    private data class PermissionRequest(
        val permissions: Array<out String>,
        val callback: (Map<String, Boolean>) -> Unit
    )

    private var requests: MutableMap<String, PermissionRequest> = mutableMapOf()
    /**
     * Registered while the object is being built, so attach must be called before the activity is
     * started, as the AndroidX result API requires. If the weak reference is already cleared, the
     * launcher is null and request only stores the callback.
     */
    private val permissionCheck: ActivityResultLauncher<Array<String>>? = activity.get()
        ?.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantResults ->
            val permissionsKey = getPermissionsKey(grantResults.keys.toTypedArray())
            requests[permissionsKey]?.callback?.invoke(grantResults);
            requests.remove(permissionsKey)
        }

    fun request(vararg permissions: String, callback: (Map<String, Boolean>) -> Unit) {
        val request = PermissionRequest(permissions, callback)
        // Because the names are sorted, the order they are listed in does not matter: CAMERA then
        // RECORD_AUDIO gives the same key as a result map that lists them the other way round. A
        // second request for the same set replaces the earlier callback.
        val permissionsKey = getPermissionsKey(request.permissions)
        requests[permissionsKey] = request
        permissionCheck?.launch(arrayOf(*permissions))
    }

    suspend fun suspendRequest(vararg permissions: String) = suspendCoroutine<Map<String, Boolean>> { continuation ->
        request(*permissions, callback = { continuation.resume(it) })
    }

    // Sorts the permissions in place and concatenates them into a lookup key
    private fun getPermissionsKey(permissions: Array<out String>): String {
        permissions.sort()
        var permissionsKey = ""
        for (i in permissions.indices) {
            permissionsKey += permissions[i]
        }

        return permissionsKey
    }
}
