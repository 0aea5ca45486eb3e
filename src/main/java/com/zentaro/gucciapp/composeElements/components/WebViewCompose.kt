/*
 * Shows the page at htmlUrl in an Android WebView with JavaScript on, loading it again only when
 * the URL changes. The URL goes through LocalServer, like every address the app calls.
 */
package com.zentaro.gucciapp.composeElements.components

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.zentaro.core_common.LocalServer

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewCompose(
    htmlUrl: String,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                // Keeps links inside this view instead of handing them to a browser.
                webViewClient = WebViewClient()
            }
        },
        update = { webView ->
            val url = LocalServer.url(htmlUrl)
            if (webView.url != url) webView.loadUrl(url)
        },
    )
}
