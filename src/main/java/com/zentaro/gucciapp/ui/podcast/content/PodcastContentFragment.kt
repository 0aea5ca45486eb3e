/*
 * Shows a swipeable pager of podcast cards with a shared player bar (play/pause, seek bar, ±30 s
 * buttons, time labels) that drives a bound AudioService. The selected page index picks the
 * current podcast from the view model. Selecting a page resets the service, asks it to load that
 * podcast and auto-starts playback after a short delay. The bound AudioServiceBinder is used for
 * direct commands, while local broadcasts from the service (time ticks, completion, end of
 * preparation) update the UI only while the fragment is resumed. The service is bound in
 * onViewCreated and unbound in onDestroy.
 */
package com.zentaro.gucciapp.ui.podcast.content

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.zentaro.core_common.Constants
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.FragmentPodcastContentBinding
import com.zentaro.gucciapp.legacy.data.models.PodcastModel
import com.zentaro.gucciapp.service.AudioService
import com.zentaro.gucciapp.service.AudioServiceBinder
import com.zentaro.gucciapp.utils.AnalyticsUtils
import com.zentaro.gucciapp.utils.ContentFragment
import com.zentaro.gucciapp.utils.extensions.addSystemBarsMargin
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

@AndroidEntryPoint
class PodcastContentFragment : Hilt_PodcastContentFragment(), ContentFragment {
    /**
     * Holds the podcast list; the pager, the title and the player all read from viewModel.podcasts
     * by position.
     */
    private val viewModel: PodcastContentViewModel by viewModels()
    private lateinit var binding: FragmentPodcastContentBinding
    /**
     * Position of the current page in viewModel.podcasts; the podcast getter turns it into a
     * model, or null when it is out of range.
     */
    private var index: Int by mutableStateOf(0)
    // Runs the delayed auto-start after a page change; only the latest one stays pending.
    private val playHandler = Handler(Looper.getMainLooper())
    /**
     * Set by audioServiceConnection and cleared on disconnect; every player action checks it
     * first, so controls do nothing until the service is bound.
     */
    private var audioServiceBinder: AudioServiceBinder? = null

    /**
     * Card fragments keyed by pager position, filled lazily by PagerAdapter.getItem and iterated
     * to move the highlight when the page changes.
     */
    private val cards = mutableMapOf<Int, PodcastCardFragment>()

