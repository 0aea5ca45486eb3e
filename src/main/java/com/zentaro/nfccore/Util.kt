/*
 * Converts between hex text, raw bytes and tag command results; toResponse splits a reply into its
 * payload and two trailing status bytes, and fullPayload joins them back.
 */
package com.zentaro.nfccore

import com.zentaro.nfccore.domain.TagCommandResult

private const val HEX_RADIX = 16

fun String.decodeHex() = check(length % 2 == 0) {
    "Must have an even length"
}.run {
    chunked(2)
        .map { it.toInt(HEX_RADIX).toByte() }
        .toByteArray()
}

fun TagCommandResult.fullPayload() = payload +
        statusWord1.toByte() +
        statusWord2.toByte()

fun ByteArray.toResponse(): TagCommandResult {
    // The input must hold at least two bytes; for example, [01 90 00] yields payload [01] with
    // status bytes 0x90 and 0x00.
    val sb1 = this[size - 2]
    val sb2 = this[size - 1]
    val payloadArray = this.copyOfRange(0, size - 2)
    return TagCommandResult(payloadArray, sb1.toUByte(), sb2.toUByte())
}

@OptIn(ExperimentalUnsignedTypes::class)
fun ByteArray.toHexString() : String =
    asUByteArray().joinToString("") { it.toString(HEX_RADIX).padStart(2, '0') }
