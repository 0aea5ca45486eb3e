/*
 * Exposes a human-readable device name behind a platform-neutral interface.
 */
package com.zentaro.platform

interface Device {
    val name: String
}
