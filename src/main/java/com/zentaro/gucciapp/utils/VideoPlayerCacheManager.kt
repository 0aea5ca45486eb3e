/*
 * Holds one process-wide ExoPlayer SimpleCache in a "video" folder under the app cache directory,
 * evicting least recently used data past a byte limit. getCache returns null until initialize has
 * run.
 */
package com.zentaro.gucciapp.utils

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

/**
 * Cache for the ExoPlayer
 */
object VideoPlayerCacheManager {
    private var cacheInstance: Cache? = null

    fun initialize(context: Context, maxCacheBytes: Long) {
        // Later calls are ignored, including their size limit, so only one SimpleCache ever uses
        // the folder.
        if (cacheInstance != null) {
            return
        }
        cacheInstance = SimpleCache(
            File(context.cacheDir, "video"),
            LeastRecentlyUsedCacheEvictor(maxCacheBytes),
            ExoDatabaseProvider(context)
        )
    }

    internal fun getCache(): Cache? {
        return cacheInstance
    }
}
