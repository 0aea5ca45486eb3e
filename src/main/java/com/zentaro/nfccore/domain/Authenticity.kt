/*
 * Verification outcome: authentic with a style code and optional EPC, or not authentic.
 */
package com.zentaro.nfccore.domain

sealed class Authenticity {

    data class Authentic(val styleCode: String, val epc: String?) :
        Authenticity()

    data object NotAuthentic : Authenticity()
}
