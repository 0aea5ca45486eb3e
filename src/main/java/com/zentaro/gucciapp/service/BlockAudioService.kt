/*
 * Plays one audio item with MediaPlayer, using a bundled asset whose name contains a given local
 * file name, or else a URL. An ACTION_LOAD start intent resets state, stores the source and a
 * starting percentage, and posts startPlaying, which prepares the player asynchronously. When
 * preparation finishes, onPrepared starts playback at the stored fraction and starts a
 * once-per-second progress timer. State goes out two ways: local broadcasts for time, preparation
 * and completion, and callbacks on listeners registered through the binder. Bound clients drive
 * playback through the binder, whose calls map onto doStart, doPause, doStop, seek and reset.
 */
package com.zentaro.gucciapp.service

import android.app.Service
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Timer
import java.util.TimerTask

class BlockAudioService :
    Service(),
    OnPreparedListener,
    OnErrorListener,
    OnCompletionListener {

    /**
     * Listeners are only ever added, through the binder, and are cleared only in onDestroy, so
     * adding one twice gives duplicate callbacks. onProgress reaches them on the main thread,
     * posted from the Timer's background thread.
     */
    private val listeners = arrayListOf<BlockAudioServiceListener>()

    /**
     * Returned by onBind. Each getter reads the live service fields or player, so values change as
     * playback proceeds.
     */
    private val localBinder = object :
        Binder(),
        BlockAudioServiceBinder {

        // reset clears only fileUrl, so a stored localFileName keeps this true afterwards.
        override val isConfigured: Boolean
            get() = (this@BlockAudioService.fileUrl != null || this@BlockAudioService.localFileName != null)
        override val isPreparing: Boolean
            get() = this@BlockAudioService.preparing
        override val isPlaying: Boolean
            get() = mediaPlayer?.isPlaying ?: false
        override val url: String?
            get() = this@BlockAudioService.fileUrl
        override val localFileName: String?
            get() = this@BlockAudioService.localFileName
        // Falls back to 0 while no player exists, for example after release on unbind or during a
        // seek rebuild.
        override val currentPosition: Int
            get() = mediaPlayer?.currentPosition ?: 0
        override val totalDuration: Int
            get() = mediaPlayer?.duration ?: 0

        override fun play() {
            doStart()
        }

        override fun pause() {
            doPause()
        }

        override fun stop() {
            doStop()
        }

        // Expects 0 to 100, because the service's seek divides by 100; 25f becomes 0.25 of the
        // duration.
        override fun seek(percentage: Float) {
            this@BlockAudioService.seek(percentage)
        }

        override fun reset() {
            this@BlockAudioService.reset()
        }

        override fun addListener(listener: BlockAudioServiceListener) {
            listeners.add(listener)
        }
    }
    private var localFileName: String? = null
    private var fileUrl: String? = null
    /**
     * Held as a fraction from 0 to 1, for example extra 50 becomes 0.5. onPrepared consumes it
     * once and then clears it.
     */
    private var startingPercentage: Float? = null
    /**
     * Set by startPlaying or by a play call made during preparation; onPrepared consumes it to
     * decide whether to start.
     */
    private var playRequested = false
    /**
     * True from startPlaying until onPrepared. While it is true, doStart only records the request
     * instead of touching the player.
     */
    private var preparing = false

    private var timer : Timer? = null
    private var mediaSession : MediaSessionCompat? = null
    private var mediaPlayer : MediaPlayer? = null

    companion object {
        private val TAG = BlockAudioService::class.java.name

        // Broadcast
        val ACTION_TIME = "$TAG.actions.TIME"
        val ACTION_PLAYING_COMPLETED = "$TAG.actions.PLAYING_COMPLETED"
        val ACTION_PREPARING_COMPLETED = "$TAG.actions.PREPARING_COMPLETED"

        // Control
        val ACTION_LOAD = "$TAG.actions.LOAD"

        // Extras
        val EXTRA_ELAPSED_TIME = "$TAG.extra.ELAPSED_TIME"
        val EXTRA_TOTAL_TIME = "$TAG.extra.TOTAL_TIME"
        val EXTRA_URL = "$TAG.extra.URL"
        val EXTRA_PERCENTAGE = "$TAG.extra.PERCENTAGE"
        val EXTRA_LOCAL_FILE_NAME = "$TAG.extra.LOCAL_FILE_NAME"
    }

    override fun onCreate() {
        super.onCreate()

        println("Service created")
        mediaSession = MediaSessionCompat(this, TAG)
    }

    // Handle incoming intents
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any other action, and a null intent after a sticky restart, is ignored apart from the
        // return value.
        if (intent?.action == ACTION_LOAD) {
            reset()

            // Find if there are others to notify
            fileUrl?.let {
                listeners.forEach { listener -> listener.onStop(it) }
            }

            this.fileUrl = intent.getStringExtra(EXTRA_URL)
            this.localFileName = intent.getStringExtra(EXTRA_LOCAL_FILE_NAME)
            // An absent percentage extra gives 0, which starts from the beginning.
            this.startingPercentage = (intent.getIntExtra(EXTRA_PERCENTAGE, 0)).toFloat() / 100f
            if (fileUrl != null || localFileName != null) {
                // The no-argument Handler uses the calling thread's looper, the main one for
                // onStartCommand, so preparation begins on a later pass of that loop.
                Handler().post { startPlaying() }
            }
        }

        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()

        mediaSession?.release()
        releaseMediaPlayer()
        stopTimer()
        listeners.clear()
    }

    override fun onBind(intent: Intent?): IBinder = localBinder

    /**
     * Unbinding releases the player and stops sound, but the stored source fields stay set.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        releaseMediaPlayer()
        return super.onUnbind(intent)
    }

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        preparing = false
        // This is normally true, because startPlaying sets it, so preparation ends in playback
        // unless reset ran in between.
        if (playRequested) {
            playRequested = false

            doStart(startingPercentage)
            startingPercentage = null

        }

        // The timer runs whenever the player is prepared, even if playback was not started.
        startTimer()

        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ACTION_PREPARING_COMPLETED))
        listeners.forEach { listener -> listener.onStart(fileUrl) }
    }

    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        println("Player error: $what")

        return false
    }

    /**
     * Only URL sources stop the service and broadcast completion. A source with no URL just stays
     * at its end with the timer stopped.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        stopTimer()

        if (fileUrl != null) {
            doStop()
        }
    }

    private fun startPlaying() {
        // Release old MediaPlayer
        releaseMediaPlayer()

        // Create MediaPlayer
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer().apply {
                setOnPreparedListener(this@BlockAudioService)
                setOnCompletionListener(this@BlockAudioService)
            }
        }

        // Prepare asynchronously
        try {
            preparing = true
            localFileName?.let { localFileName ->
                // Look for an asset whose name contains the local file name
                var fileName : String? = null
                // Scans the top-level asset names and takes the first one that contains the local
                // name as a substring, for example "intro" matches "intro_en.mp3". Listing order
                // therefore decides between several matches.
                assets.list("")?.let { files ->
                    for (file in files) {
                        if (file.contains(localFileName)) {
                            fileName = file
                            break
                        }
                    }
                }

                if (fileName != null)
                {
                    // Try with assets
                    val desc: AssetFileDescriptor =
                        assets.openFd(fileName!!)
                    desc.use { mediaPlayer?.setDataSource(it) }
                }
                else {
                    // With no matching asset, this falls back to the URL even when a local name
                    // was given.
                    mediaPlayer?.setDataSource(fileUrl)
                }
            } ?: run {
                // Try with external URL
                mediaPlayer?.setDataSource(fileUrl)
            }
            mediaPlayer?.prepareAsync()
            mediaSession?.isActive = true
            playRequested = true
        } catch (e: Throwable) {
            e.printStackTrace()
            preparing = false
            releaseMediaPlayer()
        }
    }

    /**
     * Converts the fraction to milliseconds against the prepared duration: 0.25 of 200000 ms seeks
     * to 50000 before start.
     */
    private fun doStart(initial: Float? = null) {
        if (!preparing) {
            // Has initial seek?
            initial?.let {
                // Media player should be prepared already
                val position = (it * (mediaPlayer?.duration?.toFloat() ?: 0f)).toInt()
                mediaPlayer?.seekTo(position)
            }

            mediaPlayer?.start()
        } else {
            // Delay start until prepared
            playRequested = true
        }
    }

    private fun doPause() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
    }

    /**
     * Resets first, which notifies listeners and clears the URL, then stops the service, and only
     * then broadcasts completion.
     */
    private fun doStop() {
        reset()
        stopTimer()
        stopSelf()

        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ACTION_PLAYING_COMPLETED))
    }

    private fun releaseMediaPlayer() {
        // isPlaying can throw when the player is in an invalid state; that case is treated as not
        // playing so release still happens.
        val playing = try {
            mediaPlayer?.isPlaying
        } catch (e: Throwable) {
            false
        }
        if (playing == true) {
            try {
                mediaPlayer?.stop()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        try {
            mediaPlayer?.release()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Clearing the reference makes the binder getters return their defaults and makes the
        // timer task skip its work.
        mediaPlayer = null
    }

    /**
     * Listeners get the URL before it is cleared. The player object is kept but returned to idle;
     * localFileName and startingPercentage survive.
     */
    private fun reset() {
        listeners.forEach { listener -> listener.onStop(fileUrl) }

        preparing = false
        playRequested = false
        fileUrl = null
        mediaPlayer?.reset()

        stopTimer()
    }

    /**
     * Seeks by rebuilding the player instead of calling seekTo. The percentage is stored as a
     * fraction, for example 40f becomes 0.4, and onPrepared applies it after a fresh prepare,
     * which starts 50 ms later on the main looper.
     */
    private fun seek(percentage: Float) {
        this.releaseMediaPlayer()

        this.startingPercentage = percentage / 100
        Handler(Looper.getMainLooper()).postDelayed({ startPlaying() }, 50)
    }

    private fun notifyProgress(
        elapsedTime: Long,
        totalTime: Long
    ) {
        // Runs on the timer thread. When total is 0, the float ratio becomes NaN or Infinity.
        val bcIntent = Intent(ACTION_TIME)
        bcIntent.putExtra(EXTRA_ELAPSED_TIME, elapsedTime)
        bcIntent.putExtra(EXTRA_TOTAL_TIME, totalTime)

        LocalBroadcastManager.getInstance(this).sendBroadcast(bcIntent)

        Handler(Looper.getMainLooper()).post {
            listeners.forEach { listener -> listener.onProgress((elapsedTime.toFloat() / totalTime.toFloat()), fileUrl) }
        }
    }

    private fun startTimer() {
        stopTimer()

        timer = Timer()
        // Schedules a first run immediately and then a run every 1000 ms until stopTimer cancels
        // it.
        timer?.schedule(object : TimerTask(){
            override fun run() {
                mediaPlayer?.apply {
                    try {
                        // Reads the service field rather than the apply receiver. The catch keeps
                        // the timer alive when the player is in a state where these calls throw.
                        val elapsed = (mediaPlayer?.currentPosition?.toLong() ?: 0L)
                        val total = (mediaPlayer?.duration?.toLong() ?: 0L)
                        notifyProgress(elapsed, total)
                    }
                    catch (ex : Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * Safe to call repeatedly, because cancelling and nulling an absent timer does nothing.
     */
    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }
}
