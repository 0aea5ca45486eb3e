/*
 * Adapts an IsoDep connection to the NFCTag interface: each command opens the connection if
 * needed, sends the raw bytes and converts the reply with toResponse.
 */
package com.zentaro.feature_nfc

import android.nfc.tech.IsoDep
import android.util.Log
import com.zentaro.nfccore.domain.NFCTag
import com.zentaro.nfccore.domain.TagCommandResult
import com.zentaro.nfccore.toResponse

internal class IsoDepWriter(private val isoDep: IsoDep) : NFCTag {
    override suspend fun sendCommand(bytes: ByteArray): TagCommandResult {
        val isConnected = isoDep.isConnected
        Log.e(NFC_READER, "sendCommand(byte: $bytes), isConnected=$isConnected")
        // The connection stays open between calls, so only the first command of a tap connects.
        if (!isConnected) {
            isoDep.connect()
        }
        val output = isoDep.transceive(bytes)
        Log.d(NFC_READER, "sendCommand(), output= $output")
        Log.d(NFC_READER, "sendCommand(), response= ${output.toResponse()}")
        return output.toResponse()
    }
}
