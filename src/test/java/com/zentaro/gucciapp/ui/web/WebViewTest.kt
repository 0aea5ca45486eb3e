package com.zentaro.gucciapp.ui.web

import android.webkit.WebView
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebViewTest : MainScreenTest() {

    @Test
    fun theGivenPageLoadsFromTheServer() {
        open().openContent("webview", "native", mapOf("url" to "https://www.shop.example/stores"))
        val web = center<WebViewFragment>().requireView().findViewById<WebView>(R.id.webView)
        assertEquals("${server.url()}/www.shop.example/stores", shadowOf(web).lastLoadedUrl)
    }
}
