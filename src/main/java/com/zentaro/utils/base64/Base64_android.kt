/*
 * Standard Base64 encoding, with padding, for signed and unsigned byte arrays.
 */
package com.zentaro.utils.base64

import java.util.Base64

fun ByteArray.toBase64String(): String {
    return Base64.getEncoder().encodeToString(this)
}

@OptIn(ExperimentalUnsignedTypes::class)
fun UByteArray.toBase64String(): String {
    return this.toByteArray().toBase64String()
}
