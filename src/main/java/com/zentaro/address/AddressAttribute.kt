/*
 * Pairs an address token with optional string transformations that are applied one after another.
 */
package com.zentaro.address

/**
 * [token] is the address token for this attribute
 * [transformers] an optional list of transformations that should be applied to this attribute.
 */
class AddressAttribute(
    val token: AddressToken, private val transformers: List<(String) -> String>? = null
) {

    /**
     * Each transformer receives the previous one's output in list order; with null or empty
     * transformers the input is returned unchanged.
     */
    fun transform(string: String): String =
        transformers?.fold(string) { result, transformer -> transformer(result) } ?: string
}
