/*
 * Declares the client-facing control surface of the audio service: source and playback state,
 * transport commands with percentage seeking, and listener registration.
 */
package com.zentaro.gucciapp.service

interface BlockAudioServiceBinder {
    val url: String?
    val localFileName: String?
    val isConfigured: Boolean
    val isPreparing: Boolean
    val isPlaying: Boolean
    val currentPosition: Int
    val totalDuration: Int
    fun play()
    fun pause()
    fun stop()
    fun seek(percentage: Float)
    fun reset()
    fun addListener(listener: BlockAudioServiceListener)
}
