/*
 * Declares a playback contract that exposes the current podcast, readiness, position and duration,
 * plus play, pause, stop, seek and reset commands.
 */
package com.zentaro.gucciapp.service

import com.zentaro.gucciapp.legacy.data.models.PodcastModel

interface AudioServiceBinder {
    val podcast: PodcastModel?
    val isConfigured: Boolean
    val isPreparing: Boolean
    val isPlaying: Boolean
    val currentPosition: Int
    val totalDuration: Int
    fun play()
    fun pause()
    fun stop()
    fun seek(position: Int)
    fun reset()
}
