/*
 * Holds the host name placed in every new-arrivals request URL.
 */
package com.zentaro.newArrivals.domain

data class NewArrivalsParameters(
    val host: String
)
