/*
 * Opens qrContent if it is set, passing its second value first and an empty map.
 */
package com.zentaro.gucciapp

internal fun MainActivity.openQrContent() {
    qrContent?.let {
        openContent(it.second, it.first, emptyMap())
    }
}
