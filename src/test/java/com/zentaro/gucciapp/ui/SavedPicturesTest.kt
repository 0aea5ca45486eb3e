package com.zentaro.gucciapp.ui

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.ui.ace.AceShootFragment
import com.zentaro.gucciapp.ui.tryon.TryOnSelectorView
import com.zentaro.gucciapp.ui.wallpapers.WallpapersFragmentCompose
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

/** Pictures the app puts on the device: the sneakers' AR shot (shared through the file provider) and a wallpaper download. */
class SavedPicturesTest : MainScreenTest() {
    /** MainActivity opening native content [id] as a scanned link asks it to. */
    private fun openLink(id: String) {
        open()
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://open?type=native&contentId=$id")))
    }

    @Test
    fun aSneakersShotIsSavedAndSharedThroughTheFileProvider() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // the SDK's client config, left out of the source (R.string.wsneakers_client_config), as an installed app has it
        GucciApplication::class.java.getDeclaredField("wannabyInitResult").apply { isAccessible = true }
            .set(app, app.sneakersApi.initialize(app, "client config", app.cacheDir, 1L shl 20).first)
        openLink("ace")
        val shoot = center<AceShootFragment>().requireView()
        val selector = shoot.findViewById<TryOnSelectorView>(R.id.selector)
        waitUntil { selector.onClick != null } // the server's sneakers are in the strip
        selector.onClick!!(0) // the strip's tap on its current sneaker
        assertTrue(shoot.findViewById<View>(R.id.shareLayout).isShown)
        val share = shoot.findViewById<View>(R.id.shareShareButton)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            share.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))

        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.zentaro.gucciapp.provider", "${uri.scheme}://${uri.authority}")
        val saved = File(app.getExternalFilesDir(null), "gucci.jpg")
        assertTrue(saved.length() > 0)
        assertArrayEquals(saved.readBytes(), app.contentResolver.openInputStream(uri)!!.readBytes())
    }

    @Test
    fun theServersWallpapersShowAndOneDownloads() {
        openLink("wallpapers")
        val screen = center<WallpapersFragmentCompose>().requireView()
        val download = getRemoteLocalized("wallpaper_download")
        waitUntil({ texts(screen) }) { texts(screen).containsAll(listOf("PATTERN 3", "PATTERN 2", download)) }
        // the first page is for account users: on to the last, as a swipe (or accessibility) brings it
        fun pager(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsActions.ScrollToIndex in it.config } ?: node.children.firstNotNullOfOrNull { pager(it) }
        val root = (screen.findViewById<ViewGroup>(R.id.compose_view).getChildAt(0) as ViewRootForTest).semanticsOwner
        pager(root.unmergedRootSemanticsNode)!!.config[SemanticsActions.ScrollToIndex].action!!(2)
        waitUntil({ texts(screen) }) { "PATTERN 1" in texts(screen) && "PATTERN 2" !in texts(screen) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the page's selection reaches the button
        tapText(screen, download)

        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("/cdn-assets.example/wallpapers/0-phone.png", request.uri.path) // the first wallpaper's phone size
        val file = File(request.destination.path!!)
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), file.parentFile)
        // the device's part: its download service fetches the request into its destination
        file.writeBytes(URL(request.uri.toString()).readBytes())
        assertTrue(file.length() > 0)
    }
}
