/*
 * Reports the device as manufacturer and model, read again on each access.
 */
package com.zentaro.platform

import android.os.Build

class AndroidDevice : Device {
    override val name: String
        get() = "${Build.MANUFACTURER} ${Build.MODEL}"
}
