/*
 * Computes the SHA-256 digest of unsigned bytes, always returning 32 bytes; empty input is valid.
 */
package com.zentaro.crypto

import java.security.MessageDigest

fun sha256(byteArray: UByteArray): UByteArray {
    val md = MessageDigest.getInstance("SHA-256")
    md.reset()
    return md.digest(byteArray.toByteArray()).toUByteArray()
}
