/*
 * Exception carrying an optional message that overrides Exception's own and defaults to null.
 */
package com.zentaro

class UnableToCreateRemoteUrlException(override val message: String? = null) : Exception()
