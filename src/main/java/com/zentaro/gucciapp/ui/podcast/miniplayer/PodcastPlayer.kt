/*
 * Mini player bar with a title label, a blurred backdrop and one visible button, play or pause,
 * chosen from isPlaying. A click flips isPlaying first, which swaps the buttons, and then notifies
 * the host, so the host only reacts and never has to toggle the buttons itself.
 */
package com.zentaro.gucciapp.ui.podcast.miniplayer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.zentaro.gucciapp.databinding.ViewPodcastMiniPlayerBinding
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible

import eightbitlab.com.blurview.RenderScriptBlur

class PodcastPlayer @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding = ViewPodcastMiniPlayerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    /**
     * Every assignment, including one that repeats the current value, reruns setupButtons so that
     * exactly one of play and pause is shown.
     */
    var isPlaying = false
        set(value) {
            field = value
            setupButtons()
        }

    var title: String
        get() = binding.titleLabel.text.toString()
        set(value) {
            binding.titleLabel.text = value
        }

    var onPausePressed: (() -> Unit)? = null
    var onPlayPressed: (() -> Unit)? = null

    /**
     * Pass the view hierarchy that should show blurred behind the bar. Nothing in init calls this,
     * so the blur stays unset until the host calls it.
     */
    fun setupBlur(root: ViewGroup) {
        binding.playerBlurView.setupWith(root)
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setOverlayColor(Color.parseColor("#66ffffff"))
            .setBlurRadius(4f)
            .setHasFixedTransformationMatrix(true)
    }

    private fun setupButtons() {
        if (isPlaying) {
            binding.playButton.gone()
            binding.pauseButton.visible()
        } else {
            binding.playButton.visible()
            binding.pauseButton.gone()
        }
    }

    init {
        binding.root.clipToOutline = true
        binding.playButton.setOnClickListener {
            isPlaying = !isPlaying
            onPlayPressed?.invoke()
        }
        binding.pauseButton.setOnClickListener {
            isPlaying = !isPlaying
            onPausePressed?.invoke()
        }
        binding.titleLabel.isSelected = true
    }
}
