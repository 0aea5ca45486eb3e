/*
 * Checks the in-app web page. The given address is loaded through the test server, and the page's
 * camera and microphone requests are answered from the app's permission results. A special video
 * link is turned into a share chooser. Permission flows are replayed by taking the app's latest
 * started for-result activity and feeding it the names and results the system dialog would return.
 */
package com.zentaro.gucciapp.ui.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.webkit.PermissionRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebViewTest : MainScreenTest() {

    @Test
    fun theGivenPageLoadsFromTheServer() {
        open().openContent("webview", "native", mapOf("url" to "https://www.shop.example/stores"))
        val fragment = center<WebViewFragment>()
        val web = fragment.requireView().findViewById<WebView>(R.id.webView)
        // The page's host becomes the first path segment under the test server's URL.
        assertEquals("${server.url()}/www.shop.example/stores", shadowOf(web).lastLoadedUrl)

        val page = web.webChromeClient!!
        // the page asks for camera and microphone; the answer it gets, once it has one
        fun ask(): () -> String? {
            // ask raises one request from the page and returns a reader of its answer, which stays
            // null while the request is still waiting.
            var answer: String? = null
            page.onPermissionRequest(object : PermissionRequest() {
                override fun getOrigin(): Uri = Uri.parse(server.url())
                override fun getResources() = arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE)
                override fun grant(resources: Array<out String>?) { answer = "granted" }
                override fun deny() { answer = "denied" }
            })
            return { answer }
        }
        // the system's permission dialog answers the app's latest request
        val activity = main.get()
        // dialog answers the app's pending permission request as the system dialog would, with the
        // given permission names and their results.
        fun dialog(names: Array<String>, results: IntArray) {
            // Draining the queue of started for-result activities keeps only the last one, the
            // app's current permission request.
            val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.last().intent
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
            // Idling the main looper lets the result reach the waiting page request before the
            // checks run.
            shadowOf(Looper.getMainLooper()).idle()
        }
        val media = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // the user dismisses the dialog: it answers with no results
        val first = ask()
        // Empty names and results, as a dismissed dialog gives, deny the page.
        dialog(arrayOf(), intArrayOf())
        assertEquals("denied", first())
        // asked again, the user allows the camera only
        val second = ask()
        assertEquals(null, second())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        dialog(media, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))
        // The camera granted but the microphone refused still denies the whole request.
        assertEquals("denied", second())
        // with the camera allowed, the microphone is still asked for; then allowed
        val third = ask()
        // The microphone is not granted yet, so this request also waits on the dialog.
        assertEquals(null, third())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        dialog(media, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        // With both permissions granted, the page gets its grant.
        assertEquals("granted", third())
    }

    @Test
    fun aPageSharesABase64VideoAsWebm() {
        open().openContent("webview", "native", mapOf("url" to "https://www.shop.example/stores"))
        val web = center<WebViewFragment>().requireView().findViewById<WebView>(R.id.webView)
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("gucciapp://video/webm?url=data:video/webm;base64,GkXf")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf<String, String>()
        }
        // The app handles this link itself instead of loading it, so the override returns true.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request))
        // The last started chooser holds the send intent that shares the video.
        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.last { it.action == Intent.ACTION_CHOOSER }
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("video/webm", send.type)
        val video = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The shared file is read back through the content resolver and compared byte for byte.
        assertArrayEquals(byteArrayOf(0x1A, 0x45, 0xDF.toByte()), app.contentResolver.openInputStream(video)!!.use { it.readBytes() })
    }
}
