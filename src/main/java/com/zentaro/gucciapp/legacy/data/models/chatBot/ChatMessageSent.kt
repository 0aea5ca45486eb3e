package com.zentaro.gucciapp.legacy.data.models.chatBot

/**
 * Request Data Class
 */
data class ChatMessageSent(val sessionId: String,
                           val text: String)
