/*
 * Holds private key strings that match the geo push event names and parameter key.
 */
package com.zentaro.push_notifications.analytics

private const val GEO_PUSH_SFMC_SUCCESS = "GeoPushSFMCSuccess"
private const val GEO_PUSH_SFMC_ERROR = "GeoPushSFMCError"
private const val GEO_CONTENT_ID_KEY = "geoContentId"
