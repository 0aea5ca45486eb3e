/*
 * Contract for sending a message with string attributes to a remote log.
 */
package com.zentaro

interface RemoteLogger {
    fun log(message: String, context: Map<String, String>)
}
