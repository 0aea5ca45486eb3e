/*
 * Requests the notification permission on Android 13 and later and waits for any answer. It
 * ignores what the user chose.
 */
package com.zentaro.gucciapp.common.authentication

import android.Manifest
import android.os.Build
import com.zentaro.gucciapp.utils.PermissionManager
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class NotificationStage(
    private val permissionManager: PermissionManager
) : PipelineStage<Unit> {

    /**
     * Waits at most 5000 ms; a null from the timeout is turned into Unit so the pipeline goes on.
     */
    override suspend fun run(): Unit = withTimeoutOrNull(5000) {
        // Older versions grant notifications without a runtime prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return@withTimeoutOrNull
        suspendCancellableCoroutine<Unit> { continuation -> permissionManager.request(*arrayOf(Manifest.permission.POST_NOTIFICATIONS)) { continuation.resume(Unit) } }
    } ?: Unit
}
