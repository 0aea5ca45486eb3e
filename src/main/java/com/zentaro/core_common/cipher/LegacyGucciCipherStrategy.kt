/*
 * Reads values stored in the earlier layout: the same AES-GCM Keystore key as GucciCipherStrategy,
 * but with the Base64 IV in front of the Base64 ciphertext. Handed to GucciCipherStrategy, such a
 * value fails the GCM tag check, so GucciCipher falls back to this strategy and migrates it.
 */
package com.zentaro.core_common.cipher

import com.zentaro.core_common.Utils
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class LegacyGucciCipherStrategy : CipherStrategy {

    companion object {
        private const val ALGORITHM = "AES/GCM/NoPadding"
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val GUCCI_CIPHER_KEY_ALIAS = "GucciCipherKey"
        private const val TAG_BIT_LENGTH = 128
        // Length of the Base64-encoded IV in front of the ciphertext
        private const val IV_SIZE = 16
    }

    override fun encrypt(data: String): String {
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())
        val encryptedBytes = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return with(Utils) { cipher.iv.toBase64String() + encryptedBytes.toBase64String() }
    }

    override fun decrypt(encryptedData: String): String {
        val decodedIv = with(Utils) { encryptedData.take(IV_SIZE).base64ToByteArray() }
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), GCMParameterSpec(TAG_BIT_LENGTH, decodedIv))
        val encoded = with(Utils) { encryptedData.drop(IV_SIZE).base64ToByteArray() }
        return String(cipher.doFinal(encoded), Charsets.UTF_8)
    }

    // The key is only read here: GucciCipherStrategy creates it when it is missing.
    private fun getSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        keyStore.load(null)
        return keyStore.getKey(GUCCI_CIPHER_KEY_ALIAS, null) as SecretKey
    }
}
