/*
 * Binds a plain bot message without buttons: an icon through Glide with a bundled fallback image,
 * the title, and a subtitle shown only when it has text.
 */
package com.zentaro.gucciapp.ui.chatBot

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.ItemChatReceivedBinding
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatMessageUi
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible

class ChatReceivedViewHolder(
	private val binding: ItemChatReceivedBinding
) : RecyclerView.ViewHolder(binding.root) {
	fun bind(message: ChatMessageUi) = with(binding) {
		Glide.with(root.context)
			.load(message.message.icon)
			.placeholder(R.drawable.chat_received_icon)
			.error(R.drawable.chat_received_icon)
			.into(messageIcon)
		messageTitle.text = message.message.title
		// Null and empty subtitles both hide the view; the else branch must call visible() since a
		// recycled holder may have hidden it.
		when {
			message.message.subtitle.isNullOrEmpty() -> messageSubtitle.gone()
			else -> {
				messageSubtitle.visible()
				messageSubtitle.text = message.message.subtitle
			}
		}
	}
}
