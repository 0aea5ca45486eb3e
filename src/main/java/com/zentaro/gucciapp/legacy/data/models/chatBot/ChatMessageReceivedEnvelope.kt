/*
 * Pairs a content type string with its message card; ChatResponse holds a list of these.
 */
package com.zentaro.gucciapp.legacy.data.models.chatBot

data class ChatMessageReceivedEnvelope(val contentType: String,
                                       val imageResponseCard: ChatMessageReceived)
