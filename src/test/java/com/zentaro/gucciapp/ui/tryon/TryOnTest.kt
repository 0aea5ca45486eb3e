package com.zentaro.gucciapp.ui.tryon

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.ui.ace.AceShootFragment
import com.zentaro.gucciapp.ui.tryon.content.TryOnContentFragment
import com.zentaro.gucciapp.ui.tryon.list.TryOnListFragment
import org.junit.Test

/** The try-on tab, its pages and the sneakers' AR screen (the wsneakers SDK's stand-in plays the camera). */
class TryOnTest : MainScreenTest() {
    @Test
    fun tryOnPageOpensItsArScreen() {
        val main = launch(MainActivity::class.java)
        LocalBroadcastManager.getInstance(main).sendBroadcast(
            Intent(Constants.Actions.OPEN_MACRO_CATEGORY).putExtra(Constants.Extras.VALUE, "tryOn")
        )
        waitUntil({ main.shown() }) { main.shown() is TryOnListFragment }
        (main.shown() as TryOnListFragment).onContentSelected!!("ace")
        waitUntil({ main.shown() }) { main.shown() is TryOnContentFragment }
        val page = ViewModelProvider(main.shown()!!)[TryOnViewModel::class.java]
        waitUntil { page.content.value != null }
        // the page's CTA (stubs/server/data/tryon.json) as its button reports it
        page.onCtaClick(page.content.value!!.subContent!!.subContentLocalized!!.ctas!!.first())
        waitUntil({ main.shown() }) { main.shown() is AceShootFragment }
    }
}
