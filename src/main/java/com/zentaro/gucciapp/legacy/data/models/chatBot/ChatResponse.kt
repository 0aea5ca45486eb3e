package com.zentaro.gucciapp.legacy.data.models.chatBot

/**
 * Response envelope for ChatBot
 */
data class ChatResponse(val buttonsInMessage: Boolean,
                        val chef: ChatChef,
                        val event: String?,
                        val message: List<ChatMessageReceivedEnvelope>,
                        val session: ChatSession)
