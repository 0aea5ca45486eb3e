/*
 * Pairs each parameter constant with its lowercase string form, kept in string.
 */
package com.zentaro.nfccore.domain

internal enum class Parameter(val string: String) {
    V("v"), T("t")
}
