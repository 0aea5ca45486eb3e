package com.zentaro.gucciapp.ui.wallpapers

import android.app.DownloadManager
import android.os.Environment
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.repo.wallpapers.WallpapersLocalRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The wallpapers screen as a scanned link opens it: its list and a download to the device. */
class WallpapersTest : MainScreenTest() {
    @Test
    fun theServersWallpapersShowAndOneDownloads() {
        openLink("exampleapp://open?type=native&contentId=wallpapers")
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
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            File(request.destination.path!!).parentFile)

        // a refresh saves the last wallpaper with no images while it shows: the screen takes the change
        val stored = WallpapersLocalRepository(RealmApp.getDefaultInstance())
        val models = stored.query().map { it.toModel() }
        models.single { it.name == "Pattern 1" }.apply { name = "Pattern 1 soon"; assets = emptyList() }
        runBlocking { stored.save(models) }
        waitUntil({ texts(screen) }) { "PATTERN 1 SOON" in texts(screen) }
    }
}
