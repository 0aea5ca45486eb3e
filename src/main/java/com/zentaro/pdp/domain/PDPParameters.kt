/*
 * Carries the host value given to the PDP repository through dependency injection.
 */
package com.zentaro.pdp.domain

data class PDPParameters(val host: String)