    companion object {

        private val TAG: String = PodcastContentFragment::class.java.name

        // Argument key built from the class name so it cannot collide with keys from other
        // fragments sharing the bundle.
        private val ARG_PODCAST_ID: String = "$TAG.args.PODCAST_ID"

        // Creates the fragment with the podcast id that onViewCreated later uses to pick the
        // starting page.
        fun newInstance(id: String): PodcastContentFragment {
            val fragment = PodcastContentFragment()
            val args = Bundle()
            args.putString(ARG_PODCAST_ID, id)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentPodcastContentBinding.inflate(inflater, container, false)
        // Pushes the close button away from the system bars before its Compose content is set.
        binding.closeButton.addSystemBarsMargin(true)
        binding.closeButton.setContent {
            // Exact, case-sensitive match: only the string "#ffffff" selects the white icon; any
            // other value, or no podcast, gives the gray one.
            val closeIcon: Int = if (podcast?.closeColor == "#ffffff") {
                R.drawable.ic_white_close_button
            } else {
                R.drawable.ic_gray_alpha_close_button
            }
            val label = getRemoteLocalized("close_accessibility_label")
            FloatingRoundButton(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = Dimension.M.value,
                    end = Dimension.S.value,
                    bottom = 0.dp
                ),
                iconSize = Dimension.XL.value,
                id = closeIcon,
                contentDescription = label,
                onClick = { onClose?.invoke() }
            )

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With clipToPadding off and 26 dp side padding, the neighbouring cards peek in at both
        // edges, separated by the 8 dp page margin set below.
        binding.pager.clipToPadding = false
        val padding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26f, resources.displayMetrics)
                .toInt()
        binding.pager.setPadding(padding, 0, padding, 0)

        val margin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
                .toInt()
        binding.pager.pageMargin = margin
        binding.pager.adapter = PagerAdapter()
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            // Order matters here: the old audio is reset and the icon set to play before the new
            // podcast is loaded, then playback starts 500 ms later. If the service is still
            // unbound by then, togglePlay returns without acting.
            override fun onPageSelected(position: Int) {
                index = position
                updateTitle()
                for ((adapterIndex, fragment) in cards) {
                    fragment.highlighted = adapterIndex == position
                }
                audioServiceBinder?.reset()
                binding.playPauseButton.setImageResource(R.drawable.podcast_icon_play)
                loadPodcast()
                playHandler.removeCallbacksAndMessages(null)
                playHandler.postDelayed({
                    if (audioServiceBinder?.isPlaying != true) togglePlay()
                }, 500)
            }
        })

        // A missing argument becomes an empty id, which matches no podcast.
        val id = arguments?.getString(ARG_PODCAST_ID) ?: ""
        index = viewModel.podcasts.indexOfFirst { it.id == id }
        binding.pager.setCurrentItem(index)
        updateTitle()

        // Posting defers the highlight until the pager has created its cards in the cards map.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // Only the first card gets highlighted
            cards.forEach {
                it.value.highlighted = true
                return@post
            }
        }

        val audioServiceIntent = Intent(requireContext(), AudioService::class.java)
        try {
            // BIND_AUTO_CREATE starts the service if needed; the binder arrives later in
            // audioServiceConnection.onServiceConnected.
            val result = requireContext().bindService(
                audioServiceIntent, audioServiceConnection, Context.BIND_AUTO_CREATE
            )
            println(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only taps on the button count as user-initiated and log the analytics event; the
        // automatic start after a page change does not.
        binding.playPauseButton.setOnClickListener { togglePlay(true) }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // updateTimeBar also sets progress from the time broadcasts, so only user drags
                // may seek; otherwise every tick would seek the player.
                if (fromUser) {
                    handleTimeBarChange()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Releasing the thumb resumes playback if it was paused, so a seek always ends up
            // playing.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (audioServiceBinder?.isPlaying == false) {
                    audioServiceBinder?.play()
                }
            }
        })

        binding.plus30Button.setOnClickListener {
            addTime(30 * 1000)
            if (audioServiceBinder?.isPlaying == false) {
                audioServiceBinder?.play()
            }
        }

        binding.minus30Button.setOnClickListener {
            addTime(-30 * 1000)
            if (audioServiceBinder?.isPlaying == false) {
                audioServiceBinder?.play()
            }
        }
    }


    /**
     * getOrNull keeps an out-of-range index from throwing; callers treat null as no podcast.
     */
    private val podcast: PodcastModel?
        get() = viewModel.podcasts.getOrNull(index)

    private fun updateTitle() {
        val text = podcast?.localizedContent?.title ?: ""
        binding.titleLabel.text = text
        // Selecting the label is what lets a marquee-style TextView scroll a long title.
        binding.titleLabel.isSelected = true
    }

    /**
     * Flips the service between play and pause based on its current state. When play is called
     * while the service is still preparing, a progress spinner replaces the button until
     * ACTION_PREPARING_COMPLETED arrives.
     */
    private fun togglePlay(userInitiated: Boolean = false) {
        if (audioServiceBinder == null) return
        val playing = audioServiceBinder?.isPlaying == true
        if (playing) {
            audioServiceBinder?.pause()
            binding.playPauseButton.setImageResource(R.drawable.podcast_icon_play)
        } else {
            audioServiceBinder?.play()
            val preparing = audioServiceBinder?.isPreparing == true
            if (!preparing) {
                binding.preparingProgress.gone()
                binding.playPauseButton.visible()
                binding.playPauseButton.setImageResource(R.drawable.podcast_icon_pause)
            } else {
                binding.preparingProgress.visible()
                binding.playPauseButton.gone()
            }
        }
        if (userInitiated) {
            AnalyticsUtils.shared.logPressedEvent("podcast-play")
        }
    }

    private fun loadPodcast() {
        // Skips the load when the service already holds the same podcast id, so returning to the
        // screen does not restart audio that is already playing.
        val podcast = this.podcast ?: return
        if (audioServiceBinder == null) return
        if (podcast.id == audioServiceBinder?.podcast?.id) return
        val audioServiceIntent = Intent(context, AudioService::class.java)
        audioServiceIntent.action = AudioService.ACTION_LOAD
        audioServiceIntent.putExtra(AudioService.EXTRA_PODCAST, podcast)
        context?.startService(audioServiceIntent)
    }

    /**
     * Turns milliseconds into mm:ss, or hh:mm:ss once an hour is reached. For example, 65000 gives
     * "01:05" and 3725000 (3725 s) gives "01:02:05".
     */
    private fun formatTime(value: Long): String {
        val time = value.div(1000)
        var seconds = (time % 60).toString()
        var minutes = ((time / 60) % 60).toString()
        val hours = (time / 3600)
        if (hours == 0L) {
            minutes = minutes.padStart(2, '0')
            seconds = seconds.padStart(2, '0')
            return "$minutes:$seconds"
        }
        minutes = minutes.padStart(2, '0')
        seconds = seconds.padStart(2, '0')
        return "${hours.toString().padStart(2, '0')}:$minutes:$seconds"
    }

    private fun updateTimeLabels(elapsedTime: Long, totalTime: Long) {
        val elapsedTimeLabel = formatTime(elapsedTime)
        binding.elapsedTimeLabel.text = elapsedTimeLabel
        val totalTimeLabel = formatTime(totalTime)
        binding.durationTimeLabel.text = totalTimeLabel
    }

    private fun updateTimeBar(elapsedTime: Long, totalTime: Long) {
        // Maps time to a 0–100 percentage. For example, 30000 of 120000 ms gives 25. When both are
        // 0, the NaN result converts to 0.
        val progress = round(elapsedTime.toDouble() / totalTime * 100).toInt()
        binding.seekBar.progress = progress
    }

    /**
     * Inverse of updateTimeBar: progress 25 with a 200000 ms duration seeks to 50000 ms. Ignored
     * while the service is unconfigured or preparing.
     */
    private fun handleTimeBarChange() {
        if (audioServiceBinder == null || audioServiceBinder?.isConfigured != true) return
        if (audioServiceBinder?.isPreparing == true) return

        val actual = binding.seekBar.progress.toDouble() / 100
        audioServiceBinder?.seek(
            round(actual * audioServiceBinder!!.totalDuration).toInt()
        )
    }

    private fun addTime(value: Long) {
        if (audioServiceBinder == null || audioServiceBinder?.isConfigured != true) return
        if (audioServiceBinder?.isPreparing == true) return
        // Clamps the target to [0, duration]. For example, position 10000 minus 30000 gives 0, and
        // position 190000 plus 30000 with a duration of 200000 gives 200000.
        var next = max(0L, audioServiceBinder!!.currentPosition + value).toInt().toLong()
        next = min(next, audioServiceBinder!!.totalDuration.toLong())
        audioServiceBinder?.seek(next.toInt())
    }

    private fun share() {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))

            val text = podcast?.localizedContent?.shareText
            // Falls back to the remotely localized generic share text when the podcast has none,
            // or only blank text.
            val content = if (text.isNullOrBlank()) {
                getRemoteLocalized("podcast_share_text_android")
            } else {
                text
            }
            intent.putExtra(Intent.EXTRA_TEXT, "\n${content}\n\n")

            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible card; the others stay
     * started. getItem returns the cached card for a position; a card is wired with the favourite
     * and share callbacks once, when it is first created or restored by the fragment manager.
     */
    inner class PagerAdapter() :
        FragmentPagerAdapter(
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
        override fun getCount(): Int {
            return viewModel.podcasts.size
        }

        override fun getItem(position: Int): Fragment {
            val podcast = viewModel.podcasts[position]
            cards[position]?.let { return it }
            val fragment = PodcastCardFragment.newInstance(podcast)
            attach(fragment, podcast, position)
            return fragment
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val item = super.instantiateItem(container, position)
            if (item is PodcastCardFragment && cards[position] !== item) {
                attach(item, viewModel.podcasts[position], position)
            }
            return item
        }

        // Wires the card's favourite and share callbacks for its podcast and caches it.
        private fun attach(card: PodcastCardFragment, podcast: PodcastModel, position: Int) {
            card.favPressed = {
                viewModel.toggleFavourite(podcast)
                AnalyticsUtils.shared.logPressedEvent("podcast-preferred")
            }
            card.sharePressed = {
                share()
                AnalyticsUtils.shared.logPressedEvent("podcast-share")
            }
            cards[position] = card
        }
    }

    /**
     * Once bound, syncs the play icon and time labels with whatever the service is already doing,
     * then loads the current page's podcast, since page selection may have happened before the
     * binder existed.
     */
    private val audioServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            audioServiceBinder = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A safe cast: a binder of any other type leaves audioServiceBinder null, which
            // disables all controls.
            audioServiceBinder = service as? AudioServiceBinder
            if (audioServiceBinder?.isPlaying == true) {
                binding.playPauseButton.setImageResource(R.drawable.podcast_icon_pause)
            }
            val currentTime = audioServiceBinder?.currentPosition ?: 0
            val totalTime = audioServiceBinder?.totalDuration ?: 0
            updateTimeLabels(currentTime.toLong(), totalTime.toLong())
            loadPodcast()
        }
    }

    private val eventsReceiver = object : BroadcastReceiver() {

        // The three service actions this receiver handles; onResume registers with it.
        val filter = IntentFilter(AudioService.ACTION_TIME).apply {
            addAction(AudioService.ACTION_PLAYING_COMPLETED)
            addAction(AudioService.ACTION_PREPARING_COMPLETED)
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {

                // The icon follows the service state on every tick, so it also catches pauses that
                // did not come from this screen.
                AudioService.ACTION_TIME -> {
                    val totalTime = intent.getLongExtra(AudioService.EXTRA_TOTAL_TIME, 0)
                    val elapsedTime = intent.getLongExtra(AudioService.EXTRA_ELAPSED_TIME, 0)
                    updateTimeLabels(elapsedTime, totalTime)
                    updateTimeBar(elapsedTime, totalTime)
                    if (audioServiceBinder?.isPlaying == true) {
                        binding.playPauseButton.setImageResource(R.drawable.podcast_icon_pause)
                    } else {
                        binding.playPauseButton.setImageResource(R.drawable.podcast_icon_play)
                    }
                }

                AudioService.ACTION_PLAYING_COMPLETED -> {
                    // Resets the service at the end of an episode, so the next play starts from a
                    // fresh state.
                    audioServiceBinder?.reset()
                    binding.playPauseButton.setImageResource(R.drawable.podcast_icon_play)
                }

                // Undoes what togglePlay did while preparing: hides the spinner and shows the
                // button with the icon matching the actual state.
                AudioService.ACTION_PREPARING_COMPLETED -> {
                    binding.preparingProgress.gone()
                    if (audioServiceBinder?.isPlaying == true) {
                        binding.playPauseButton.setImageResource(R.drawable.podcast_icon_pause)
                    } else {
                        binding.playPauseButton.setImageResource(R.drawable.podcast_icon_play)
                    }
                    binding.playPauseButton.visible()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only while resumed, so background ticks never touch the
        // views. The hub bar is asked to hide each time the screen comes back.
        val localBroadcast: LocalBroadcastManager? = context?.let {
            LocalBroadcastManager.getInstance(it)
        }
        localBroadcast?.registerReceiver(eventsReceiver, eventsReceiver.filter)
        localBroadcast?.sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
    }

    override fun onPause() {
        super.onPause()
        try {
            context?.let {
                val localBroadcast = LocalBroadcastManager.getInstance(it)
                // Unregistering is wrapped in try/catch and any exception is ignored.
                localBroadcast.unregisterReceiver(eventsReceiver)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the service only if it is not playing, so audio that is playing keeps going after
        // the screen closes. Unbinding always happens.
        if (audioServiceBinder?.isPlaying == false) {
            audioServiceBinder?.stop()
        }
        context?.unbindService(audioServiceConnection)
    }

    /**
     * Part of ContentFragment; this fragment never invokes it.
     */
    override var nativeContentHandler: ((path: String, id: String, params: Map<String, Any?>) -> Unit)? =
        null
    override var onClose: (() -> Unit)? = null
}
