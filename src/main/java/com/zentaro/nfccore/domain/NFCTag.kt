/*
 * Abstracts a tag that accepts raw command bytes and suspends until it returns a result.
 */
package com.zentaro.nfccore.domain

interface NFCTag {
    suspend fun sendCommand(command: ByteArray): TagCommandResult
}
