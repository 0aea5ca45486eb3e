/*
 * Wraps the chatbot endpoints so each call runs through apiCall on Dispatchers.IO and returns a
 * Flow of ResultWrapper instead of a raw response. A session is opened with startSession, messages
 * go through sendMessage, and endSession closes a session by its id. All three take the language
 * as their first argument.
 */
package com.zentaro.gucciapp.data.repo.chatBot

import com.zentaro.core_common.ResultWrapper
import com.zentaro.core_common.apiCall
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatMessageSent
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatResponse
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatSession
import com.zentaro.gucciapp.legacy.ws.RetrofitHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

@Singleton
class ChatRepository @Inject constructor(
    private val helper: RetrofitHelper
) {
    suspend fun endSession(language: String, sessionId: String): Flow<ResultWrapper<String>> = apiCall({
        helper.chatApi.endSession(language, sessionId)
    }, Dispatchers.IO)

    suspend fun sendMessage(language: String, message: ChatMessageSent): Flow<ResultWrapper<ChatResponse>> = apiCall({
        helper.chatApi.sendMessage(language, message)
    }, Dispatchers.IO)

    suspend fun startSession(language: String, chatbotGroup: String?): Flow<ResultWrapper<ChatSession>> = apiCall({
        // A missing chatbot group is sent as an empty string.
        helper.chatApi.startSession(language, chatbotGroup ?: "")
    }, Dispatchers.IO)

}
