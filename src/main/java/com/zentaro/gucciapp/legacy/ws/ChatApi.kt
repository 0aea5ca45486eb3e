/*
 * Calls the chat bot, with the language as the first path segment of every call. startSession
 * creates a session for a group and endSession deletes one by its id. sendMessage posts a
 * ChatMessageSent and returns the bot's ChatResponse.
 */
package com.zentaro.gucciapp.legacy.ws

import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatMessageSent
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatResponse
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatSession
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {
    /**
     * The group id travels as the groupId query parameter, not in the path or the body.
     */
    @POST("bot/{language}/sessions")
    suspend fun startSession(
        @Path("language") language: String,
        @Query("groupId") group: String
    ): Response<ChatSession>

    @DELETE("bot/{language}/sessions/{sessionId}")
    suspend fun endSession(
        @Path("language") language: String,
        @Path("sessionId") sessionId: String
    ): Response<String>

    @POST("bot/{language}/messages")
    suspend fun sendMessage(
        @Path("language") language: String,
        @Body message: ChatMessageSent
    ): Response<ChatResponse>
}
