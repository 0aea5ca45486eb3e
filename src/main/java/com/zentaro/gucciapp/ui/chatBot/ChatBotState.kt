/*
 * Holds one chat-bot session's settings together with observable flows for bottom buttons,
 * loading, messages and in-message buttons.
 */
package com.zentaro.gucciapp.ui.chatBot

import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatButton
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatMessageUi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * copy() is shallow, so copies share the same MutableStateFlow instances, and expiration defaults
 * to the construction time in milliseconds.
 */
data class ChatBotState(
    var alreadyStarted: Boolean = false,
    val _bottomButtons: MutableStateFlow<List<ChatButton>> = MutableStateFlow(listOf()),
    var chatBotGroup: String? = null,
    var chefAction: String? = null,
    var expiration: Long = System.currentTimeMillis(),
    var language: String = "en",
    val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false),
    val _messages: MutableStateFlow<List<ChatMessageUi>> = MutableStateFlow(listOf()),
    var sessionId: String? = null,
    val _showButtonsInMessage: MutableStateFlow<Boolean> = MutableStateFlow(false),
)
