/*
 * Stand-in for the Okta OIDC helper's PKCE utility (no registry serves that SDK): a random code
 * verifier and its S256 challenge, as RFC 7636 defines them.
 */
package com.okta.oidc.util

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

object CodeVerifierUtil {
    private val random = SecureRandom()

    /** 64 random bytes, base64url without padding: 86 characters, inside RFC 7636's 43..128. */
    @JvmStatic
    fun generateRandomCodeVerifier(): String {
        val bytes = ByteArray(64).also { random.nextBytes(it) }
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
    }

    /** BASE64URL(SHA-256(ASCII(verifier))), without padding. */
    @JvmStatic
    fun deriveCodeVerifierChallenge(codeVerifier: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII))
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest)
    }
}
