/*
 * Holds the host and path ContactIdClient uses to build its HTTPS request URL.
 */
package com.zentaro.account.salesforce.data

data class ContactIdConfiguration(
    val host: String,
    val path: String,
)
