/*
 * A RelativeLayout that plays one looping video with ExoPlayer, shows a spinner over it until the
 * player first becomes ready, and puts a mute toggle in the bottom-end corner. The init block
 * builds the PlayerView, the loader overlay and the audio button. preparePlayer then builds a
 * player whose media loads go through a disk cache before the network, attaches it to the
 * PlayerView and stores its starting volume for unmuting. setMute, pause and play act on that
 * player only while it exists. stop, release and detaching from the window drop it, so
 * preparePlayer must run again before playback can resume.
 */
package com.zentaro.gucciapp.view

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.CircularLoadingBinding
import com.zentaro.gucciapp.utils.VideoPlayerCacheManager
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.visible

/**
 * Size limit passed to VideoPlayerCacheManager.initialize every time buildPlayer runs.
 */
private const val MAX_CACHE_SIZE = 30 * 1024 * 1024L // 30 MB

class VideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Hosts both the video surface and the loader overlay; it is created once in init.
     */
    private var videoView: PlayerView? = null
    /**
     * Null until preparePlayer succeeds and again after stop, release or detach, which is why
     * every use is null-safe.
     */
    private var player: SimpleExoPlayer? = null

    var videoScalingMode: Int = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING

    /**
     * Last value passed to setMute; the button's click listener toggles away from it.
     */
    private var mute = false
    /**
     * Volume read right after preparation and restored on unmute; muting sets the player to 0 but
     * leaves this value unchanged.
     */
    private var currentVolume: Float = 0f
    private lateinit var loaderContainer: ConstraintLayout
    private lateinit var loaderBinding: CircularLoadingBinding
    private val audioButton: ImageView

    /**
     * True hides the audio button and false shows it; the player's volume is not affected.
     */
    var isAudioHidden: Boolean = false
        set(value) {
            field = value

            if (value) {
                audioButton.invisible()
            } else {
                audioButton.visible()
            }
        }

    init {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        videoView = PlayerView(context).apply {
            layoutParams = params
            // Zoom scales the video to fill the view and crops the overflow; with the controller
            // off, no playback controls are drawn.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            useController = false
        }

        // The loader is inflated against videoView only for its layout params and is not attached
        // here; it is added below with MATCH_PARENT so it covers the video until STATE_READY.
        loaderBinding = CircularLoadingBinding.inflate(LayoutInflater.from(context), videoView, false)
        loaderBinding.progressView.apply {
            isIndeterminate = true
            setColor(Color.WHITE)
            startAnimation()
        }
        loaderContainer = loaderBinding.root
        loaderContainer.layoutParams = params

        videoView?.addView(loaderContainer)
        addView(videoView)

        // A 30dp square pinned to the bottom-end corner with 10dp margins; the 5dp padding leaves
        // 20dp for the icon.
        val audioButtonParams = LayoutParams(
                dpToPx(30f), dpToPx(30f)
        ).apply {
            addRule(ALIGN_PARENT_END)
            addRule(ALIGN_PARENT_BOTTOM)
            marginEnd = dpToPx(10f)
            bottomMargin = dpToPx(10f)
        }
        val padding = dpToPx(5f)
        audioButton = ImageView(context).apply {
            contentDescription = getRemoteLocalized("audio_switch")
            layoutParams = audioButtonParams
            setPadding(padding, padding, padding, padding)
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            setImageResource(R.drawable.ic_sound_on)
            setOnClickListener { setMute(!mute) }
        }
        addView(audioButton)
    }

    /**
     * Returns early if parsing throws, or if no player can be built; in that case the field keeps
     * whatever player it held before.
     */
    fun preparePlayer(url: String, retry: Boolean = true) {
        lateinit var uri: Uri;
        try {
            uri = Uri.parse(url)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return
        }

        //With cache
        player = buildPlayer(this@VideoView.context) ?: return
        player?.let {

            with(it) {
                setVideoScalingMode(videoScalingMode)
                // Loops the single item, so playback restarts instead of ending.
                setRepeatMode(Player.REPEAT_MODE_ONE)

                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        val stateString = when (playbackState) {
                            Player.STATE_IDLE -> "STATE_IDLE"
                            Player.STATE_BUFFERING -> "STATE_BUFFERING"
                            Player.STATE_READY -> {
                                // Only the first READY has an effect, because later calls find the
                                // loader already detached. The spinner is not shown again during
                                // later buffering.
                                videoView?.removeView(loaderContainer)
                                "STATE_READY"
                            }
                            Player.STATE_ENDED -> "STATE_ENDED"
                            else -> "UNKNOWN_STATE"
                        }

                        Log.e("PlaybackState", stateString)
                    }

                    override fun onPlayerError(error: PlaybackException) {
                        // Releases the failed player and, on a first failure, calls preparePlayer
                        // again with the original url. That builds a fresh player and listener
                        // which does not retry, so a url that keeps failing is tried twice.
                        player?.release()
                        if (retry) preparePlayer(url, false)
                    }
                })

                prepare()
                // Playback begins as soon as enough data is buffered.
                playWhenReady = true // Start playing when ready
            }
        }
        player?.setMediaItem(MediaItem.fromUri(uri))
        videoView?.player = player
        currentVolume = player?.volume ?: 0F
    }

    /**
     * The icon always changes, even when no player exists yet. Unmuting restores the volume
     * captured in preparePlayer.
     */
    fun setMute(mute: Boolean) {
        val audioIcon = if (mute) {
            player?.setVolume(0F)
            R.drawable.ic_sound_off
        } else {
            player?.setVolume(currentVolume)
            R.drawable.ic_sound_on
        }
        audioButton.setImageResource(audioIcon)
        this.mute = mute
    }

    /**
     * pause and play only toggle playWhenReady, so position and buffered data are kept.
     */
    fun pause() {
        player?.playWhenReady = false
    }

    fun play() {
        player?.playWhenReady = true
    }

    /**
     * Frees the player's resources; stop then clears the reference.
     */
    fun release() {
        player?.release()
        stop()
    }

    fun stop() {
        player?.stop()
        // After this, play, pause and setMute do nothing until preparePlayer runs again.
        player = null
    }

    /**
     * Frees the player when the view leaves the window. Reattaching does not rebuild it.
     */
    override fun onDetachedFromWindow() {
        player?.release()
        player = null

        super.onDetachedFromWindow()
    }

    /**
     * Returns null only when context is null. CacheDataSource serves cached bytes first and falls
     * back to the DefaultDataSourceFactory, which wraps the HTTP factory.
     */
    private fun buildPlayer(context: Context?): SimpleExoPlayer? {
        context ?: return null

        VideoPlayerCacheManager.initialize(context, MAX_CACHE_SIZE)

        // Create an HTTP data source factory
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()

        // Wrap the HTTP data source factory with a cache data source factory
        val cacheDataSourceFactory = CacheDataSource.Factory()
                .setCache(VideoPlayerCacheManager.getCache()!!)
                .setUpstreamDataSourceFactory(DefaultDataSourceFactory(context, httpDataSourceFactory))

        // Every MediaItem given to this player loads through the cache-backed factory.
        return SimpleExoPlayer.Builder(context)
                .setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
                .build()
    }
}
