/*
 * Shows a video from a URI in a Compose layout by wrapping an ExoPlayer in a PlayerView, with a
 * white box on top that fades out once playback is ready. VideoPlayer builds the player once
 * through buildExoPlayer. That function prepares the media and reports STATE_READY through a
 * callback, which passes the player on and clears the overlay flag. The player is released when
 * the composable leaves the composition.
 */
package com.zentaro.gucciapp.composeElements.components

import android.content.Context
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

@Composable
fun VideoPlayer(
    modifier: Modifier = Modifier,
    resourceUri: Uri,
    onPlayerReady: (ExoPlayer) -> Unit,
    useController: Boolean = true,
    autoPlay: Boolean = true
) {
    val showWhite = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // remember has no keys, so the player is built only on first composition; later changes to
    // resourceUri or autoPlay do not rebuild it.
    val player = remember {
        buildExoPlayer(resourceUri, context, {
            // This runs on every transition into STATE_READY, such as after each buffering pause,
            // so onPlayerReady can be called more than once.
            onPlayerReady(it)
            showWhite.value = false
        }, autoPlay)
    }

    Box(contentAlignment = Alignment.TopStart) {
        AndroidView(
            factory = {
                PlayerView(context).also {
                    it.player = player
                    it.isEnabled = false
                    it.controllerAutoShow = false
                    it.hideController()
                    it.useController = useController
                }
            },
            modifier = modifier
        )
        // Keyed on Unit, so release happens once, when the composable leaves the composition,
        // matching the lifetime of the remembered player.
        DisposableEffect(Unit) {
            onDispose {
                player.release()
            }
        }
        // White overlay shown until the player reports it is ready
        AnimatedVisibility(
            visible = showWhite.value,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Reuses the video view's modifier so the overlay covers the same area, and both
            // children are aligned top-left by the parent Box.
            Box(
                modifier = modifier
                    .background(Color.White)
            )
        }
    }
}


private fun buildExoPlayer(
    uri: Uri,
    context: Context,
    onPlayerReady: (ExoPlayer) -> Unit,
    autoPlay: Boolean,
): ExoPlayer {
    val bandwidthMeter: DefaultBandwidthMeter =
        DefaultBandwidthMeter.Builder(context).build();
    val videoTrackSelectionFactory: ExoTrackSelection.Factory =
        AdaptiveTrackSelection.Factory();

    val player = ExoPlayerFactory.newSimpleInstance(
        context,
        DefaultTrackSelector(context, videoTrackSelectionFactory)
    )
    // Set before prepare. With autoPlay false, the player still reaches STATE_READY, so the
    // overlay still fades and the callback still fires.
    player.playWhenReady = autoPlay
    player.addListener(object : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Only the playback state triggers the callback; playWhenReady is ignored here.
            if (playbackState == Player.STATE_READY) {
                onPlayerReady(player)
            }
        }

    })

    // The bandwidth meter is attached as a transfer listener, so it measures the data loaded
    // through this factory.
    val dataSourceFactory: DataSource.Factory =
        DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExampleApp"), bandwidthMeter)

    // ExtractorMediaSource plays a single progressive media file, not an adaptive streaming
    // manifest.
    val videoSource: MediaSource = ExtractorMediaSource.Factory(dataSourceFactory)
        .createMediaSource(uri)

    // Loading starts here, and readiness arrives later through the listener added above.
    player.prepare(videoSource)
    return player;
}
