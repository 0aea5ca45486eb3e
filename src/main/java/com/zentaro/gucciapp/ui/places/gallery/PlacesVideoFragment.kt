/*
 * Plays a single video from an address held in the fragment arguments, with a Compose close button
 * laid over it and an optional replay button. newInstance packs the address, the spoken
 * description, the fill mode and the replay flag into the arguments. onCreateView builds the close
 * button, onViewCreated creates the ExoPlayer and attaches it to the player view, and
 * onActivityCreated builds the media source and starts looping playback. The host is closed
 * through the onClose callback, and onStart and onStop resume and stop playback with the
 * lifecycle.
 */
package com.zentaro.gucciapp.ui.places.gallery

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Util
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentPlacesVideoBinding
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.invisible
import com.zentaro.gucciapp.utils.extensions.visible

class PlacesVideoFragment : Fragment(), ContentFragment {

    private lateinit var binding: FragmentPlacesVideoBinding

    override var nativeContentHandler: ((String, String, Map<String, Any?>) -> Unit)? = null
    /**
     * The host sets this before the fragment is shown; while it is null, the close button does
     * nothing.
     */
    override var onClose: (() -> Unit)? = null

    /**
     * Created in onViewCreated and nullable, so every later use goes through ?. and is skipped
     * until the player exists.
     */
    private var player: SimpleExoPlayer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlacesVideoBinding.inflate(inflater, container, false)
        // Moves the close button below the status bar; the Compose padding below adds spacing on
        // top of that margin.
        binding.closeButton.addSystemBarsMargin(top = true)
        this.binding.closeButton.setContent {
            FloatingRoundButton(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = Dimension.M.value,
                    end = Dimension.S.value,
                    bottom = 0.dp
                ),
                iconSize = Dimension.XL.value,
                id = R.drawable.ic_gray_alpha_close_button,
                contentDescription = getRemoteLocalized("close_accessibility_label")
            ) {
                onClose?.invoke()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()

        // With adaptive selection, the track selector can switch between the video qualities the
        // source offers.
        val trackSelector = DefaultTrackSelector(requireContext(), videoTrackSelectionFactory)
        player = ExoPlayerFactory.newSimpleInstance(requireContext(), trackSelector)

        player?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Player Buffer: 1, Player Ready: 2, Player Ended: 4
                if (playbackState == Player.STATE_ENDED && arguments?.getBoolean(ARG_SHOW_REPLAY_BUTTON, false) == true) {
                    binding.replayButton.visible()
                }
            }
        })
        binding.videoView.player = player
        // The voice-over text becomes the accessibility description of the video surface, or an
        // empty string when none was passed.
        binding.videoView.contentDescription = arguments?.getString(ARG_VOICE_OVER) ?: ""
        if (arguments?.getBoolean(ARG_ASPECT_FILL, false) == true) {
            // Zoom mode fills the view by cropping the video; otherwise the view keeps its default
            // resize mode.
            binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }

        // Hidden at the start; only the ended-state listener above shows it.
        binding.replayButton.gone()
        binding.replayButton.setOnClickListener {
            it.gone()
            // Seeking to position 0 restarts the source that is already prepared, with no new
            // preparation.
            player?.seekTo(0)
        }
        binding.replayButton.contentDescription = "Replay"
    }

    /**
     * Runs after onViewCreated, so the player already exists when the media source is prepared
     * here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (arguments?.getString(ARG_URL))?.let { urlString ->
            val uri = try {
                Uri.parse(urlString)
            } catch (e: Exception) {
                null
            }
            uri?.let {
                val bandwidthMeter: TransferListener = DefaultBandwidthMeter.Builder(requireContext()).build()
                // The data source factory sends a user agent built from the context and a fixed
                // label, and reports transfers to the bandwidth meter.
                val dataSourceFactory = DefaultDataSourceFactory(
                    requireContext(), Util.getUserAgent(
                        requireContext(),
                        "Gucci"
                    ), bandwidthMeter
                )
                val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
                val mediaSource: MediaSource =
                    ExtractorMediaSource.Factory(dataSourceFactory).setExtractorsFactory(extractorsFactory)
                        .createMediaSource(uri)
                // Loops the single video without end, unless the replay button is enabled.
                player?.repeatMode = if (arguments?.getBoolean(ARG_SHOW_REPLAY_BUTTON, false) == true) Player.REPEAT_MODE_OFF else Player.REPEAT_MODE_ALL
                player?.prepare(mediaSource)
                // Playback starts as soon as enough data has been buffered.
                player?.playWhenReady = true
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Resumes playback each time the fragment becomes visible again.
        player?.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        // Pauses playback once the fragment is no longer visible.
        player?.playWhenReady = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player?.release()
        player = null
    }

    /**
     * Hides the video surface before handing control to the host's close callback.
     */
    private fun skipVideo() {
        binding.videoView.invisible()
        onClose?.invoke()
    }

    companion object {
        /**
         * PlacesVideoActivity uses this tag when it adds the fragment.
         */
        val TAG = PlacesVideoFragment::class.java.name

        val ARG_URL = "$TAG.args.URL"
        val ARG_VOICE_OVER = "$TAG.args.VOICE_OVER"
        val ARG_ASPECT_FILL = "$TAG.args.ASPECT_FILL"
        val ARG_SHOW_REPLAY_BUTTON = "$TAG.args.SHOW_REPLAY_BUTTON"

        /**
         * With the default arguments, callers get fit mode and no replay button; a null voiceOver
         * is stored as null and later read as an empty description.
         */
        fun newInstance(
            url: String,
            voiceOver: String? = null,
            aspectFill: Boolean = false,
            showReplayButton: Boolean = false
        ): PlacesVideoFragment {
            val arguments = Bundle()
            arguments.putString(ARG_URL, url)
            arguments.putString(ARG_VOICE_OVER, voiceOver)
            arguments.putBoolean(ARG_ASPECT_FILL, aspectFill)
            arguments.putBoolean(ARG_SHOW_REPLAY_BUTTON, showReplayButton)
            val fragment = PlacesVideoFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
