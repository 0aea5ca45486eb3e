/*
 * Contract for a try-on screen, letting its host drive rendering, frame-rate display, download
 * progress and closing.
 */
package com.zentaro.gucciapp.ui.ace

import android.content.Context
import android.view.SurfaceView

interface TryOnView {
    fun getViewContext(): Context?
    fun close()
    fun setRenderModelCollection(collection: List<String>)
    fun setFpsCount(count: Int?)
    fun getSurfaceView(): SurfaceView?
    fun onReady()
    fun onDownloadProgress(progress: Float)
}
