/*
 * Plays a video full-screen on a white background inside Compose, using an inflated view binding
 * that holds a TextureView, and fades it out near the end of the clip. A launched effect reads the
 * clip's length from its metadata and waits until fadeDuration ms before the end. It then clears
 * showVideoPlayer, so AnimatedVisibility runs a fadeOut lasting fadeDuration. A tap clears the
 * same state at once and calls onVideoSkipped, and neither path hides the player when
 * isInfiniteLoop is true. Playback itself is set up by the listener from getListener once the
 * texture's surface exists; it starts only while isVideoStarted is true and loops when
 * isInfiniteLoop is true.
 */
package com.zentaro.gucciapp.composeElements.components

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.zentaro.gucciapp.composeComponent.databinding.ComposeVideoPlayersBinding
import kotlinx.coroutines.delay

@Composable
fun FadeVideoPlayer(
    modifier: Modifier = Modifier,
    uri: Uri,
    fadeDuration: Long,
    onVideoSkipped: () -> Unit = {},
    isInfiniteLoop: Boolean = false,
    isVideoStarted: Boolean = true
) {
    val context = LocalContext.current

    val showVideoPlayer = remember { mutableStateOf(true) }

    // The constant key runs this once per entry into composition, so a later change to uri or
    // fadeDuration does not restart the timer. Example: a 10000 ms clip with fadeDuration 1500
    // waits 8500 ms, and the fade finishes at 10000.
    LaunchedEffect(key1 = true) {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        mediaMetadataRetriever.setDataSource(context, uri)
        // The retriever is released once the duration is read. If the duration metadata is absent,
        // the effect returns without hiding, so only a tap dismisses the player.
        val videoDuration =
            mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                .also { mediaMetadataRetriever.release() }
                ?.toLong() ?: return@LaunchedEffect
        // A zero or negative delay returns immediately, so a fade longer than the clip starts at
        // once.
        delay(videoDuration - fadeDuration)
        if (!isInfiniteLoop) showVideoPlayer.value = false
    }

    AnimatedVisibility(
        visible = showVideoPlayer.value,
        exit = fadeOut(
            animationSpec = tween(
                durationMillis = fadeDuration.toInt(),
                delayMillis = 0
            )
        )
    ) {
        // Update runs on every recomposition and assigns the listener remembered for this uri, so
        // the listener that holds the player stays set, to release it, rather than a fresh one. A
        // new listener takes over a texture that already exists from the old one, which releases
        // its player, so a change to isVideoStarted starts the held video.
        val listener = remember(context, uri, isVideoStarted, isInfiniteLoop) {
            getListener(context, uri, isVideoStarted, isInfiniteLoop)
        }
        AndroidViewBinding(
            factory = ComposeVideoPlayersBinding::inflate,
            modifier = modifier
                .fillMaxSize()
                .background(Color.White)
                .composed {
                    // Click handling without a ripple indication
                    val interactionSource = remember { MutableInteractionSource() }
                    clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        if (!isInfiniteLoop) showVideoPlayer.value = false
                        onVideoSkipped()
                    }
                },
            update = {
                val texture = textureView.surfaceTexture
                if (texture != null && textureView.surfaceTextureListener !== listener) {
                    textureView.surfaceTextureListener?.onSurfaceTextureDestroyed(texture)
                    listener.onSurfaceTextureAvailable(texture, textureView.width, textureView.height)
                }
                textureView.surfaceTextureListener = listener
            }
        )
    }
}

/**
 * The listener creates a MediaPlayer for the uri once the texture is available, starts it once
 * prepared only if isVideoStarted is true, loops it if isInfiniteLoop is true, and releases it
 * and its Surface when the texture is destroyed, as TextureView does when its view is detached,
 * for example when the player leaves composition; size and frame callbacks do nothing.
 */
fun getListener(context: Context, uri: Uri, isVideoStarted: Boolean, isInfiniteLoop: Boolean = false) =
    object : TextureView.SurfaceTextureListener {
        private var player: MediaPlayer? = null
        private var videoSurface: Surface? = null

        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture, width: Int, height: Int
        ) {
            // MediaPlayer.setSurface takes a Surface, so the SurfaceTexture is wrapped; the new
            // name shadows the parameter.
            val surface = Surface(surface).also { videoSurface = it }
            player = MediaPlayer().apply {
                setDataSource(context, uri)
                setSurface(surface)
                isLooping = isInfiniteLoop
                // prepare is synchronous and blocks the calling thread until the source is ready.
                prepare()
                setOnPreparedListener { if (isVideoStarted) start() }
            }
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
        }

        // Returning true lets TextureView release the SurfaceTexture itself after this callback.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            player?.release()
            videoSurface?.release()
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }
