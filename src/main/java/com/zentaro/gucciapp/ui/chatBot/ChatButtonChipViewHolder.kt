/*
 * Shows one chat button as a tappable chip: the chip adapter binds its text and hands every tap
 * straight to its listener, with no selection styling.
 */
package com.zentaro.gucciapp.ui.chatBot

import androidx.recyclerview.widget.RecyclerView

import com.zentaro.gucciapp.databinding.ItemChatButtonChipBinding
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatButton
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener

class ChatButtonChipViewHolder(
    private val binding: ItemChatButtonChipBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        button: ChatButton,
        buttonClick: ClickListener<ChatButton>
    ) = with(binding){
        buttonTitle.text = button.text

        // Every tap reports the bound ChatButton, so repeated taps repeat the callback.
        buttonTitle.setOnClickListener { buttonClick.onClick(button) }
    }
}
