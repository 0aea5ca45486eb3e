/*
 * Horizontal carousel of try-on elements with a central ring that also serves as a video record
 * button. setup builds one TryOnElementView per element inside contentView, and refreshLayout
 * places them so that element i sits under the ring when contentView's marginStart equals -i *
 * elementWidth. onTouch handles all interaction. Dragging shifts that margin, and dragging past
 * either end spreads the elements apart until restore springs them back. On release, updateLayout
 * snaps to the nearest element, while a tap on another element jumps to it through moveToIndex,
 * and holding still starts a recording. Results go out through the on* callbacks, and
 * currentIndex, lastMargin and the recording flags are shared between the touch handler and the
 * animators.
 */
package com.zentaro.gucciapp.ui.tryon

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.CircularProgressBinding
import com.zentaro.gucciapp.databinding.RecordingProgressBinding
import com.zentaro.gucciapp.utils.extensions.dpToPx
import java.util.Date

class TryOnElementsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Maximum recording length in milliseconds; it bounds both the press-duration checks in
     * onTouch and the duration of the recording progress animation.
     */
    private val MAX_VIDEO_LENGTH = 30_000

    /**
     * True from startRecording until endRecording or the end of the gesture; while it is set,
     * drags no longer move the content.
     */
    private var alreadyRecording: Boolean = false
    /**
     * Holds the most recent snap, jump or restore animation started by updateLayout, moveToIndex
     * or restore.
     */
    private var animator: ValueAnimator? = null
    private var videoProgressAnimator: ValueAnimator? = null
    private var currentIndex: Int = 0
    /**
     * Width that refreshLayout last ran for; -1 guarantees that the first qualifying layout pass
     * runs it.
     */
    private var currentWidth = -1
    private var contentView: RelativeLayout? = null
    /**
     * Horizontal finger travel in px since ACTION_DOWN; a small value lets ACTION_UP treat the
     * gesture as a tap.
     */
    private var delta: Int = 0
    private var elements: List<TryOnSelectorView.Element> = emptyList()
    private var elementWidth: Int = 0
    /**
     * Content marginStart that the current drag asks for; the valid range is width -
     * totalWidth..0, and values outside it mean an overscroll.
     */
    private var lastMargin: Int = 0
    /**
     * Set once a drag exceeds 10 px; it blocks startRecording for the rest of the gesture.
     */
    private var moving = false
    /**
     * contentView's marginStart at ACTION_DOWN, the base that the drag delta is added to.
     */
    private var startMargin: Int = 0
    private var startTime = 0L
    private var startX = 0f
    /**
     * Gesture phase, one of the STATUS_ constants; it is reset to STATUS_POSSIBLE on both down and
     * up.
     */
    private var status = 0
    /**
     * Width of contentView: all elements plus half the free width on each side, so the first and
     * last elements can be centred under the ring.
     */
    private var totalWidth: Int = 0
    private var ringView: RelativeLayout? = null
    private var loaderContainer: RelativeLayout? = null
    private var recorderContainer: RelativeLayout? = null
    private var loader: CircularProgressView? = null
    private var recorder: CircularProgressView? = null
    /**
     * Parallel to elements: index i in both lists refers to the same item, so currentIndex can
     * select a view and also be reported to callbacks.
     */
    internal val imageViews: MutableList<TryOnElementView> = mutableListOf()

    /**
     * Reads null when there is no loader view; assigning null sets the progress to 0.
     */
    var progress: Float?
        get() = loader?.progress
        set(value) {
            loader?.progress = value ?: 0f
        }

    var recording: Float?
        get() = recorder?.progress
        set(value) {
            recorder?.progress = value ?: 0f
        }

    /**
     * Setting this to true restyles the ring: it adds an inner ring image inset by 6 dp, shrinks
     * the ring from 75 dp to 50 dp with 5 dp padding, and makes both progress arcs
     * semi-transparent white. Setting it to false restores the black loader and red recorder
     * colours but not the size.
     */
    var alternateBackground = false
        set(value) {
            field = value
            if (value) {
                val padding = dpToPx(6f)
                val logo = ImageView(context).apply {
                    setImageResource(R.drawable.try_on_element_view_ring)
                    layoutParams =
                        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                            setMargins(padding, padding, padding, padding)
                        }
                }
                ringView?.addView(logo)
                ringView?.setBackgroundResource(R.drawable.try_on_element_view_ring)
                loader?.color = Color.parseColor("#66FFFFFF")
                recorder?.color = Color.parseColor("#66FFFFFF")
                ringView?.apply {
                    // The size is changed on the existing params, which are then reassigned so the
                    // ring requests a new layout.
                    val lp = layoutParams
                    if (lp != null) {
                        lp.width = dpToPx(50f)
                        lp.height = dpToPx(50f)
                        ringView?.layoutParams = lp
                    }
                }
                val ringPadding = dpToPx(5f)
                ringView?.setPadding(ringPadding, ringPadding, ringPadding, ringPadding)
            } else {
                ringView?.setBackgroundResource(R.drawable.try_on_element_view_ring)
                loader?.color = Color.BLACK
                recorder?.color = Color.RED
            }
        }

    /**
     * Receives the element index after a snap or a jump.
     */
    var onValueChanged: ((Int) -> Unit)? = null
    var onVideoStart: ((Int) -> Unit)? = null
    /**
     * Receives the index being recorded, plus true when the clip should be discarded.
     */
    var onVideoEnd: ((Int, Boolean) -> Unit)? = null
    var onClick: ((Int) -> Unit)? = null
    var onRingUp: (() -> Unit)? = null
    var onRingDown: (() -> Unit)? = null
    /**
     * When false, startRecording and endRecording do nothing, so presses only select and click.
     */
    var canRecord: Boolean = false

    /**
     * Rebuilds the child views for a new element list and marks the first one selected. Widths
     * start at 0, so nothing shows until refreshLayout runs, either here if the view is already
     * laid out wider than tall or later from onLayout.
     */
    fun setup(elements: List<TryOnSelectorView.Element>) {
        this.elements = elements
        contentView?.removeAllViews()
        imageViews.clear()
        elements.forEach {
            val item = TryOnElementView(context)
            item.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
            contentView?.addView(item)
            imageViews.add(item)
            item.setup(it)
        }
        if (imageViews.isNotEmpty()) {
            imageViews[0].setSelected(true)
        }
        if (width > 0 && height > 0 && width > height) {
            refreshLayout()
        }
    }

    /**
     * Re-lays out the carousel only when the width actually changes; refreshLayout resets the
     * position, so running it on the layout passes that margin updates trigger during a drag would
     * jump back to element 0.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (width > 0 && height > 0 && width >= height && width != currentWidth) {
            currentWidth = width
            refreshLayout()
        }
    }

    /**
     * Example with width 1080 and elementWidth 210: offset is 435 and element 2 starts at 855.
     * Five elements give a totalWidth of 1920, and a marginEnd of -840 lets contentView extend
     * past the right edge, while marginStart 0 centres element 0. currentIndex is reset to 0
     * without calling onValueChanged.
     */
    private fun refreshLayout() {
        val offset = (width - elementWidth) / 2
        imageViews.forEachIndexed { i, view ->
            val lp = view.layoutParams
            val lps: LayoutParams? = if (lp is LayoutParams) lp else null
            lps?.width = elementWidth
            lps?.marginStart = i * elementWidth + offset
            view.layoutParams = lps
        }
        val contentParams = contentView?.layoutParams
        val contentLp: LayoutParams? = if (contentParams is LayoutParams) contentParams else null
        totalWidth = imageViews.size * elementWidth + offset * 2
        contentLp?.width = totalWidth
        contentLp?.marginStart = 0
        contentLp?.marginEnd = width - totalWidth
        contentView?.layoutParams = contentLp
        currentIndex = 0
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return onTouch(event)
    }

    /**
     * Builds the fixed children: contentView is the scrolling strip, and ringView is added after
     * it so it draws on top, holding the loader and recorder arcs stacked in the same space.
     */
    private fun init() {
        elementWidth = dpToPx(70f)
        contentView =
            RelativeLayout(context).apply {
                layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
            }

        addView(contentView)

        ringView = RelativeLayout(context).apply {
            setBackgroundResource(R.drawable.try_on_element_view_ring)
            layoutParams = LayoutParams(dpToPx(75f), dpToPx(75f)).apply {
                addRule(CENTER_IN_PARENT)
            }
        }

        addView(ringView)

        val loaderPadding = dpToPx(10f)
        val recorderPadding = dpToPx(0f)

        // Reading the lazy bindings here inflates both layouts; they are attached to ringView
        // further down.
        loaderContainer = loaderBinding.root
        recorderContainer = recorderBinding.root

        loaderContainer?.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        recorderContainer?.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        // At construction alternateBackground still holds its default of false, so this padding is
        // applied here.
        if (!alternateBackground) {
            loaderContainer?.setPadding(
                loaderPadding,
                loaderPadding,
                loaderPadding,
                loaderPadding
            )

            recorderContainer?.setPadding(
                recorderPadding,
                recorderPadding,
                recorderPadding,
                recorderPadding
            )
        }

        ringView?.addView(loaderContainer)
        ringView?.addView(recorderContainer)

        val loader = loaderBinding.progressView
        loader.progress = 0f
        loader.color = Color.BLACK
        this.loader = loader

        val recorder = recorderBinding.progressView
        recorder.progress = 0f
        recorder.color = Color.RED
        this.recorder = recorder
    }

    private fun onTouch(event: MotionEvent?): Boolean {
        if (!isEnabled) {
            return false
        }

        if (event == null) {
            return false
        }

        when (event.actionMasked) {
            // Records the start point, start margin and start time of the gesture, which every
            // later MOVE and UP compares against; returning true keeps the following events coming
            // to this view.
            MotionEvent.ACTION_DOWN -> {
                moving = false
                alreadyRecording = false
                delta = 0
                startX = event.x
                status = STATUS_POSSIBLE
                val contentParams = contentView?.layoutParams
                val contentLp: LayoutParams? =
                    if (contentParams is LayoutParams) contentParams else null
                if (animator?.isRunning == true) animator?.end()
                startMargin = contentLp?.marginStart ?: 0
                lastMargin = startMargin
                startTime = Date().time

                val hitRect = Rect()
                ringView?.getHitRect(hitRect)
                // The ring callbacks fire only when the finger goes down, or up, inside the ring's
                // bounds.
                if (hitRect.contains(event.x.toInt(), event.y.toInt())) {
                    onRingDown?.invoke()
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // The first move stops parents from intercepting the gesture; later moves clear
                // the selection highlight while the strip sits between elements.
                status = when (status) {
                    STATUS_POSSIBLE -> {
                        requestDisallowInterceptTouchEvent(true)
                        STATUS_BEGAN
                    }

                    STATUS_FAILED -> {
                        return false
                    }

                    else -> {
                        imageViews.forEach {
                            if (it.isSelected) {
                                it.setSelected(false)
                            }
                        }
                        STATUS_MOVED
                    }
                }
                val contentParams = contentView?.layoutParams
                val contentLp: LayoutParams? =
                    if (contentParams is LayoutParams) contentParams else null

                // Example: a start margin of -210 and a finger moved 100 px right give a
                // lastMargin of -110, which is inside -840..0, so the strip simply follows the
                // finger.
                delta = (event.x - startX).toInt()
                lastMargin = startMargin + delta

                if (lastMargin in (width - totalWidth)..0) {
                    if (!alreadyRecording) {
                        // Movement within 10 px either way counts as jitter, so a press can still
                        // become a recording.
                        if (delta !in -10..10) {
                            moving = true
                        }
                        contentLp?.marginStart = lastMargin
                        contentLp?.marginEnd = width - totalWidth - lastMargin
                        contentView?.layoutParams = contentLp
                    } else {
                        moving = false
                    }
                } else if (lastMargin > 0) {
                    // Dragged past the first element: spread the elements apart
                    if (!alreadyRecording) {
                        contentLp?.marginStart = 0
                        contentLp?.marginEnd = width - totalWidth
                        contentView?.layoutParams = contentLp
                        // Element 0 stays fixed while element i shifts right by lastMargin / 2 *
                        // i; with a lastMargin of 100, element 2 moves 100 px.
                        val offset = (width - elementWidth) / 2
                        imageViews.forEachIndexed { i, view ->
                            val lp = view.layoutParams
                            val lps: LayoutParams? = if (lp is LayoutParams) lp else null
                            lps?.width = elementWidth
                            lps?.marginStart = i * elementWidth + offset + (lastMargin / 2 * i)
                            view.layoutParams = lps
                        }
                    } else {
                        moving = false
                    }
                } else if (lastMargin < (width - totalWidth)) {
                    // Dragged past the last element: spread the elements apart
                    if (!alreadyRecording) {
                        val offset = (width - elementWidth) / 2
                        // How far past the right limit the drag went, as a positive number.
                        val endOverscroll = (width - totalWidth) - lastMargin
                        imageViews.forEachIndexed { i, view ->
                            val lp = view.layoutParams
                            val lps: LayoutParams? = if (lp is LayoutParams) lp else null
                            lps?.width = elementWidth
                            lps?.marginStart = i * elementWidth + offset + (endOverscroll / 2 * i)
                            view.layoutParams = lps
                        }
                        // Shifting the strip left by the same amount that element n-1 moved keeps
                        // the last element in place while the others spread to the left.
                        contentLp?.marginStart =
                            (width - totalWidth) - (endOverscroll / 2 * (imageViews.size - 1))
                        contentLp?.marginEnd = 0
                        contentView?.layoutParams = contentLp
                    } else {
                        moving = false
                    }
                }

                // A press held for 400 ms without a drag starts a recording; once a recording runs
                // past MAX_VIDEO_LENGTH, the next move ends it with the clip kept.
                val time = Date().time - startTime
                if (time >= 400 && time <= MAX_VIDEO_LENGTH && !alreadyRecording && !moving) {
                    startRecording()
                } else if (time > MAX_VIDEO_LENGTH && alreadyRecording && !moving) {
                    endRecording(false)
                }

                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                status = STATUS_POSSIBLE
                // Releasing while overscrolled discards any recording and springs back, and
                // restore then snaps through updateLayout.
                if (lastMargin > 0 || lastMargin < (width - totalWidth)) {
                    endRecording(true)
                    restore()
                } else {
                    updateLayout()
                    val time = Date().time
                    val contentParams = contentView?.layoutParams
                    val contentLp: LayoutParams? =
                        if (contentParams is LayoutParams) contentParams else null
                    // Maps the touch x to an element index relative to the strip. Example:
                    // marginStart -210, elementWidth 210, width 1080 and x 800 give (210 + 105 +
                    // 260) / 210 = 2.
                    val value = (-((contentLp?.marginStart ?: 0)) + (elementWidth / 2)
                            + (event.x.toInt() - (width / 2))) / elementWidth
                    // Short travel counts as a tap. A tap under 200 ms on the current element is a
                    // click, and a longer hold on it ends the recording and keeps it. A tap on
                    // another element discards any recording and jumps there, while a real drag
                    // keeps the recording.
                    if (Math.abs(delta) < dpToPx(15f)) {
                        val difference = time - startTime
                        if (value == currentIndex && difference < 200) {
                            onClick?.invoke(currentIndex)
                        } else if (value == currentIndex && (difference in 200..MAX_VIDEO_LENGTH)) {
                            endRecording(false)
                        } else if (value == currentIndex && difference > MAX_VIDEO_LENGTH) {
                            endRecording(false)
                        } else {
                            endRecording(true)
                            moveToIndex(value)
                        }
                    } else {
                        endRecording(false)
                    }
                }
                // Cleared for every release so the next ACTION_DOWN starts from a clean state.
                alreadyRecording = false
                moving = false

                val hitRect = Rect()
                ringView?.getHitRect(hitRect)
                if (hitRect.contains(event.x.toInt(), event.y.toInt())) {
                    onRingUp?.invoke()
                }
                return false
            }

            else -> {
                return false
            }
        }
    }

    /**
     * Marks recording as started, reports the current index and animates the recording arc from 0
     * to 100 over MAX_VIDEO_LENGTH ms.
     */
    private fun startRecording() {
        if (!canRecord) {
            return
        }
        alreadyRecording = true
        onVideoStart?.invoke(currentIndex)
        videoProgressAnimator = ValueAnimator.ofFloat(0f, 100f).apply {
            addUpdateListener {
                recording = it.animatedValue as? Float ?: 0f
            }
            duration = MAX_VIDEO_LENGTH.toLong()
            start()
        }
    }

    /**
     * Returns early unless a recording is running, so onTouch can call it on every release;
     * otherwise it resets the arc, stops its animation and reports discardVideo with the current
     * index.
     */
    private fun endRecording(discardVideo: Boolean) {
        if (!canRecord || !alreadyRecording) {
            return
        }
        recording = 0f
        videoProgressAnimator?.cancel()
        alreadyRecording = false
        onVideoEnd?.invoke(currentIndex, discardVideo)
    }

    // Snaps the content to the nearest element
    private fun updateLayout() {
        val contentParams = contentView?.layoutParams
        val contentLp: LayoutParams? = if (contentParams is LayoutParams) contentParams else null
        val startValue = contentLp?.marginStart ?: 0
        // Rounds to the nearest element: a startValue of -300 with elementWidth 210 gives (300 +
        // 105) / 210 = 1 and an endValue of -210. Selection is set only when the animation ends,
        // so the highlight appears once the element is centred.
        val value = (-startValue + elementWidth / 2) / elementWidth
        val endValue = -value * elementWidth
        if (startValue != endValue) {
            animator = ValueAnimator.ofInt(startValue, endValue)
            animator?.duration = 200
            animator?.addUpdateListener {
                (it.animatedValue as? Int)?.let { v ->
                    contentLp?.marginStart = v
                    contentLp?.marginEnd = width - totalWidth - v
                    contentView?.layoutParams = contentLp
                }
            }
            animator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (value in 0 until imageViews.size) {
                        imageViews[value].setSelected(true)
                    }
                }
            })
            animator?.start()
        } else {
            if (value in 0 until imageViews.size) {
                imageViews[value].setSelected(true)
            }
        }
        // currentIndex and onValueChanged update at once, before the animation finishes; an
        // out-of-range value leaves both unchanged.
        if (value in 0 until elements.size) {
            currentIndex = value
            onValueChanged?.invoke(value)
        }
    }

    /**
     * Animates the strip over 200 ms so that the given element is centred; unlike updateLayout, it
     * doesn't mark any view as selected.
     */
    private fun moveToIndex(index: Int) {
        if (index !in 0 until imageViews.size) {
            return
        }
        animator?.cancel()
        val contentParams = contentView?.layoutParams
        val contentLp: LayoutParams? = if (contentParams is LayoutParams) contentParams else null
        animator =
            ValueAnimator.ofInt(contentLp?.marginStart ?: 0, -elementWidth * index).apply {
                duration = 200
                addUpdateListener {
                    (it.animatedValue as? Int)?.let { v ->
                        contentLp?.marginStart = v
                        contentLp?.marginEnd = width - totalWidth - v
                        contentView?.layoutParams = contentLp
                    }
                }
            }
        animator?.start()
        currentIndex = index
        onValueChanged?.invoke(index)
    }

    // Animates the overscrolled content back to its bounds
    private fun restore() {
        // Animates from lastMargin back to 0 for a left overscroll, or to width - totalWidth for a
        // right one. Each frame replays the spreading formulas from onTouch with the animated
        // value so the gaps close, and the branch is chosen from lastMargin, which stays fixed
        // while the animation runs.
        animator = ValueAnimator.ofInt(
            lastMargin, if (lastMargin < 0) width - totalWidth else 0
        ).apply {
            duration = 200
            addUpdateListener {
                (it.animatedValue as? Int)?.let { v ->
                    if (lastMargin > 0) {
                        val offset = (width - elementWidth) / 2
                        imageViews.forEachIndexed { i, view ->
                            val lp = view.layoutParams
                            val lps: LayoutParams? = if (lp is LayoutParams) lp else null
                            lps?.width = elementWidth
                            lps?.marginStart = i * elementWidth + offset + (v / 2 * i)
                            view.layoutParams = lps
                        }
                    } else {
                        val offset = (width - elementWidth) / 2
                        val endOverscroll = (width - totalWidth) - v
                        imageViews.forEachIndexed { i, view ->
                            val lp = view.layoutParams
                            val lps: LayoutParams? = if (lp is LayoutParams) lp else null
                            lps?.width = elementWidth
                            lps?.marginStart =
                                i * elementWidth + offset + (endOverscroll / 2 * i)
                            view.layoutParams = lps
                        }
                        val value = (endOverscroll / 2 * (imageViews.size - 1))
                        val contentParams = contentView?.layoutParams
                        val contentLps: LayoutParams? =
                            if (contentParams is LayoutParams) contentParams else null
                        contentLps?.marginStart = (width - totalWidth) - value
                        contentLps?.marginEnd = 0
                        contentView?.layoutParams = contentLps
                    }
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // After springing back, snapping selects and reports the nearest element.
                    updateLayout()
                }
            })
            start()
        }
    }

    /**
     * Gesture phases kept in status; STATUS_FAILED makes onTouch return false for further moves.
     */
    companion object {
        const val STATUS_POSSIBLE = 0
        const val STATUS_BEGAN = 1
        const val STATUS_MOVED = 2
        const val STATUS_FAILED = 3
    }

    /**
     * Inflated against ringView so the root gets RelativeLayout params but is not attached; init
     * adds the roots itself.
     */
    private val loaderBinding:CircularProgressBinding by lazy(){
        CircularProgressBinding.inflate(LayoutInflater.from(context),ringView,false)
    }

    private val recorderBinding:RecordingProgressBinding by lazy(){
        RecordingProgressBinding.inflate(LayoutInflater.from(context),ringView,false)
    }

    /**
     * This block sits after the lazy binding declarations because Kotlin runs property
     * initializers and init blocks in order, and init() reads those bindings.
     */
    init {
        init()
    }
}
