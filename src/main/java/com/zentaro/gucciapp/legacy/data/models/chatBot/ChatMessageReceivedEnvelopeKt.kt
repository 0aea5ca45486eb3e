/*
 * Adds withoutButtons, which copies a message with an empty, non-null buttons list and leaves the
 * other fields unchanged.
 */
@file:JvmName("ChatMessageReceivedEnvelopeKt")

package com.zentaro.gucciapp.legacy.data.models.chatBot

fun ChatMessageReceived.withoutButtons() =
        copy(
                buttons = emptyList())
