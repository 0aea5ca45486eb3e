/*
 * Binds a message the user sent, showing its title as the bubble text.
 */
package com.zentaro.gucciapp.ui.chatBot

import androidx.recyclerview.widget.RecyclerView

import com.zentaro.gucciapp.databinding.ItemChatSentBinding
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatMessageUi

class ChatSentViewHolder(
    private val binding: ItemChatSentBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(message: ChatMessageUi) = with(binding) {
        // Only title is read; icon, subtitle and buttons are ignored.
        messageText.text = message.message.title
    }
}
