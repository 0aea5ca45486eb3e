/*
 * Shows try-on categories as a horizontal strip of fixed-width items over a blurred background,
 * which the user drags sideways so that it snaps to the nearest item, or taps to move to or click
 * an item. setup builds one TryOnCategoryView per category, and refreshLayout, run from setup or
 * onLayout, places each item at an absolute offset inside contentView. Scrolling is done only by
 * changing contentView's marginStart. Touch handling moves that margin, and on release
 * updateLayout, moveToIndex or restore animates it and reports through onValueChanged and onClick.
 * setupBlurView must be given a root view before the blur can draw.
 */
package com.zentaro.gucciapp.ui.tryon

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.extensions.replaceWith
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import java.util.Date
import kotlin.math.absoluteValue
import kotlin.math.floor

/**
 * The scroll offset is contentView's marginStart: 0 centres the first item, and width - totalWidth
 * centres the last one, which works out to about -(elementWidth * (n - 1)).
 */
class TryOnCategoriesView : RelativeLayout {
    /**
     * Invoked with the snapped or target index as soon as a snap or move begins, before its
     * animation ends.
     */
    var onValueChanged: ((index: Int) -> Unit)? = null
    /**
     * Invoked only when a tap lands on the item that is already at currentIndex.
     */
    var onClick: ((index: Int) -> Unit)? = null
    private var container: LinearLayout? = null
    private var recycler: RecyclerView? = null
    private var blurView: BlurView? = null
    private var contentView: RelativeLayout? = null
    /**
     * Fixed pixel width of every item, set from 85dp in init; for example 255 px at a density of
     * 3.
     */
    private var elementWidth: Int = 0
    /**
     * Width of contentView: all items plus the centring padding on both sides. It stays 0 until
     * refreshLayout runs.
     */
    private var totalWidth: Int = 0
    private var currentIndex: Int = 0
    private val categories = mutableListOf<TryOnSelectorView.Category>()
    internal val imageViews = mutableListOf<TryOnCategoryView>()

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Every constructor delegates here, so the view tree is built exactly once.
        init()
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun init() {
        elementWidth = dpToPx(85f)

        // A vertically centred column that holds the recycler and, below it, the blur view.
        container = LinearLayout(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(CENTER_VERTICAL)
            }
            orientation = LinearLayout.VERTICAL
            this@TryOnCategoriesView.addView(this)
        }

