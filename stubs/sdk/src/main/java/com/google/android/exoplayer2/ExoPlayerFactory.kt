/*
 * Stand-in for ExoPlayer's ExoPlayerFactory, which the served ExoPlayer 2.19.1 no longer has: hands
 * on to that version's SimpleExoPlayer.Builder.
 */
package com.google.android.exoplayer2

import android.content.Context
import com.google.android.exoplayer2.trackselection.TrackSelector

object ExoPlayerFactory {
    @JvmStatic
    fun newSimpleInstance(context: Context, trackSelector: TrackSelector): SimpleExoPlayer =
        SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
}
