/*
 * Stand-in for ExoPlayer's ExtractorMediaSource, which the served ExoPlayer 2.19.1 no longer has:
 * its Factory hands on to that version's ProgressiveMediaSource (one progressive media file).
 */
package com.google.android.exoplayer2.source

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.upstream.DataSource

class ExtractorMediaSource private constructor() {
    class Factory(private val dataSourceFactory: DataSource.Factory) {
        private var extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()

        fun setExtractorsFactory(extractorsFactory: ExtractorsFactory) = apply { this.extractorsFactory = extractorsFactory }

        fun createMediaSource(uri: Uri): MediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(uri))
    }
}
