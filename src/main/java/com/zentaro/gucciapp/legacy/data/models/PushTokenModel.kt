/*
 * Mutable holder of a device push token plus user, locale, platform and app details.
 */
package com.zentaro.gucciapp.legacy.data.models

class PushTokenModel {
	var badge: Int = 0
	var production: Boolean = false
	var userId: String? = null
	var token: String = ""
	var platform: String = ""
	var lang: String = ""
	var firebase: Boolean = true
	var country: String = ""
	var bundleId: String = ""
	var version: String = ""
}
