/*
 * Shows a place detail media block that either loops a video inline or shows a cover image with a
 * play button. Assigning content runs update. With loopEnabled, the first asset is streamed
 * through an ExoPlayer built in preparePlayer. Otherwise the second asset is loaded into the image
 * with Glide, and a tap on playImage hands the first asset's URL to onPlayPressed. adaptLayout
 * sizes the image and video views from an asset's aspect ratio, but only after onLayout has
 * recorded the view size. start and stop let the owner build the player again or stop it and drop
 * it.
 */
package com.zentaro.gucciapp.ui.places.detail

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.databinding.ViewPlaceDetailVideoBinding
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible

class PlaceDetailVideoView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {

    var content: PlaceContentModel? = null
        set(value) {
            field = value
            update()
        }
    /**
     * Receives the first asset's URL after UrlManager.getSafeUrl. With no asset or URL, it
     * receives the result for an empty string.
     */
    var onPlayPressed: ((String) -> Unit)? = null
    private var player: SimpleExoPlayer? = null
    /**
     * -1 means no layout pass has run yet, and adaptLayout does nothing until both fields hold a
     * real size.
     */
    private var mWidth = -1
    private var mHeight = -1
    /**
     * This is an empty list when content or its assets are null, so the checks in update never see
     * null.
     */
    private val assets: List<AssetModel>
        get() = content?.assets ?: listOf()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val width = r - l
        val height = b - t

        // A change in either dimension reruns adaptLayout. For example, going from 1080x600 to
        // 1080x800 records the new size.
        if (mWidth != width || mHeight != height) {
            mWidth = width
            mHeight = height

            adaptLayout()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        findViewById<ImageView>(R.id.playImage).contentDescription = "Play"
        findViewById<ImageView>(R.id.playImage).setOnClickListener {
            val url = content?.assets?.firstOrNull()?.url ?: ""
            onPlayPressed?.invoke(UrlManager.getSafeUrl(url))
        }
    }

    fun start() {
        println( "VideoView start() called")
        // Check if Exo Player is already set
        if (player == null && content?.loopEnabled == true)
        {
            findViewById<View>(R.id.image).gone()
            findViewById<View>(R.id.videoView).visible()
            findViewById<View>(R.id.playImage).gone()

            val url = content?.assets?.firstOrNull()?.url ?: ""
            preparePlayer(UrlManager.getSafeUrl(url))
        }
    }

    fun stop() {
        println( "VideoView stop() pressed")
        player?.stop()
        player?.release()
        // The PlayerView is detached and the field nulled, so a later start or update builds a
        // fresh player.
        findViewById<PlayerView>(R.id.videoView).player = null
        player = null
    }

    private fun update() {
        val content = content ?: return

        setBackgroundColor(content.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)

        // With no assets, only the background changes, but adaptLayout still runs below.
        if (assets.isNotEmpty()) {
            if (content.loopEnabled) {
                val asset = assets.first()
                findViewById<View>(R.id.image).gone()
                findViewById<View>(R.id.videoView).visible()
                findViewById<View>(R.id.playImage).gone()

                // update runs on every content assignment. While a player exists, no second one is
                // made, so a new URL in reassigned content is not loaded.
                if (player == null) {
                    preparePlayer(asset.url?.let { UrlManager.getSafeUrl(it) } ?: "")
                }
                findViewById<PlayerView>(R.id.videoView).contentDescription = asset.voiceOver?.getLocalized()?.text
            } else if (assets.size > 1) {
                val asset = assets[1]
                asset.url?.let {
                    Glide.with(context)
                            .load(UrlManager.getSafeUrl(it))
                            .into(findViewById<ImageView>(R.id.image))
                }
                findViewById<ImageView>(R.id.image).contentDescription = asset.voiceOver?.getLocalized()?.text
            }
        }

        adaptLayout()
    }

    private fun adaptLayout() {
        val content = content ?: return

        // This is skipped before the first layout; onLayout calls it again once the size is known.
        if (mWidth == -1 || mHeight == -1)
            return

        val marginLeft = Utils.dpToPx(content.marginLeft.toFloat(), context)
        val marginRight = Utils.dpToPx(content.marginRight.toFloat(), context)
        val marginTop = Utils.dpToPx(content.marginTop.toFloat(), context)
        val marginBottom = Utils.dpToPx(content.marginBottom.toFloat(), context)

        // Width left for the media in pixels, after both horizontal margins.
        val wd = mWidth - marginLeft - marginRight

        val type = if (content.loopEnabled) "VIDEO" else "COVER"
        // Picks the first asset whose type is VIDEO or COVER. It may not be the asset that update
        // plays or shows.
        val asset = assets.firstOrNull { it.type == type }

        // The height keeps the asset's aspect ratio across wd. For example, wd 1000 with a
        // 1920x1080 asset gives 1000*1080/1920 = 562 px. Width 0 is treated as 1 to avoid dividing
        // by zero. With no matching asset, a fixed 290 px is used.
        val ht = asset?.let { (wd * it.height/(if (it.width == 0f) 1f else it.width)).toInt() } ?: 290     // Default height

        // Both views share one params object, so the image and the video always get the same size
        // and margins.
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ht)
        layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom)

        findViewById<ImageView>(R.id.image).layoutParams = layoutParams
        findViewById<PlayerView>(R.id.videoView).layoutParams = layoutParams
    }

    private fun preparePlayer(url: String) {
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector = DefaultTrackSelector(context, videoTrackSelectionFactory)

        // This is reached only when player is null, because update and start check that first.
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector)

        player?.addListener(object: Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Looping works by seeking to the start when playback ends. playWhenReady is still
                // true, so playback resumes.
                if (playbackState == Player.STATE_ENDED && player != null) {
                    player?.seekTo(0)
                }
            }
        })

        findViewById<PlayerView>(R.id.videoView).player = player
        // The HTTP user agent is built by ExoPlayer's Util from the given name and the app's
        // version.
        val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "Gucci"), bandwidthMeter)

        val videoSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource((Uri.parse(url)))
        // playWhenReady is true, so playback starts by itself once enough data is buffered.
        player?.prepare(videoSource)
        player?.playWhenReady = true
    }

    companion object {
        /**
         * The view is inflated without attaching it, so the caller must add the returned root to
         * parent itself.
         */
        fun newInstance(parent: ViewGroup): PlaceDetailVideoView {
            val binding = ViewPlaceDetailVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return binding.root
        }
    }
}
