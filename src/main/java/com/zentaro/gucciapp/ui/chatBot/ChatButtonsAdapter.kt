/*
 * Lists a message's reply buttons and lets the user choose only one of them, while buttons whose
 * value starts with "<share>" stay tappable any number of times; each tap passes from the view
 * holder through this adapter's check to the caller's listener.
 */
package com.zentaro.gucciapp.ui.chatBot

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.zentaro.gucciapp.databinding.ItemChatButtonBinding
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatButton
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener

class ChatButtonsAdapter(
    private val buttonClick: ClickListener<ChatButton>
) : ListAdapter<ChatButton, ChatButtonViewHolder>(ChatButton.diff) {
    /**
     * Adapter position of the chosen button, or -1 while none has been chosen.
     */
    var selected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatButtonViewHolder =
        ChatButtonViewHolder(
            ItemChatButtonBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ChatButtonViewHolder, position: Int) {
        val item = getItem(position)
        val isLastElement = position == itemCount - 1
        holder.bind(
            button = item,
            isLastElement = isLastElement,
            buttonClick = ClickListener { button ->
                if (item.value.startsWith("<share>")) {
                    buttonClick.onClick(button)
                    notifyItemChanged(position)
                } else if (selected == -1) {
                    selected = position
                    item.selected = true
                    buttonClick.onClick(button)
                    notifyItemChanged(position)
                }
            }
        )
    }
}
