/*
 * Draws one reply button inside a bot message, styling it by whether it is selected and whether it
 * is last in its list; the adapter computes the last flag and owns the selection.
 */
package com.zentaro.gucciapp.ui.chatBot

import androidx.recyclerview.widget.RecyclerView

import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.ItemChatButtonBinding
import com.zentaro.gucciapp.legacy.data.models.chatBot.ChatButton
import com.zentaro.gucciapp.ui.beauty.clickListeners.ClickListener
import com.zentaro.gucciapp.utils.extensions.color
import com.zentaro.gucciapp.utils.extensions.drawable

class ChatButtonViewHolder(
    private val binding: ItemChatButtonBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val defaultBackground = binding.buttonBackground.background
    private val defaultTextColors = binding.buttonTitle.textColors

    fun bind(
        button: ChatButton,
        isLastElement: Boolean,
        buttonClick: ClickListener<ChatButton>
    ) = with(binding){
        // A selected last button gets the selected drawable and white text, while a selected
        // earlier button gets white text on a flat chat_green fill instead of a drawable.
        if (button.selected && isLastElement) {
            binding.buttonBackground.background = binding.drawable(R.drawable.chat_button_selected)
            binding.buttonTitle.setTextColor(binding.color(android.R.color.white))
        } else if (button.selected && !isLastElement) {
            binding.buttonTitle.setTextColor(binding.color(android.R.color.white))
            binding.buttonBackground.setBackgroundColor(binding.color(R.color.chat_green))
        } else if (!button.selected && isLastElement) {
            binding.buttonBackground.background = binding.drawable(R.drawable.chat_button_unselected)
            binding.buttonTitle.setTextColor(defaultTextColors)
        } else {
            binding.buttonBackground.background = defaultBackground
            binding.buttonTitle.setTextColor(defaultTextColors)
        }
        buttonTitle.text = button.text

        binding.buttonTitle.setOnClickListener { buttonClick.onClick(button) }
    }
}
