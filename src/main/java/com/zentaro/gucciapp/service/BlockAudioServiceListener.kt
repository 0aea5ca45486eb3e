/*
 * Callbacks for playback start, fractional progress and stop, each carrying the source URL.
 */
package com.zentaro.gucciapp.service

interface BlockAudioServiceListener {
    fun onStart(url: String?)
    fun onProgress(value: Float, url: String?)
    fun onStop(url: String?)
}