        recycler = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(CENTER_VERTICAL)
            }
            container?.addView(this)
        }

        // Fills the container and hosts contentView; nothing is blurred until setupBlurView is
        // called.
        blurView = BlurView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            container?.addView(this)
        }

        contentView = RelativeLayout(context).apply {
            // The code below always casts contentView's params to FrameLayout.LayoutParams, so
            // this type must stay as it is. The width of 0 is replaced by totalWidth in
            // refreshLayout.
            layoutParams = FrameLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
            blurView?.addView(this)
        }
    }

    fun setupBlurView(view: ViewGroup) {
        // The blur samples the given view hierarchy behind the strip, with a radius of 25 using
        // RenderScriptBlur.
        blurView?.setupWith(view)?.setBlurAlgorithm(RenderScriptBlur(context))?.setBlurRadius(25f)?.setHasFixedTransformationMatrix(false)
    }

    fun setup(categories: List<TryOnSelectorView.Category>) {
        this.categories.replaceWith(categories)

        contentView?.removeAllViews()
        // Old items are removed from both contentView and imageViews, so imageViews indexes keep
        // matching the new categories.
        imageViews.clear()

        categories.forEach { category ->
            RelativeLayout.LayoutParams(0, LayoutParams.MATCH_PARENT).also { params ->
                TryOnCategoryView(context).also { view ->
                    view.layoutParams = params
                    // Each new item starts with width 0 and gets its size and position only in
                    // refreshLayout.
                    view.setup(category)
                    contentView?.addView(view)
                    imageViews.add(view)
                }
            }
        }

        if (imageViews.isNotEmpty()) {
            // Marks the first item, matching the currentIndex of 0 that refreshLayout sets.
            imageViews[0].isSelected = true
        }

        // If the view is already laid out wider than tall, the items are positioned now; otherwise
        // onLayout does it later.
        if (width > 0 && height > 0 && width > height) {
            refreshLayout()
        }
    }

    /**
     * Width of the last layout that was refreshed; the -1 lets the first real layout pass through.
     */
    private var currentWidth = -1

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Repositions only when the width actually changes and the view is not taller than wide,
        // so ordinary relayouts keep the current scroll.
        if (width > 0 && height > 0 && width >= height && width != currentWidth) {
            currentWidth = width
            refreshLayout()
        }
    }

    private fun refreshLayout() {
        // Padding on both sides so the first and last items can be centred
        val startPadding = (width - elementWidth) / 2

        resetItemPositions()

        val params = contentView?.layoutParams as FrameLayout.LayoutParams
        params.marginEnd = 0
        params.marginStart = 0
        // With 4 items: 255 * 4 + 824 = 1844, so the scroll range runs from 0 down to 1080 - 1844
        // = -764, which is -(255 * 3).
        totalWidth = (elementWidth * imageViews.size) + (startPadding * 2)
        params.width = totalWidth

        contentView?.layoutParams = params

        // Offset 0 leaves the first item centred, so the first item is selected and a change of
        // index is reported.
        val changed = currentIndex != 0
        currentIndex = 0
        // Only items whose state differs are set, because every setSelected call animates.
        imageViews.forEachIndexed { i, view ->
            if (view.isSelected != (i == 0)) {
                view.isSelected = i == 0
            }
        }
        if (changed) {
            onValueChanged?.invoke(0)
        }
    }

    companion object {
        /**
         * Gesture states: POSSIBLE after a down event or a release, BEGAN on the first move, and
         * MOVED on every later move.
         */
        const val STATUS_POSSIBLE = 0
        const val STATUS_BEGAN = 1
        const val STATUS_MOVED = 2
        const val STATUS_FAILED = 3
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return onTouch(event)
    }

    private fun onTouch(event: MotionEvent?): Boolean {
        // A disabled view refuses the whole gesture, so the events can go elsewhere.
        if (!isEnabled) {
            return false
        }

        if (event == null) {
            return false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The down event records where the drag starts from: the finger x, the current
                // offset and the time. The time and delta feed the tap test on release.
                animator?.removeAllListeners()
                animator?.cancel()
                delta = 0
                startX = event.x
                status = STATUS_POSSIBLE
                startMargin = (contentView?.layoutParams as? FrameLayout.LayoutParams)?.marginStart ?: 0
                lastMargin = startMargin
                startTime = Date().time
                // Returning true claims the gesture so that the MOVE and UP events arrive here.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                when (status) {
                    STATUS_POSSIBLE -> {
                        status = STATUS_BEGAN
                        // Stops parent views from intercepting the rest of the horizontal drag.
                        requestDisallowInterceptTouchEvent(true)
                    }
                    STATUS_FAILED -> {
                        return false
                    }
                    else -> {
                        // From the second move on, every item is deselected while dragging; the
                        // first move leaves the selection as it is.
                        status = STATUS_MOVED

                        imageViews.forEach {
                            if (it.isSelected) {
                                it.isSelected = false
                            }
                        }
                    }
                }

                delta = (event.x - startX).toInt()
                // lastMargin is the offset the finger asks for; release and restore both read it.
                lastMargin = startMargin + delta

                if (lastMargin <= 0 && lastMargin >= width - totalWidth) {
                    resetItemPositions()
                    (contentView?.layoutParams as FrameLayout.LayoutParams).also {params ->
                        params.marginEnd = params.width - totalWidth - lastMargin
                        params.marginStart = lastMargin
                        contentView?.layoutParams = params
                    }
                } else if (lastMargin > 0) {
                    // Overscroll at the start: spread the items apart
                    (contentView?.layoutParams as FrameLayout.LayoutParams).also {params ->
                        params.marginEnd = params.width - totalWidth
                        // The content stays pinned at 0 while the items fan out: with lastMargin
                        // 100, items 0, 1 and 2 shift by 0, 50 and 100. lastMargin / 2 is an
                        // integer division done before the multiply.
                        params.marginStart = 0
                        contentView?.layoutParams = params

                        val padding = (width - elementWidth) / 2

                        imageViews.forEachIndexed {index, view ->
                            (view.layoutParams as RelativeLayout.LayoutParams).also { params ->
                                params.marginStart = (elementWidth * index) + padding + (lastMargin / 2 * index)
                                params.width = elementWidth
                                view.layoutParams = params
                            }
                        }
                    }
                } else if (lastMargin < width - totalWidth) {
                    // Overscroll at the end: spread the items apart and keep the last one anchored
                    val padding = (width - elementWidth) / 2
                    // This local delta is the distance past the end limit and hides the field,
                    // which still holds the raw finger movement.
                    val delta = -(lastMargin - (width - totalWidth))

                    imageViews.forEachIndexed {index, view ->
                        (view.layoutParams as RelativeLayout.LayoutParams).also { params ->
                            params.marginStart = (elementWidth * index) + padding + (delta / 2 * index)
                            params.width = elementWidth
                            view.layoutParams = params
                        }
                    }

                    (contentView?.layoutParams as FrameLayout.LayoutParams).also {params ->
                        val marginRight = delta / 2 * (imageViews.size - 1)

                        params.marginEnd = 0
                        // With 4 items and an excess of 60, the last item spreads 90 to the right
                        // and the content moves 90 to the left, so the last item stays put while
                        // the earlier ones spread leftward.
                        params.marginStart = width - totalWidth - marginRight
                        contentView?.layoutParams = params
                    }
                }

                return true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                status = STATUS_POSSIBLE

                // Releasing inside the scroll range snaps to an item; releasing in an overscroll
                // animates back through restore.
                if (lastMargin <= 0 && lastMargin >= width - totalWidth) {
                    updateLayout()

                    // Short touch with little movement counts as a tap
                    if (Date().time - startTime < 200 && delta.absoluteValue < dpToPx(10f)) {
                        val params = contentView?.layoutParams as? FrameLayout.LayoutParams
                        // The index under the finger. For example, with offset -255 (item 1
                        // centred) and a tap at x = 795: (255 + 127 + 255) / 255 = 2.
                        val index = floor((-(params?.marginStart ?: 0) + (elementWidth / 2) + (event.x.toInt() - width / 2)).toDouble() / elementWidth).toInt()

                        // updateLayout has just set currentIndex to the snapped index, so only a
                        // tap on the centred item counts as a click.
                        if (index == currentIndex) {
                            onClick?.invoke(index)
                        } else {
                            moveToIndex(index)
                        }
                    }
                } else {
                    restore()
                }
            }
        }

        // UP and CANCEL also end here and return false.
        return false
    }

    private var startX: Float = 0f
    private var startMargin: Int = 0
    /**
     * Offset from the most recent move; it is not updated by the snap animations.
     */
    private var lastMargin: Int = 0
    private var delta: Int = 0
    private var status: Int = 0
    private var startTime: Long = 0
    /**
     * Holds the most recently started animation, whether a snap, move or restore.
     */
    private var animator: ValueAnimator? = null

    // Item i starts at 255 * i + 412 in refreshLayout's example: 412, 667, 922 and so on.
    private fun resetItemPositions() {
        val padding = (width - elementWidth) / 2
        imageViews.forEachIndexed { index, view ->
            (view.layoutParams as? RelativeLayout.LayoutParams)?.also { params ->
                params.width = elementWidth
                params.marginStart = (elementWidth * index) + padding
                view.layoutParams = params
            }
        }
    }

    private fun updateLayout() {
        resetItemPositions()
        val params = contentView?.layoutParams as? FrameLayout.LayoutParams

        // Snap to the nearest item
        val margin = params?.marginStart ?: 0
        // Rounds to the nearest item: an offset of -400 gives (400 + 127) / 255 = 2, so the strip
        // animates to -510.
        val index = (-margin + (elementWidth / 2)) / elementWidth
        val to = -(elementWidth * index)

        // If the offset is already exact, the item is selected at once without animating.
        if (margin != to) {
            ValueAnimator.ofInt(margin, to).apply {
                duration = 200

                addUpdateListener {
                    val newValue = it.animatedValue as? Int
                    newValue?.also {
                        params?.marginStart = newValue
                        // Mirrors marginStart so that contentView keeps its full width as it
                        // slides.
                        params?.marginEnd = (width - totalWidth) - newValue
                        contentView?.layoutParams = params
                    }
                }

                addListener(object: AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Selection is applied only after the strip settles.
                        imageViews.getOrNull(index)?.isSelected = true
                    }
                })
                start()
            }.also {
                animator = it
            }
        } else {
            imageViews.getOrNull(index)?.isSelected = true
        }

        // The index and callback update at once, while the animation is still running.
        currentIndex = index
        onValueChanged?.invoke(index)
    }

    private fun moveToIndex(index: Int) {
        // Out-of-range indexes are ignored; for example, a tap near the left edge at offset 0
        // gives floor((0 + 127 - 540) / 255) = -2.
        if (index < 0 || index >= imageViews.size) {
            return
        }

        val params = contentView?.layoutParams as? FrameLayout.LayoutParams

        ValueAnimator.ofInt(params?.marginStart ?: 0, -(elementWidth * index)).apply {
            duration = 200
            addUpdateListener {
                val newValue = it.animatedValue as? Int
                newValue?.also {
                    params?.marginStart = newValue
                    params?.marginEnd = (width - totalWidth) - newValue
                    contentView?.layoutParams = params
                }
            }

            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Only the target item ends up selected; all others are cleared.
                    imageViews.forEachIndexed { i, view ->
                        view.isSelected = i == index
                    }
                }
            })
            start()
        }.also {
            animator = it
        }

        currentIndex = index
        onValueChanged?.invoke(index)
    }

    private fun restore() {
        // Animate back from an overscroll to the nearest edge
        ValueAnimator.ofInt(lastMargin, if (lastMargin < 0) width - totalWidth else 0).apply {
            duration = 200
            addUpdateListener {
                val newValue = it.animatedValue as? Int
                newValue?.also {
                    // The branch is chosen from lastMargin once for the whole animation. Here the
                    // spread shrinks with newValue until the items are back at their normal
                    // positions.
                    if (lastMargin > 0) {
                        val padding = (width - elementWidth) / 2

                        imageViews.forEachIndexed {index, view ->
                            (view.layoutParams as? RelativeLayout.LayoutParams)?.also { params ->
                                params.width = elementWidth
                                params.marginStart = (elementWidth * index) + padding + (newValue / 2 * index)
                                view.layoutParams = params
                            }
                        }
                    } else {
                        val padding = (width - elementWidth) / 2
                        // The excess is recomputed from newValue, so the spread and the anchoring
                        // of the last item unwind together down to 0.
                        val delta = -(newValue - (width - totalWidth))

                        imageViews.forEachIndexed {index, view ->
                            (view.layoutParams as? RelativeLayout.LayoutParams)?.also { params ->
                                params.width = elementWidth
                                params.marginStart = (elementWidth * index) + padding + (delta / 2 * index)
                                view.layoutParams = params
                            }
                        }

                        (contentView?.layoutParams as? FrameLayout.LayoutParams)?.also { params ->
                            val marginRight = delta / 2 * (imageViews.size - 1)

                            params.marginStart = width - totalWidth - marginRight
                            params.marginEnd = 0
                            contentView?.layoutParams = params
                        }
                    }
                }
            }
            addListener(object: AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Once back at the edge, this snaps to the first or last index, selects it and
                    // fires onValueChanged.
                    updateLayout()
                }
            })
            start()
        }.also {
            animator = it
        }
    }
}
