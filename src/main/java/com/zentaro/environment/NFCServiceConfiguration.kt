/*
 * Holds the NFC service's host and secret, built per environment by configurationModule.
 */
package com.zentaro.environment

data class NFCServiceConfiguration(
    val host: String,
    val secret: String
)
