/*
 * Binds a bot message that carries reply buttons: it loads the icon, sets the title and optional
 * subtitle, then fills a nested list through ChatButtonsAdapter, which decides which taps reach
 * the listener.
 */
package com.zentaro.gucciapp.ui.chatBot

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.ItemChatReceivedButtonsBinding
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatButton
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatMessageUi
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible

class ChatReceivedButtonsViewHolder(
    private val binding: ItemChatReceivedButtonsBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        message: ChatMessageUi,
        buttonClick: ClickListener<ChatButton>
    ): Unit = with(binding) {
        // The bundled icon shows while loading and stays if the load fails.
        Glide.with(root.context)
            .load(message.message.icon)
            .placeholder(R.drawable.chat_received_icon)
            .error(R.drawable.chat_received_icon)
            .into(messageIcon)
        messageTitle.text = message.message.title
        // A null or empty subtitle hides its view; the else branch calls visible() because a
        // reused holder may have hidden it.
        if (message.message.subtitle.isNullOrEmpty()) messageSubtitle.gone()
        else {
            messageSubtitle.visible()
            messageSubtitle.text = message.message.subtitle
        }
        // A new adapter is built on every bind, so its selected index starts again at -1.
        ChatButtonsAdapter(buttonClick).apply {
            binding.messageButtons.adapter = this
            submitList(message.message.buttons)
        }
    }
}
