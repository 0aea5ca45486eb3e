/*
 * Holds a deep-link target as a type, a content id and an optional pn value.
 */
package com.zentaro.push_notifications

internal data class DeepLinkingData(val type: String, val contentId: String, val pn: String?)
