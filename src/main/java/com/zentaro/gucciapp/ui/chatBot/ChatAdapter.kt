/*
 * Shows chat messages in three layouts chosen per item: sent, received, and received with visible
 * buttons. The list is diffed with ChatMessageUi.diff, and only the buttons layout gets the
 * listener, which receives the tapped ChatButton.
 */
package com.zentaro.gucciapp.ui.chatBot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentaro.gucciapp.databinding.ItemChatReceivedBinding
import com.zentaro.gucciapp.databinding.ItemChatReceivedButtonsBinding
import com.zentaro.gucciapp.databinding.ItemChatSentBinding
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatButton
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatMessageUi
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener

class ChatAdapter(
    private val buttonClick: ClickListener<ChatButton>
) : ListAdapter<ChatMessageUi, RecyclerView.ViewHolder>(ChatMessageUi.diff) {

    /**
     * Type 0 is a sent message and type 2 is a received message with a non-empty button list and
     * showButtons true. Type 1 covers every other received message, so one that has buttons but
     * showButtons false still gets type 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item.sent -> 0
            !item.message.buttons.isNullOrEmpty() && item.showButtons -> 2
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // These conditions repeat getItemViewType in the same order, and if the two drift apart
        // the casts below throw ClassCastException.
        if (item.sent) {
            (holder as ChatSentViewHolder).bind(item)
        } else if (!item.message.buttons.isNullOrEmpty() && item.showButtons) {
            (holder as ChatReceivedButtonsViewHolder).bind(item, buttonClick)
        } else {
            (holder as ChatReceivedViewHolder).bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> ChatSentViewHolder(ItemChatSentBinding.inflate(inflater, parent, false))
            1 -> ChatReceivedViewHolder(ItemChatReceivedBinding.inflate(inflater, parent, false))
            2 -> ChatReceivedButtonsViewHolder(ItemChatReceivedButtonsBinding.inflate(inflater, parent, false))
            else -> ChatSentViewHolder(ItemChatSentBinding.inflate(inflater, parent, false))
        }
    }
}
