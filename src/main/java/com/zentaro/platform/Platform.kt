/*
 * Exposes a human-readable operating-system name behind a platform-neutral interface.
 */
package com.zentaro.platform

interface Platform {
    val name: String
}
