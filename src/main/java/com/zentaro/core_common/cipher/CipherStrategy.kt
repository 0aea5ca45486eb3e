/*
 * Contract for a reversible string cipher: decrypt restores encrypt's input.
 */
package com.zentaro.core_common.cipher

interface CipherStrategy {
    fun encrypt(data: String): String
    fun decrypt(encryptedData: String): String
}
