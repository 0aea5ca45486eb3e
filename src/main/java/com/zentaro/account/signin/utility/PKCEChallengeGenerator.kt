/*
 * Declares the contract for producing a fresh PKCE verifier and challenge pair.
 */
package com.zentaro.account.signin.utility

private const val CODE_VERIFIER_NUMBER_OF_BYTES = 32

interface PKCEChallengeGenerator{
    fun generate(): PKCEChallenge
}
