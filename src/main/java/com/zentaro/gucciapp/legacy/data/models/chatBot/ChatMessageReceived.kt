/*
 * Holds a message card whose four fields may all be null.
 */
package com.zentaro.gucciapp.legacy.data.models.chatBot

data class ChatMessageReceived(val buttons: List<ChatButton>?,
                               val icon: String?,
                               val subtitle: String?,
                               val title: String?) {
    /**
     * Builds a message with only a title; buttons, icon and subtitle stay null.
     */
    constructor(title: String) : this(null, null, null, title)
}
