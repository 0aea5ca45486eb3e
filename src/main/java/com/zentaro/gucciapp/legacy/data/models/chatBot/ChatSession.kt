/*
 * Holds a session id and a Long expiration; each ChatResponse carries one.
 */
package com.zentaro.gucciapp.legacy.data.models.chatBot

data class ChatSession(val expiration: Long,
                       val id: String)
