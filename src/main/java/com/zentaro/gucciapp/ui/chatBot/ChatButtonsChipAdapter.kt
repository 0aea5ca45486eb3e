/*
 * Lists reply buttons as chips with no selection state: every tap goes to the caller's listener,
 * and list updates are diffed with ChatButton.diff.
 */
package com.zentaro.gucciapp.ui.chatBot

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zentaro.gucciapp.databinding.ItemChatButtonChipBinding
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatButton
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener

class ChatButtonsChipAdapter(
    private val buttonClick: ClickListener<ChatButton>
) : ListAdapter<ChatButton, ChatButtonChipViewHolder>(ChatButton.diff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatButtonChipViewHolder =
        ChatButtonChipViewHolder(
            ItemChatButtonChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Unlike the plain button adapter, a tap here changes no item state and triggers no redraw;
     * the wrapper lambda only forwards the tapped button.
     */
    override fun onBindViewHolder(holder: ChatButtonChipViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(
            button = item,
            buttonClick = ClickListener {
                buttonClick.onClick(it)
            }
        )
    }
}
