package com.zentaro.gucciapp.ui.home

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.service.BlockAudioService
import com.zentaro.gucciapp.ui.home.content.HomeContentFragment
import com.zentaro.gucciapp.ui.home.list.HomeListFragment
import com.zentaro.gucciapp.ui.pagecontent.PageContentAdapter
import com.zentaro.gucciapp.ui.pagecontent.PlainCtaItem
import com.zentaro.gucciapp.ui.pagecontent.TextItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home tab MainActivity opens first, and a page of it (stubs/server/data/contents.json). */
class HomeFeedTest : MainScreenTest() {
    @Test
    fun feedShowsTheServersItemsAndAPageItsBlocksAndTheChatBotEntry() {
        // the page binds its block audio service; Android hands the connection the service's name and binder
        val audio = Intent(RuntimeEnvironment.getApplication(), BlockAudioService::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
            audio, audio.component, Robolectric.setupService(BlockAudioService::class.java).onBind(audio)
        )
        val main = launch(MainActivity::class.java)
        waitUntil({ texts(main.window.decorView) }) { "WALLPAPERS" in texts(main.window.decorView) }
        (main.shown() as HomeListFragment).onContentSelected!!("welcome")
        waitUntil({ main.shown() }) { main.shown() is HomeContentFragment }
        val page = main.shown()!!.requireView()
        val adapter = page.findViewById<RecyclerView>(R.id.homeContentRecycler).adapter as PageContentAdapter
        val items = { (0 until adapter.itemCount).map { adapter.getItemAt(it) } }
        waitUntil({ items() }) {
            items().any { it is TextItem && it.body.startsWith("Bags, shoes") } && items().any { it is PlainCtaItem }
        }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.chatbotGroup).visibility)
    }
}
