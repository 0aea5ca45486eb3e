/*
 * Joins AppConfig as name(code), so 1.2 and 7 give 1.2(7); the destructuring follows AppConfig's
 * property order.
 */
package com.zentaro.platform

class AppVersionBuilder constructor(
    private val appConfig: AppConfig
) {
    fun build(): String {
        val (versionName, versionCode) = appConfig
        return "${versionName}(${versionCode})"
    }
}
