/*
 * Encrypts and decrypts strings with AES-GCM, using a 256-bit key held in the Android Keystore
 * under a fixed alias. The constructor fetches that key and generates it only on first use, so
 * every instance shares the same key. encrypt lets the cipher pick a fresh IV and returns the
 * Base64 ciphertext, including the GCM tag, followed by the Base64 IV. decrypt splits that string
 * at a fixed length before it verifies and decrypts.
 */
package com.zentaro.core_common.cipher

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.zentaro.core_common.Utils
import java.security.Key
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class GucciCipherStrategy : CipherStrategy {

    companion object {
        private const val ALGORITHM = "AES/GCM/NoPadding"

        private const val ANDROID_KEY_STORE = "AndroidKeyStore"

        private const val GUCCI_CIPHER_KEY_ALIAS = "GucciCipherKey"

        private const val TAG_BIT_LENGTH = 128
        // Length of the Base64-encoded IV appended to the ciphertext
        private const val IV_SIZE = 16
    }

    private val key: Key

    init {
        key = getSecretKey()
    }

    override fun encrypt(data: String): String {
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, key)

        // The IV is read after init because the cipher generates it. A 12-byte IV encodes to 16
        // Base64 characters, the length decrypt splits off.
        val iv = cipher.iv
        val base64IV = with(Utils) { iv.toBase64String() }

        val dataByteArray = data.toByteArray(Charsets.UTF_8)
        val encryptedBytes = cipher.doFinal(dataByteArray)
        val base64EncryptedData = with(Utils) { encryptedBytes.toBase64String() }

        return base64EncryptedData + base64IV
    }

    override fun decrypt(encryptedData: String): String {
        // Example: for a 40-character input, the first 24 characters are the ciphertext and the
        // last 16 are the IV.
        val encryptedDataStringToBeDecrypted = encryptedData.dropLast(IV_SIZE)
        val decodedIv = with(Utils) { encryptedData.takeLast(IV_SIZE).base64ToByteArray() }

        val gcmParameterSpec = GCMParameterSpec(TAG_BIT_LENGTH, decodedIv)
        val cipher = Cipher.getInstance(ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, key, gcmParameterSpec)

        val encoded = with(Utils) { encryptedDataStringToBeDecrypted.base64ToByteArray() }
        // doFinal checks the 128-bit tag and throws AEADBadTagException on a mismatch, which
        // GucciCipher catches to try the legacy strategy.
        val plainText = cipher.doFinal(encoded)

        return String(plainText, Charsets.UTF_8)
    }

    private fun getSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        // The Keystore must be loaded before aliases can be queried or keys read.
        keyStore.load(null)

        if (!keyStore.containsAlias(GUCCI_CIPHER_KEY_ALIAS)) {
            generateKey()
        }

        return keyStore.getKey(
            GUCCI_CIPHER_KEY_ALIAS, null
        ) as SecretKey
    }

    private fun generateKey() {
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            ANDROID_KEY_STORE
        )

        val specBuilder = KeyGenParameterSpec.Builder(
            GUCCI_CIPHER_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)

        keyGenerator.init(specBuilder.build())

        keyGenerator.generateKey()
    }
}
