/*
 * Models a selectable chat button and supplies a DiffUtil callback that compares buttons by all
 * three fields.
 */
package com.zentaro.gucciapp.legacy.data.models.chatBot

import androidx.recyclerview.widget.DiffUtil

data class ChatButton(var selected: Boolean = false,
                      val text: String,
                      val value: String) {
    companion object {
        val diff = object : DiffUtil.ItemCallback<ChatButton>() {
            // Identity uses every field here, so toggling selected makes DiffUtil see one item
            // removed and another inserted, not one item changed.
            override fun areItemsTheSame(oldItem: ChatButton, newItem: ChatButton) =
                    oldItem.selected == newItem.selected &&
                            oldItem.text == newItem.text &&
                            oldItem.value == newItem.value

            override fun areContentsTheSame(oldItem: ChatButton, newItem: ChatButton) =
                    oldItem == newItem
        }
    }
}
