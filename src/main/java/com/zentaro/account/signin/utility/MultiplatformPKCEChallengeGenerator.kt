/*
 * Builds a PKCE pair: 32 random bytes are Base64URL-encoded into the verifier, and the verifier's
 * UTF-8 bytes are hashed with SHA-256 and encoded the same way into the challenge.
 */
package com.zentaro.account.signin.utility

import com.zentaro.crypto.CryptographicRandomGenerator
import com.zentaro.crypto.sha256
import com.zentaro.utils.base64.PKCEBase64UrlEncoder

class MultiplatformPKCEChallengeGenerator(
    private val pkceBase64UrlEncoder: PKCEBase64UrlEncoder,
    private val cryptographicGenerator: CryptographicRandomGenerator
) : PKCEChallengeGenerator {

    override fun generate(): PKCEChallenge {
        val codeVerifier = generateCodeVerifier()
        // The challenge hashes this exact verifier string, so the verifier must be made first.
        val codeChallenge = generateCodeChallenge(codeVerifier)
        return PKCEChallenge(codeVerifier, codeChallenge)
    }

    private fun generateCodeVerifier(): String =
        cryptographicGenerator.generate(32)
            .let(pkceBase64UrlEncoder::encode)

    private fun generateCodeChallenge(codeVerifier: String): String =
        codeVerifier.encodeToByteArray().asUByteArray()
            .let(::sha256)
            .let(pkceBase64UrlEncoder::encode)
}
