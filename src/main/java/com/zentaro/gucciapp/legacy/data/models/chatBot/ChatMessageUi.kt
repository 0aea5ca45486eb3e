/*
 * Pairs a received message with flags for whether it was sent and whether its buttons show, and
 * gives DiffUtil a callback that compares them.
 */
package com.zentaro.gucciapp.legacy.data.models.chatBot

import androidx.recyclerview.widget.DiffUtil

data class ChatMessageUi(val message: ChatMessageReceived,
                         val sent: Boolean,
                         val showButtons: Boolean) {
    companion object {
        val diff = object : DiffUtil.ItemCallback<ChatMessageUi>() {
            // Identity uses all three fields, so flipping showButtons, for example, reads as a
            // removal plus an insertion rather than an in-place change.
            override fun areItemsTheSame(oldItem: ChatMessageUi, newItem: ChatMessageUi) =
                    oldItem.message == newItem.message &&
                            oldItem.sent == newItem.sent &&
                            oldItem.showButtons == newItem.showButtons

            override fun areContentsTheSame(oldItem: ChatMessageUi, newItem: ChatMessageUi) =
                    oldItem == newItem
        }
    }
}
