/*
 * Holds the non-null action and icon strings that each ChatResponse carries as its chef.
 */
package com.zentaro.gucciapp.legacy.data.models.chatBot

data class ChatChef(val action: String,
                    val icon: String)
