/*
 * Drives a chatbot conversation over a repository-backed session and exposes the conversation as
 * state flows for the UI. setSetupData opens a session, and a successful start immediately sends a
 * hidden "start" button to fetch the bot's first reply. Each later button press goes through
 * sendMessage, which restarts the session if it has expired. Replies are turned into UI messages
 * and appended to the message list, with several replies revealed one at a time. All mutable data
 * lives in one ChatBotState object that resetState swaps for a fresh one.
 */
package com.zentaro.gucciapp.ui.chatBot

import android.icu.util.Calendar
import android.icu.util.TimeZone
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentaro.core_common.ResultWrapper
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.repo.chatBot.ChatRepository
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatButton
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatMessageReceived
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatMessageSent
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatMessageUi
import com.zentaro.gucciapp.legacy.data.models.chatBot.withoutButtons
import com.zentaro.gucciapp.utils.AnalyticsUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChatViewModel @Inject constructor(
    private val chatRepository: ChatRepository,
) : ViewModel() {

    /**
     * Holds session id, expiration, language, group and the backing flows; replaced as a whole by
     * resetState.
     */
    private var state: ChatBotState = ChatBotState()
    /**
     * These getters read the current state on every access, so a flow obtained before resetState
     * stops receiving updates after the swap.
     */
    val messages: StateFlow<List<ChatMessageUi>> get() = state._messages
    val loading: StateFlow<Boolean> get() = state._loading
    val showBottomButtons: StateFlow<Boolean> get() = state._showButtonsInMessage
    val bottomButtons: StateFlow<List<ChatButton>> get() = state._bottomButtons

    /**
     * Falls back to the localized "chatbot_is_writing" text when the last reply carried no chef
     * action.
     */
    fun getChefAction(): String = state.chefAction ?: getRemoteLocalized("chatbot_is_writing")

    fun resetState() {
        endSession()
        state = ChatBotState()
    }

    fun endSession() {
        val language = state.language
        val sessionId = state.sessionId ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            // A missing session id is sent as an empty string rather than skipping the call.
            chatRepository.endSession(language, sessionId)
        }
    }

    fun sendMessage(button: ChatButton) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is cleared on the Success and Error paths below, so it stays true through an
            // expiry restart until the new session's start reply arrives.
            state._loading.value = true

            // An expired session is restarted instead of sending the message
            if (Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis > state.expiration && state.alreadyStarted) {
                // The pressed button is dropped and the restart sends its own "start" message, so
                // the user sees a fresh greeting instead of an answer.
                startSession()
                return@launch
            } else if (!state.alreadyStarted) {
                state.alreadyStarted = true
            }

            // The hidden "start" button is not echoed; any other press is shown as the user's own
            // message.
            if (button.value != "start") {
                state._messages.value = state._messages.value.toMutableList().apply {
                    add(ChatMessageUi(ChatMessageReceived(button.text), true, false))
                }
            }

            chatRepository.sendMessage(
                state.language, ChatMessageSent(
                    state.sessionId ?: "", button.value
                )
            ).collect { data ->
                state.expiration = data.data?.session?.expiration ?: System.currentTimeMillis()

                when (data) {
                    is ResultWrapper.Success -> {
                        val response = data.data
                        response?.event?.let { AnalyticsUtils.shared.logChatBotEvent("selected", it) }
                        state._showButtonsInMessage.value = response?.buttonsInMessage ?: false
                        state.chefAction = response?.chef?.action
                        val messages = response?.message.orEmpty()

                        // When buttons are not shown inside messages, the last message's card
                        // buttons become the bottom buttons instead.
                        if (!state._showButtonsInMessage.value) {
                            messages.lastOrNull()?.let { lastMessage ->
                                state._bottomButtons.value = lastMessage.imageResponseCard.buttons.orEmpty()
                            }
                        }

                        // Each card gets the chef icon and keeps its buttons only when they are
                        // shown inline.
                        val messagesUi = messages.map {
                            ChatMessageUi(
                                (if (state._showButtonsInMessage.value) it.imageResponseCard else
                                    it.imageResponseCard.withoutButtons())
                                    .copy(icon = response?.chef?.icon),
                                false,
                                showButtons = state._showButtonsInMessage.value
                            )
                        }

                        if (messagesUi.size == 1) {
                            state._messages.value += messagesUi
                            state._loading.value = false
                            return@collect
                        }

                        // Several messages are revealed one at a time
                        messagesUi.forEach {
                            state._messages.value += it
                            // The delay also follows the last message, so three replies take about
                            // 4.2 seconds before loading clears.
                            delay(1400)
                        }

                        state._loading.value = false
                    }

                    is ResultWrapper.Error -> state._loading.value = false
                    is ResultWrapper.Loading -> Unit
                }
            }
        }
    }

    private fun setChatBotGroup(newChatBotGroup: String?) {
        state.chatBotGroup = newChatBotGroup
    }

    private fun setLanguage(newLanguage: String) {
        // The language is only reassigned when it actually changes.
        if (newLanguage != state.language)
            state.language = newLanguage
    }

    fun setSetupData(newChatBotGroup: String?, newLanguage: String) {
        setLanguage(newLanguage)
        setChatBotGroup(newChatBotGroup)

        // A new session is opened only for an empty conversation, so calling setup again mid-chat
        // keeps the current session.
        if (state._messages.value.isEmpty()) {
            startSession()
        }
    }

    private fun startSession() {
        viewModelScope.launch(Dispatchers.IO) {
            chatRepository.startSession(
                state.language, state.chatBotGroup
            ).collect { data ->
                when (data) {
                    is ResultWrapper.Success -> {
                        val newSession = data.data
                        state.sessionId = newSession?.id
                        state.expiration = newSession?.expiration ?: System.currentTimeMillis()

                        // Sends the hidden start button that fetches the bot's opening message.
                        // The expiration was just refreshed, so this call proceeds instead of
                        // restarting again.
                        sendMessage(ChatButton(false, "start", "start"))
                    }

                    is ResultWrapper.Error -> state._loading.value = false
                    is ResultWrapper.Loading -> Unit
                }
            }
        }
    }
}
