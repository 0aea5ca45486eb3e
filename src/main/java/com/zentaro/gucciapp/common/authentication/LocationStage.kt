/*
 * Asks for foreground location (fine and coarse) through the permission manager and stops unless
 * every one was granted. If background location is not already held, it asks for it next and
 * passes whether it was granted to the marketing integration's geofencing switch. The two requests
 * always run in that order, because background location is only requested once foreground access
 * exists.
 */
package com.zentaro.gucciapp.common.authentication

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.zentaro.gucciapp.utils.PermissionManager
import com.zentaro.push_notifications.remote.SalesforceMarketingCloudIntegration

class LocationStage(
    private val activity: Context,
    private val permissionManager: PermissionManager,
    private val salesforceMarketingCloudIntegration: SalesforceMarketingCloudIntegration
) : PipelineStage<Unit> {

    override suspend fun run() {
        // ask for regular location permissions
        val foregroundResult: Map<String, Boolean> = permissionManager.suspendRequest(*arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ))
        // An empty result map counts as granted, since all on no values is true.
        val permissionsGranted = foregroundResult.values.all { it }

        if (!permissionsGranted) return

        // ask for background location tracking
        if (hasBackgroundPermission()) return

        val backgroundResult: Map<String, Boolean> = permissionManager.suspendRequest(*arrayOf(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ))

        val backgroundPermissionGranted = backgroundResult.values.all { it }
        // Geofencing is set only on this path; when background access was already held, the early
        // return skips it.
        salesforceMarketingCloudIntegration.setGeofencing(backgroundPermissionGranted)
    }

    /**
     * Below Android 10 (Q), background location is not a separate runtime permission, so it counts
     * as held.
     */
    private fun hasBackgroundPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
}
