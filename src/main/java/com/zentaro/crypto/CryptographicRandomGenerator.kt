/*
 * Callers ask this interface for numberOfOctets random unsigned bytes;
 * AndroidCryptographicRandomGenerator fills them from SecureRandom.
 */
package com.zentaro.crypto

interface CryptographicRandomGenerator {
    fun generate(numberOfOctets: Int): UByteArray
}
