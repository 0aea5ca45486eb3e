/*
 * Holds the app's version name and code, both kept as strings.
 */
package com.zentaro.platform

data class AppConfig(
    val versionName: String,
    val buildNumber: String
)
