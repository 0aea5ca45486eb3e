/*
 * Drives the podcast feature through the main screen. One test picks an episode from the list and
 * hands the service's load request to the service by hand. It then checks play, pause, the single
 * playback notification, and that the notification's intent reopens the episode. The other test
 * clears the stored episodes and opens one by link, so the content page has to appear without a
 * stored row.
 */
package com.zentaro.gucciapp.ui.podcast

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.zentaro.gucciapp.MainScreenTest
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.data.entities.PodcastEntity
import com.zentaro.gucciapp.service.AudioService
import com.zentaro.gucciapp.service.AudioServiceBinder
import com.zentaro.gucciapp.ui.main.HubBarIconType
import com.zentaro.gucciapp.ui.podcast.content.PodcastContentFragment
import com.zentaro.gucciapp.ui.podcast.list.PodcastListFragment
import io.realm.kotlin.ext.query
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

class PodcastTest : MainScreenTest() {

    @Test
    fun anEpisodePlaysAndPausesThroughTheService() {
        val app = RuntimeEnvironment.getApplication()
        // the device's part: the audio file known to the player
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }

        // The media provider set above reports every track as 60,000 ms with no preparation delay,
        // so a prepared player ends up with a non-zero duration.
        open()
        tapHub(HubBarIconType.Podcast)
        val list = center<PodcastListFragment>().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.childCount > 1 }
        // Child 1, the second row, is tapped; the wait above makes sure that row exists.
        list.getChildAt(1).performClick()
        val episode = center<PodcastContentFragment>()
        var load: Intent? = null
        // Started services are only recorded here, so the test drains them until the load intent
        // shows up and then delivers it to the service itself.
        waitUntil { load = shadowOf(app).nextStartedService; load?.action == AudioService.ACTION_LOAD }
        audio.withIntent(load).startCommand(0, 1)
        val player = audio.get().onBind(null) as AudioServiceBinder
        // the service prepares its player in a post after the load: only a prepared one has a duration
        waitUntil { player.isConfigured && !player.isPreparing && player.totalDuration > 0 }

        val button = episode.requireView().findViewById<android.view.View>(R.id.playPauseButton)
        button.performClick()
        assertTrue(player.isPlaying)
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(notifications).allNotifications.size)
        // The notification's content intent is kept for the reopen step at the end.
        val tap = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
        button.performClick()
        assertFalse(player.isPlaying)

        // tapping the notification reopens the episode
        main.newIntent(tap)
        // A new content fragment instance, not the one tapped above, shows the reopened episode.
        waitUntil { center<PodcastContentFragment>() !== episode }
    }

    @Test
    fun aLinkOpensAnEpisodeNotYetFetched() {
        // With no episode rows stored, the link has to bring the episode from the server.
        RealmApp.getDefaultInstance().writeBlocking { delete(query<PodcastEntity>()) }
        openLink("exampleapp://open?type=podcast&contentId=podcast-1")
        center<PodcastContentFragment>()
    }
}
