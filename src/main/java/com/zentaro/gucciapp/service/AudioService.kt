/*
 * Plays one podcast's audio in a foreground service and keeps a media notification and in-process
 * listeners in step with the player. A LOAD start command resets all state, reads the podcast from
 * the intent, posts asynchronous preparation to the main looper and goes foreground. When
 * preparation finishes, onPrepared starts playback if play was asked for meanwhile, starts a
 * one-second progress timer and broadcasts readiness. Control arrives either as start-command
 * actions from the notification buttons or through the bound AudioServiceBinder, and both routes
 * funnel into doStart, doPause and doStop. A pause arms a delayed stop that a later start cancels,
 * and a stop resets everything, leaves the foreground and ends the service.
 */
package com.zentaro.gucciapp.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.support.v4.media.session.MediaSessionCompat
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media.app.NotificationCompat.DecoratedMediaCustomViewStyle

import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.MainActivity
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.legacy.data.models.PodcastModel
import com.zentaro.gucciapp.utils.UrlManager

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class AudioService : Service(), OnPreparedListener, OnErrorListener, OnCompletionListener {

    /**
     * Playable URL derived from the loaded podcast. Null means there is nothing to play, and it
     * also keeps onCompletion from stopping the service.
     */
    private var fileUrl: String? = null

    // - Media Players
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Created in onCreate and released in onDestroy. It is activated when preparation starts, and
     * its token is attached to the notification style.
     */
    private var mediaSession: MediaSessionCompat? = null

    // - Content
    private var preparing = false
    /**
     * Records a play that arrived while preparing was true, that is, between prepareAsync and
     * onPrepared. onPrepared consumes it and calls doStart exactly once.
     */
    private var playRequested = false
    /**
     * Non-null means the binder reports the service as configured. It also supplies the
     * notification title and subtitle.
     */
    private var podcast: PodcastModel? = null

    // - Timers
    private val timeoutHandler: TimeoutHandler = TimeoutHandler(this)
    /**
     * Created by startTimer and cancelled then nulled by stopTimer. At most one exists, because
     * startTimer stops any previous one first.
     */
    private var timer: Timer? = null

    // --------------------------------------------------
    // Lifecycle
    // --------------------------------------------------
    override fun onCreate() {
        super.onCreate()
        println("Service created")

        // - Media Session
        mediaSession = MediaSessionCompat(this, TAG)
    }

    /**
     * Dispatches on the intent action. A null intent, as after a sticky restart, gives a null
     * action that matches no branch, so nothing happens beyond returning START_STICKY.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = if (intent != null) intent.action else null
        if (action == ACTION_LOAD) {
            // Resetting first keeps a previous podcast's URL, flags and timer from leaking into
            // the new load. It also broadcasts zeroed times.
            this.reset()
            val podcast: PodcastModel? = intent!!.getParcelableExtra(EXTRA_PODCAST)
            if (podcast != null) {
                this.podcast = podcast
                // The URL stays null if any link of the chain is null. In that case playback is
                // never scheduled, but the service still goes foreground below.
                this.fileUrl = podcast.localizedContent?.audioFile?.url?.let { UrlManager.getSafeUrl(it) }
            }
            if (this.fileUrl != null) {
                // onStartCommand runs on the main thread, so this post defers preparation until
                // after startForeground below has run.
                Handler(Looper.getMainLooper()).post { startPlaying() }
            }
            // The notification is built before any player exists, so both play and pause buttons
            // start out hidden and the progress bar is 0 of 0.
            startForeground(NOTIFICATION_ID, buildNotification())
        } else if (action == ACTION_PAUSE) {
            doPause()
        } else if (action == ACTION_PLAY) {
            doStart()
        } else if (action == ACTION_STOP) {
            doStop()
        } else if (action == ACTION_MINUS_30) {
            // Example: at 12,000 ms, minus 30,000 gives -18,000, which addTime clamps to 0.
            addTime(-(1000 * 30).toLong())
            // Skipping also resumes a paused player directly instead of going through doStart. The
            // notification then catches up on the next timer tick.
            if (!preparing && fileUrl != null && mediaPlayer != null && !mediaPlayer!!.isPlaying) {
                mediaPlayer?.start()
            }
        } else if (action == ACTION_PLUS_30) {
            // Example: at 50,000 ms of a 60,000 ms track, plus 30,000 gives 80,000, which addTime
            // clamps to 60,000.
            addTime((1000 * 30).toLong())
            if (!preparing && fileUrl != null && mediaPlayer != null && !mediaPlayer!!.isPlaying) {
                mediaPlayer?.start()
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, possibly with a
        // null intent.
        return START_STICKY
    }

    /**
     * Releases the session, the player and the timer, so nothing keeps playing or ticking after
     * the service ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaSession != null) {
            mediaSession!!.release()
        }
        this.releaseMediaPlayer()
        this.stopTimer()
    }

    // --------------------------------------------------
    // Binding
    // --------------------------------------------------
    override fun onBind(intent: Intent?): IBinder {
        // Every client receives the same binder instance.
        return localBinder
    }

    /**
     * Binder handed to bound clients. Its calls read and drive the same fields as the
     * start-command actions, so both control routes stay consistent.
     */
    private val localBinder = object : Binder(), AudioServiceBinder {
        override val isConfigured: Boolean
            get() = podcast != null

        override val isPreparing: Boolean
            get() = preparing

        // False when no player exists, as after doStop or before the first load.
        override val isPlaying: Boolean
            get() = mediaPlayer != null && mediaPlayer!!.isPlaying

        override val podcast: PodcastModel?
            get() = this@AudioService.podcast

        // Positions and durations are in milliseconds. Both binder getters return 0 without a
        // player.
        override val currentPosition: Int
            get() = if (mediaPlayer != null) mediaPlayer!!.currentPosition else 0

        override val totalDuration: Int
            get() = if (mediaPlayer != null) mediaPlayer!!.duration else 0

        override fun play() {
            doStart()
        }

        override fun pause() {
            doPause()
        }

        override fun stop() {
            doStop()
        }

        override fun seek(position: Int) {
            try {
                // Seeking is skipped during preparation. Any Throwable from seekTo is printed and
                // swallowed.
                if (!this.isPreparing && mediaPlayer != null) {
                    mediaPlayer!!.seekTo(position)
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }

        override fun reset() {
            // Clears podcast and player state but keeps the service running and the player object
            // alive.
            this@AudioService.reset()
        }
    }

    // --------------------------------------------------
    // Preparation
    // --------------------------------------------------
    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        // This flag must be cleared first, because doStart only starts the player when preparing
        // is false. Otherwise it would just set playRequested again.
        preparing = false
        if (playRequested) {
            playRequested = false
            doStart()
        }
        // The timer starts whether or not playback began, so progress broadcasts flow even for a
        // prepared but idle player.
        startTimer()
        // Listeners learn that preparation finished through an in-process local broadcast.
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(ACTION_PREPARING_COMPLETED))
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        println("Player error: $what")
        // Logs the error code and reports the error as unhandled.
        return false
    }

    // --------------------------------------------------
    // Control
    // --------------------------------------------------
    override fun onCompletion(mp: MediaPlayer?) {
        // Stopping the timer first halts the progress ticks. With a URL loaded, finishing the
        // track then shuts the whole service down.
        this.stopTimer()
        if (fileUrl != null) {
            doStop()
        }
    }

    /**
     * Always builds a fresh player. releaseMediaPlayer nulls the field, so the null check below
     * always passes and the listeners are always attached.
     */
    private fun startPlaying() {
        this.releaseMediaPlayer()
        if (this.mediaPlayer == null) {
            this.mediaPlayer = MediaPlayer()
            this.mediaPlayer?.setOnPreparedListener(this)
            this.mediaPlayer?.setOnCompletionListener(this)
            // A partial wake lock keeps the CPU running during playback while the screen is off.
            this.mediaPlayer?.setWakeMode(this.applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
        }
        try {
            // Set before prepareAsync so that a play arriving before onPrepared is queued instead
            // of calling start on an unprepared player.
            preparing = true
            this.mediaPlayer?.setDataSource(this.fileUrl)
            this.mediaPlayer?.prepareAsync()
            mediaSession?.isActive = true
        } catch (th: Throwable) {
            // On failure, the service stops, which clears the flags and tells listeners that
            // playback ended.
            th.printStackTrace()
            doStop()
        }
    }

    /**
     * Starts at once when not preparing, but only with a URL loaded (a reset player cannot start),
     * otherwise defers to onPrepared. Either way, every pending pause timeout is removed so a
     * resumed session is not stopped.
     */
    private fun doStart() {
        if (!preparing) {
            if (fileUrl != null) {
                this.mediaPlayer?.start()
                this.updateNotification()
            }
        } else playRequested = true
        this.timeoutHandler.removeMessages(TimeoutHandler.What.PAUSE_TIMEOUT)
    }

    /**
     * Refreshes the notification even when nothing was playing, then arms the stop timeout.
     */
    private fun doPause() {
        if (this.mediaPlayer != null && this.mediaPlayer!!.isPlaying) {
            this.mediaPlayer?.pause()
        }
        this.updateNotification()
        // After PAUSE_TIMEOUT, 30,000 ms, TimeoutHandler calls doStop unless doStart removed the
        // message first. Repeated pauses queue several messages, but one removeMessages call
        // clears them all.
        this.timeoutHandler.sendMessageDelayed(
            timeoutHandler.obtainMessage(TimeoutHandler.What.PAUSE_TIMEOUT),
            PAUSE_TIMEOUT
        )
    }

    /**
     * Removes the foreground notification, clears state and timer, and asks the system to stop the
     * service. It then tells listeners that playback ended. The player object itself is released
     * in onDestroy.
     */
    private fun doStop() {
        stopForeground(true)
        this.reset()
        this.stopTimer()
        stopSelf()

        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(ACTION_PLAYING_COMPLETED))
    }

    /**
     * Works with a player in any state. Each step catches its own Throwable, so release and
     * nulling always happen, and stop is tried only when the player reports playing.
     */
    private fun releaseMediaPlayer() {
        var playing = false
        try {
            playing = if (this.mediaPlayer != null) this.mediaPlayer!!.isPlaying
            else false
        } catch (th: Throwable) {
            // A player in an invalid state is treated as not playing
        }
        if (playing) {
            try {
                this.mediaPlayer?.stop()
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
        try {
            this.mediaPlayer?.release()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        this.mediaPlayer = null
    }

    /**
     * Clears all per-podcast state. The player is reset rather than released; startPlaying still
     * replaces it on the next load.
     */
    private fun reset() {
        preparing = false
        playRequested = false
        podcast = null
        fileUrl = null
        this.mediaPlayer?.reset()
        this.stopTimer()

        val timeIntent = Intent(ACTION_TIME)
        timeIntent.putExtra(EXTRA_ELAPSED_TIME, 0)
        timeIntent.putExtra(EXTRA_TOTAL_TIME, 0)
        // Zeroed elapsed and total times let listeners clear their progress display.
        LocalBroadcastManager.getInstance(this).sendBroadcast(timeIntent)
    }

    /**
     * Seeks relative to the current position, clamped to the range 0 to duration. It does nothing
     * while preparing or without a player.
     */
    private fun addTime(ms: Long) {
        if (!preparing && mediaPlayer != null) {
            // Adding the Int position to a Long offset yields a Long, so the sum cannot overflow
            // before it is clamped.
            var newPosition = mediaPlayer!!.currentPosition + ms
            if (newPosition < 0) {
                newPosition = 0L
            } else if (newPosition > mediaPlayer!!.duration) {
                newPosition = mediaPlayer!!.duration.toLong()
            }
            try {
                this.mediaPlayer?.seekTo(newPosition.toInt())
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
    }

    // --------------------------------------------------
    // Notification
    // --------------------------------------------------
    private fun updateNotification() {
        // Rebuilt from scratch each time, so buttons and progress reflect the current player
        // state. It runs on every timer tick and after each start or pause.
        val notification = buildNotification()
        if (notification != null) {
            val manager = NotificationManagerCompat.from(this)
            // Uses the same NOTIFICATION_ID as startForeground, so this replaces the foreground
            // notification in place.
            manager.notify(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Assembles a custom media notification whose buttons send start-command actions back into
     * onStartCommand.
     */
    private fun buildNotification(): Notification {
        // - Channel
        val channelId = this.createNotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME
        )
        val ctx: Context = this
        val builder = NotificationCompat.Builder(ctx, channelId)

        // - Actions
        val playIntent = Intent(ctx, AudioService::class.java)
        playIntent.action = ACTION_PLAY
        // Each button gets an immutable service PendingIntent carrying its own action and request
        // code.
        val play = PendingIntent.getService(
            ctx,
            1,
            playIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val pauseIntent = Intent(ctx, AudioService::class.java)
        pauseIntent.action = ACTION_PAUSE
        val pause = PendingIntent.getService(
            ctx,
            2,
            pauseIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val stopIntent = Intent(ctx, AudioService::class.java)
        stopIntent.action = ACTION_STOP
        val stop = PendingIntent.getService(
            ctx,
            3,
            stopIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val minusIntent = Intent(ctx, AudioService::class.java)
        minusIntent.action = ACTION_MINUS_30
        val minus30 = PendingIntent.getService(
            ctx,
            4,
            minusIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val plusIntent = Intent(ctx, AudioService::class.java)
        plusIntent.action = ACTION_PLUS_30
        val plus30 = PendingIntent.getService(
            ctx,
            5,
            plusIntent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // - Intent
        val intent = Intent(ctx, MainActivity::class.java)
        intent.action = Constants.Actions.OPEN_CURRENT_PODCAST
        // SINGLE_TOP reuses the activity when it is already on top instead of stacking another
        // copy.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val pendingIntent = PendingIntent.getActivity(
            ctx,
            1042,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // - MediaStyle
        val mediaStyle: NotificationCompat.Style =
            DecoratedMediaCustomViewStyle()
                .setMediaSession(if (mediaSession != null) mediaSession!!.sessionToken else null)
                .setCancelButtonIntent(stop)
                .setShowCancelButton(true)

        // - Remote Views
        val remoteViews = RemoteViews(this.packageName, R.layout.notification_progress)
        // The progress bar works in raw milliseconds: max is the duration and value is the
        // position, both 0 without a player.
        val position = if (mediaPlayer != null) mediaPlayer!!.currentPosition else 0
        val duration = if (mediaPlayer != null) mediaPlayer!!.duration else 0
        remoteViews.setProgressBar(R.id.progress, duration, position, false)
        // While a player exists, exactly one of play and pause is visible. With no player, both
        // are hidden.
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
            remoteViews.setViewVisibility(R.id.playButton, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.playButton, View.GONE)
        }
        remoteViews.setOnClickPendingIntent(R.id.playButton, play)
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            remoteViews.setViewVisibility(R.id.pauseButton, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.pauseButton, View.GONE)
        }
        remoteViews.setOnClickPendingIntent(R.id.pauseButton, pause)
        remoteViews.setOnClickPendingIntent(R.id.minus30Button, minus30)
        remoteViews.setOnClickPendingIntent(R.id.plus30Button, plus30)
        remoteViews.setTextViewText(R.id.titleLabel, podcast?.localizedContent?.title)
        remoteViews.setTextViewText(R.id.subtitleLabel, podcast?.localizedContent?.shortDescription)

        // - Notification
        builder
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
            .setContentTitle(podcast?.localizedContent?.title)
            .setContentText(podcast?.localizedContent?.shortDescription)
            .setContentIntent(pendingIntent)
            .setDeleteIntent(stop)
            .setColorized(true)
            .setColor(Color.BLACK)
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(remoteViews)
            .setAutoCancel(false)
            .setOngoing(false)
            .setOnlyAlertOnce(true)
            .setStyle(mediaStyle)
        // The notification is not ongoing and its delete intent is the stop action, so dismissing
        // it stops playback and the service.
        return builder.build()
    }

    // --------------------------------------------------
    // Channel
    // --------------------------------------------------
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        // Runs on every notification build. Re-creating a channel with an existing id does not
        // change its importance, so the first settings persist.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return channel.id
    }

    // --------------------------------------------------
    // Time
    // --------------------------------------------------
    private fun startTimer() {
        // Stopping any previous timer first guarantees a single ticking timer, even if onPrepared
        // runs again.
        this.stopTimer()
        this.timer = Timer()
        // Ticks immediately and then every 1,000 ms. The Timer's own background thread triggers
        // each tick, and its work runs on the main thread, skipped once the timer is stopped.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                timeoutHandler.post {
                    if (timer != null && mediaPlayer != null) {
                        try {
                            // If the player was reset or released between ticks, the exception is
                            // caught below and that tick is skipped.
                            val elapsed: Long = mediaPlayer?.currentPosition?.toLong() ?: 0L
                            val total: Long = mediaPlayer?.duration?.toLong() ?: 0L

                            val timeIntent = Intent(ACTION_TIME)
                            // Both times are sent as Long milliseconds.
                            timeIntent.putExtra(EXTRA_ELAPSED_TIME, elapsed)
                            timeIntent.putExtra(EXTRA_TOTAL_TIME, total)
                            LocalBroadcastManager.getInstance(this@AudioService).sendBroadcast(timeIntent)
                            updateNotification()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * Cancelling once and then nulling the field means repeated calls do nothing further.
     */
    private fun stopTimer() {
        if (this.timer != null) {
            this.timer?.cancel()
        }
        this.timer = null
    }

    // --------------------------------------------------
    // Timeout Handler
    // --------------------------------------------------
    class TimeoutHandler(outer: AudioService) :
        Handler(Looper.getMainLooper()) {
        /**
         * A weak reference lets the service be collected while a delayed message is still queued.
         * A cleared reference makes the message do nothing.
         */
        private val ref = WeakReference(outer)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val service = ref.get()
            if (service != null && msg.what == What.PAUSE_TIMEOUT) {
                // The stop is skipped while MainActivity exists and is showing podcast content, so
                // a paused podcast stays loaded on its screen. With no activity instance, the
                // service stops.
                if (MainActivity.getInstance() != null) {
                    val instance = MainActivity.getInstance()
                    if (instance == null || instance.isShowingPodcastContent()) {
                        return
                    }
                }
                service.doStop()
            }
        }

        object What {
            const val PAUSE_TIMEOUT = 1
        }
    }

    // --------------------------------------------------
    // Costants
    // --------------------------------------------------
    companion object {
        // - Tags
        private val TAG: String = AudioService::class.java.name

        // - Actions
        val ACTION_TIME: String = "$TAG.actions.TIME"
        /**
         * Broadcast actions sent through LocalBroadcastManager, prefixed with the fully qualified
         * class name so they are unique to this service.
         */
        val ACTION_PLAYING_COMPLETED: String = "$TAG.actions.PLAYING_COMPLETED"
        val ACTION_PREPARING_COMPLETED: String = "$TAG.actions.PREPARING_COMPLETED"
        /**
         * Start-command actions handled by onStartCommand.
         */
        val ACTION_LOAD: String = "$TAG.actions.LOAD"
        val ACTION_PLAY: String = "$TAG.actions.PLAY"
        val ACTION_PAUSE: String = "$TAG.actions.PAUSE"
        val ACTION_STOP: String = "$TAG.actions.STOP"
        val ACTION_PLUS_30: String = "$TAG.actions.PLUS_30"
        val ACTION_MINUS_30: String = "$TAG.actions.MINUS_30"

        // - Parcels
        val EXTRA_ELAPSED_TIME: String = "$TAG.extra.ELAPSED_TIME"
        /**
         * Elapsed and total extras carry milliseconds.
         */
        val EXTRA_TOTAL_TIME: String = "$TAG.extra.TOTAL_TIME"
        /**
         * Key for the parcelable podcast read by the LOAD action.
         */
        val EXTRA_PODCAST: String = "$TAG.extra.PODCAST"

        // - Strings
        private const val NOTIFICATION_CHANNEL_NAME = "Audio Service"
        private const val NOTIFICATION_CHANNEL_ID = "audio_service"

        // - Logic
        private const val NOTIFICATION_ID = 42
        /**
         * 30,000 ms of pause before TimeoutHandler may stop the service.
         */
        private const val PAUSE_TIMEOUT: Long = (1000 * 30).toLong()
    }
}
