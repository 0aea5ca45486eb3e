package com.zentaro.gucciapp.ui.chatBot

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment
import com.zentaro.gucciapp.ui.home.list.HomeListFragment
import kotlinx.coroutines.launch
import org.junit.Test

/** The welcome page's chat-bot entry (its chatbotGroup in stubs/server/data/contents.json) and the bot of chatbot.json. */
class ChatBotTest : MainScreenTest() {
    @Test
    fun thePagesEntryOpensTheChatWhichAnswersAChoice() {
        open()
        val home = center<HomeListFragment>()
        waitUntil({ texts(home.requireView()) }) { "WALLPAPERS" in texts(home.requireView()) }
        home.lifecycleScope.launch { home.listScrollState.scrollToItem(home.listScrollState.layoutInfo.totalItemsCount - 1) }
        waitUntil({ texts(home.requireView()) }) { "THE NEW SEASON" in texts(home.requireView()) }
        tapText(home.requireView(), "THE NEW SEASON")
        val entry = center<HomeContentFragment>().requireView().findViewById<View>(R.id.chatbotGroup)
        waitUntil({ texts(entry) }) { entry.isShown && "START" in texts(entry) }
        entry.performClick()
        val chat = center<ChatFragment>().requireView()
        waitUntil({ texts(chat) }) { "Hello! How can I help?" in texts(chat) }
        tapView(chat, "Care tips")
        waitUntil({ texts(chat) }) { "Keep leather away from water and direct sunlight." in texts(chat) }
    }
}
