/*
 * Names the OS as Android plus its SDK level; both factories build a new instance on each call.
 */
package com.zentaro.platform

import android.os.Build

class AndroidPlatform : Platform {
    override val name: String = "Android ${Build.VERSION.SDK_INT}"
}

val platform: Platform
    get() = AndroidPlatform()

val device: Device
    get() = AndroidDevice()
