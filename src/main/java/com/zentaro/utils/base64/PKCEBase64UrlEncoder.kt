/*
 * Turns bytes into unpadded base64url text, the form PKCE verifiers and challenges use.
 */
package com.zentaro.utils.base64

class PKCEBase64UrlEncoder {

    @OptIn(ExperimentalUnsignedTypes::class)
    fun encode(byteArray: UByteArray): String {
        return removeIllegalCharacters(byteArray.toBase64String())
    }

    private fun removeIllegalCharacters(string: String): String {
        // Converts to the URL-safe alphabet: '+' becomes '-', '/' becomes '_', and '=' padding is
        // dropped.
        val stringWithIllegalsRemoved = string
            .replace("=", "")
            .replace("+", "-")
            .replace("/", "_")
        return stringWithIllegalsRemoved.trim()
    }
}
