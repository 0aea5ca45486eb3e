/*
 * Countries where search and its filters are on when their Remote Config list can't be read: none,
 * as the other country lists assume the feature off by default.
 */
package com.zentaro.core_remoteconfig.search

internal val DEFAULT_COUNTRIES: List<String> = emptyList()
