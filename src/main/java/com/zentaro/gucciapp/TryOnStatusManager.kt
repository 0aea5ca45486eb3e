/*
 * Process-wide singleton holding one mutable status, which starts as NOT_INITIALIZED.
 */
package com.zentaro.gucciapp

object TryOnStatusManager {
    var wannaStatus: TryOnStatus = TryOnStatus.NOT_INITIALIZED
}
