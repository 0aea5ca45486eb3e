package com.zentaro.gucciapp.ui.chatBot

import android.view.View
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import org.junit.Test

/** The welcome page's chat-bot entry (its chatbotGroup in stubs/server/data/contents.json) and the bot of chatbot.json. */
class ChatBotTest : MainScreenTest() {
    @Test
    fun thePagesEntryOpensTheChatWhichAnswersAChoice() {
        val entry = openWelcomePage().requireView().findViewById<View>(R.id.chatbotGroup)
        waitUntil({ texts(entry) }) { entry.isShown && "START" in texts(entry) }
        entry.performClick()
        val chat = center<ChatFragment>().requireView()
        waitUntil({ texts(chat) }) { "Hello! How can I help?" in texts(chat) }
        tapView(chat, "Care tips")
        waitUntil({ texts(chat) }) { "Keep leather away from water and direct sunlight." in texts(chat) }
        // a rotation or a process's death has the fragment manager create it again, with no arguments
        activity.supportFragmentManager.fragmentFactory.instantiate(app.classLoader, ChatFragment::class.java.name)
    }
}
