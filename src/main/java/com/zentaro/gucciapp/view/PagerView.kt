/*
 * Draws a row of page dots that follows a ViewPager, and for more than five pages shows a sliding
 * seven-slot window in which dots shrink with distance from the centre. Setting dotsCount,
 * dotResId or selectedDotResId rebuilds all child views through reset, which puts the selection
 * back on the first dot. moveNext and moveBack move position one dot, shifting centerPosition and
 * scrolling the strip when the selection passes one dot beyond the centre, after which updateDots
 * rescales neighbours and updateDotsImage repaints filled and empty dots. setViewPager connects
 * page selections and adapter changes to these calls.
 */
package com.zentaro.gucciapp.view

import android.animation.ObjectAnimator
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.utils.Utils

class PagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * When set, dots are built as BubbleViews in this color instead of plain views with drawable
     * backgrounds; changing it recolours existing BubbleViews in place.
     */
    var dotColor: Int? = null
        set(value) {
            field = value
            updateColors()
        }
    /**
     * In pixels; init sets 9dp here and 6dp for dotSpace, and neither setter rebuilds the dots.
     */
    var dotDiameter: Int = 0
    var selectedDotResId: Int = 0
        set(value) {
            field = value
            reset()
        }
    var dotResId: Int = 0
        set(value) {
            field = value
            reset()
        }
    var dotSpace: Int = 0
    /**
     * Like the two drawable ids above, each assignment rebuilds the whole row via reset.
     */
    var dotsCount: Int = 0
        set(value) {
            field = value
            reset()
        }
    private var scrollView: HorizontalScrollView? = null
    private var linearLayout: LinearLayout? = null
    var onPageSelected: ((Int)->Unit)? = null
    private var dotViews: MutableList<View> = mutableListOf()
    /**
     * Index of the dot drawn in the middle slot of the visible window; starts at 1 because the
     * first two slots are margin.
     */
    private var centerPosition: Int = 1
    private var offset: Int = 0
    /**
     * Index of the selected dot, compared against incoming page positions to choose a step
     * direction.
     */
    var position: Int = 0

    init {
        init()
        dotViews = mutableListOf()
        centerPosition = 1
    }

    private fun init() {
        dotDiameter = Utils.dpToPx(9f, context)
        dotSpace = Utils.dpToPx(6f , context)
    }

    /**
     * Clears all child views and state before building, so it can run again on every property
     * change.
     */
    private fun reset() {
        removeAllViews()
        dotViews.clear()
        scrollView = null
        linearLayout = null
        centerPosition = 1
        offset = 0
        position = 0
        if (dotsCount > 0) {
            // The viewport is exactly seven dot slots wide: with 9dp dots and 6dp gaps that is 7*9
            // + 6*6 = 99dp.
            val width: Int = (dotDiameter * 7) + (dotSpace * 6)
            val params = LayoutParams(width, dotDiameter)
            params.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE)
            scrollView = HorizontalScrollView(context).apply {
                // Consume touches so the dots only scroll programmatically
                setOnTouchListener { _, _ -> true }
                layoutParams = params
                isHorizontalScrollBarEnabled = false
                isVerticalScrollBarEnabled = false
            }
            addView(scrollView)
            val linearParams = FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
            linearLayout = LinearLayout(context).apply {
                layoutParams = linearParams
                orientation = LinearLayout.HORIZONTAL
            }
            scrollView?.addView(linearLayout)
            // Centres a short row: 3 dots take 3*9 + 2*6 = 39dp, leaving (99 - 39)/2 = 30dp on
            // each side.
            var margin = (width - ((dotsCount * dotDiameter) + ((dotsCount - 1) * dotSpace))) / 2
            // For more than five dots the margin is fixed at two slots (30dp), so at scroll 0 dots
            // 0 to 4 fill slots 2 to 6 and dot 1 sits in the middle slot, matching centerPosition
            // 1.
            if (dotsCount > 5) margin = (dotDiameter + dotSpace) * 2
            for (i in 0 until dotsCount) {
                var view: View? = null
                if (dotColor != null) {
                    view = BubbleView(context)
                    (view as BubbleView).setColor(dotColor ?: Color.WHITE)
                } else view = View(context)
                val layoutParams = LinearLayout.LayoutParams(dotDiameter, dotDiameter)
                if (i == 0) {
                    layoutParams.leftMargin = margin
                } else if (i > 0) {
                    layoutParams.leftMargin = dotSpace
                }
                if (i == dotsCount - 1) {
                    layoutParams.rightMargin = margin
                }
                view.setLayoutParams(layoutParams)
                // Only the first dot starts selected, matching position 0.
                if (view is BubbleView) {
                    view.setFull(i == 0)
                } else {
                    if (i == 0 && selectedDotResId != 0) {
                        view.setBackgroundResource(selectedDotResId)
                    } else if (i != 0 && dotResId != 0) {
                        view.setBackgroundResource(dotResId)
                    } else {
                        view.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
                // Initial scales for the window centred on dot 1: dot 3, two away, is medium, and
                // dot 4 onward small.
                if (i == 3 && dotsCount > 5) {
                    view.scaleX = MID_SCALE
                    view.scaleY = MID_SCALE
                } else if (i > 3 && dotsCount > 5) {
                    view.scaleX = MIN_SCALE
                    view.scaleY = MIN_SCALE
                }
                linearLayout?.addView(view)
                dotViews.add(view)
            }
        }
    }

    fun setViewPager(viewPager: ViewPager){
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                if(position > this@PagerView.position) {
                    while (position > this@PagerView.position && this@PagerView.position < dotsCount - 1) moveNext()
                } else if(position < this@PagerView.position) {
                    while (position < this@PagerView.position) moveBack()
                }
                onPageSelected?.invoke(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        viewPager.adapter?.registerDataSetObserver(object: DataSetObserver(){
            override fun onChanged() {
                super.onChanged()
                // Drawable dots are set only for more than one page; each of these assignments,
                // dotsCount included, calls reset, so the row is rebuilt up to three times per
                // adapter change.
                if(viewPager.adapter!!.count > 1) {
                    dotResId = R.drawable.ic_white_dot_empty
                    selectedDotResId = R.drawable.ic_white_dot
                } else {
                    dotColor = null
                }

                dotsCount = viewPager.adapter!!.count
                while (this@PagerView.position < viewPager.currentItem && this@PagerView.position < dotsCount - 1) moveNext()

            }

        })
    }

    fun moveNext() {
        // Stops at the last dot.
        if (position == dotsCount - 1) return

        position ++
        if (position > centerPosition + 1 && dotsCount > 5) {
            centerPosition ++
            updateDots()
        }
        updateDotsImage()
    }

    fun moveBack() {
        if (position == 0) return

        position--
        if (position < centerPosition - 1 && dotsCount > 5) {
            centerPosition--
            updateDots()
        }
        updateDotsImage()
    }

    fun moveToStart() {
        // Without dots there is no scroll view or dot list to update.
        if (dotsCount <= 0) return

        offset = 0
        position = 0
        centerPosition = 1
        updateDots(false)
        updateDotsImage()
    }

    fun moveToEnd() {
        if (dotsCount <= 0) return

        // Moves centre and scroll to the end of the row, then marks the last dot selected.
        offset = 0
        position = dotsCount - 1
        centerPosition = if (dotsCount > 5) dotsCount - 2 else 1
        updateDots(false)
        updateDotsImage()
    }

    private fun updateDotsImage() {
        // Repaints every dot, so exactly one, the one at position, shows the selected look.
        for (i in dotViews.indices) {
            val view: View = dotViews[i]
            if (i == position) {
                if (view is BubbleView) {
                    view.setFull(true)
                } else {
                    view.setBackgroundResource(selectedDotResId)
                }
            } else {
                if (view is BubbleView) {
                    view.setFull(false)
                } else {
                    view.setBackgroundResource(dotResId)
                }
            }
        }
    }

    // Scrolls to the current center and rescales the dots around it
    private fun updateDots(animated: Boolean = true) {
        scrollView?.let {
            // The scroll offset puts dot centerPosition in the middle slot: centre 2 scrolls by
            // one slot, (9 + 6) * 1 = 15dp.
            val scrollPos = (dotDiameter + dotSpace) * (centerPosition - 1)
            if (animated) {
                val animator = ObjectAnimator.ofInt(it, "scrollX", scrollPos)
                animator.duration = 350
                animator.start()
            } else {
                it.scrollX = scrollPos
            }
            // Only dots within three of the centre are rescaled; ones further out keep their
            // earlier scale, and rows of five or fewer are skipped entirely.
            var i = centerPosition - 3
            val maxBound = centerPosition + 3
            while (i <= maxBound) {
                if (i < 0 || i > dotsCount - 1 || dotsCount <= 5) {
                    i++
                    continue
                }

                // Distance three gets MIN_SCALE, distance two MID_SCALE, and the centre and its
                // direct neighbours full size.
                if (i == centerPosition - 3 || i == centerPosition + 3) {
                    val view = dotViews[i]
                    if (animated) {
                        val animator = ObjectAnimator.ofFloat(view, "scaleX", MIN_SCALE)
                        animator.duration = 350
                        animator.start()
                        val animator2 = ObjectAnimator.ofFloat(view, "scaleY", MIN_SCALE)
                        animator2.duration = 350
                        animator2.start()
                    } else {
                        view.scaleX = MIN_SCALE
                        view.scaleY = MIN_SCALE
                    }
                } else if (i == centerPosition - 2 || i == centerPosition + 2) {
                    val view = dotViews[i]
                    if (animated) {
                        val animator = ObjectAnimator.ofFloat(view, "scaleX", MID_SCALE)
                        animator.duration = 350
                        animator.start()
                        val animator2 = ObjectAnimator.ofFloat(view, "scaleY", MID_SCALE)
                        animator2.duration = 350
                        animator2.start()
                    } else {
                        view.scaleX = MID_SCALE
                        view.scaleY = MID_SCALE
                    }
                } else {
                    val view = dotViews[i]
                    if (animated) {
                        val animator = ObjectAnimator.ofFloat(view, "scaleX", 1f)
                        animator.duration = 350
                        animator.start()
                        val animator2 = ObjectAnimator.ofFloat(view, "scaleY", 1f)
                        animator2.duration = 350
                        animator2.start()
                    } else {
                        view.scaleX = 1f
                        view.scaleY = 1f
                    }
                }
                i++
            }
        }
    }

    private fun updateColors() {
        // A null color leaves existing views unchanged.
        if (dotColor != null) {
            for (view in dotViews) {
                if (view is BubbleView) {
                    view.setColor((dotColor)!!)
                }
            }
        }
    }

    companion object {
        /**
         * Scale factors for dots three (MIN) and two (MID) slots from the centre.
         */
        val MIN_SCALE = 0.4f
        val MID_SCALE = 0.7f
    }
}
