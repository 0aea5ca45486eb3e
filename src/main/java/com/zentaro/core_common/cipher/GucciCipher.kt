/*
 * Always encrypts with the current strategy. Decryption falls back to the legacy strategy when the
 * GCM tag check fails. Values recovered that way are passed to onMigrationRequired, so the caller
 * can re-encrypt and store them in the current format.
 */
package com.zentaro.core_common.cipher

import javax.crypto.AEADBadTagException

class GucciCipher(
    private val gucciCipherStrategy: GucciCipherStrategy,
    private val legacyGucciCipherStrategy: LegacyGucciCipherStrategy
) {
    fun encrypt(data: String): String {
        return gucciCipherStrategy.encrypt(data)
    }

    fun decrypt(encryptedData: String, onMigrationRequired: (String) -> Unit = {}): String {
        return try {
            gucciCipherStrategy.decrypt(encryptedData)
        } catch (e: AEADBadTagException) {
            // If for any reason there was an error decrypting the legacy encrypted data,
            // an exception will be thrown at this point
            val legacyDecryptResult = legacyGucciCipherStrategy.decrypt(encryptedData)

            onMigrationRequired(legacyDecryptResult)

            legacyDecryptResult
        }
    }
}
