/*
 * Supplies random bytes from a new SecureRandom on each call, returned as unsigned bytes.
 */
package com.zentaro.crypto

import java.security.SecureRandom

class AndroidCryptographicRandomGenerator : CryptographicRandomGenerator {
    override fun generate(numberOfOctets: Int): UByteArray {
        val random = SecureRandom()
        // A count of zero gives an empty array, and a negative count throws.
        val bytes = ByteArray(numberOfOctets)
        random.nextBytes(bytes)
        return bytes.copyOf(numberOfOctets).asUByteArray()
    }
}
