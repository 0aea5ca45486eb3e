/*
 * Exception for a failed deserialization; the message overrides Exception's own and defaults to
 * null.
 */
package com.zentaro

class DeserializationException(override val message: String? = null) : Exception()
