/*
 * Draws a stepped progress indicator: a track line, one highlighted segment per page of which only
 * the current page's is visible, a row of step labels and a row of invisible tap targets, all
 * stacked in this RelativeLayout and rebuilt by refresh. Setting currentPage runs movePageLine,
 * which cross-fades the old and new segments and restyles the two labels involved. oldPage
 * remembers the page last shown, so the fade knows which segment to hide. Setting numberOfPages
 * resets both counters and rebuilds everything, and the refreshing flag keeps the currentPage
 * setter from animating during that reset. Taps on a segment before the one last shown are
 * reported through onLineTap with the zero-based page index.
 */
package com.zentaro.gucciapp.ui.myaccount.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.dpToPx
import kotlin.math.max
import kotlin.math.min

class MyAccountPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * LINE_HEIGHT is in dp and goes through dpToPx for both the track and every segment, so
         * the two lines are equally thick.
         */
        private const val LINE_HEIGHT = 4f
        private val SELECTED_COLOR = Color.parseColor("#74BC48")
        private val LINE_COLOR = Color.parseColor("#ABABAB")
        private val SELECTED_LABEL_COLOR = Color.parseColor("#B7B7B7")
        private val LABEL_COLOR = Color.parseColor("#000000")
    }

    private var linearLayout: LinearLayout? = null
    private var labelsLinearLayout: LinearLayout? = null
    private var selectedLinearLayout: LinearLayout? = null
    private var tapLinearLayout: LinearLayout? = null
    /**
     * True while numberOfPages or goToPage assigns currentPage, so the setter skips movePageLine
     * during a rebuild or while goToPage runs its own fades.
     */
    private var refreshing = false
    var onLineTap: ((Int) -> Unit)? = null
    /**
     * Index of the page whose segment is currently shown; movePageLine fades this one out, and tap
     * handlers only forward indexes below it.
     */
    private var oldPage = 0
    var currentPage = 0
        set(value) {
            field = value
            // Outside a rebuild, every assignment animates at once, including those from
            // moveToNextPage and moveToPreviousPage.
            if (!refreshing) {
                movePageLine()
            }
        }

    /**
     * Filled by refresh in page order, so index n holds the segment and label for zero-based page
     * n. Both lists are cleared along with the views on each rebuild.
     */
    private val selectedLineViews = mutableListOf<View>()
    private val labels = mutableListOf<TextView>()

    // The initializer stores 4 directly, so it does not trigger the setter
    var numberOfPages = 4
        set(value) {
            field = value
            // Order matters: refreshing is raised before currentPage is reset, so the setter does
            // not animate the old segments. It is lowered only after refresh has rebuilt the
            // lists.
            refreshing = true
            currentPage = 0
            oldPage = 0
            refresh()
            refreshing = false
        }

    init {
        // Property initializers run in declaration order, so this refresh runs after
        // numberOfPages receives 4 and builds the segments and labels for those pages.
        refresh()
    }

    /**
     * The segment row and the tap row share 30dp side margins and one weight per page, so segment
     * n and tap target n cover the same horizontal slice; with 4 pages each gets a quarter of the
     * inset width.
     */
    private fun refresh() {
        removeAllViews()
        selectedLineViews.clear()
        labels.clear()

        linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        var params: LayoutParams =
            RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(LINE_HEIGHT))
        params.topMargin = dpToPx(20f)
        linearLayout?.layoutParams = params
        linearLayout?.setBackgroundColor(LINE_COLOR)
        addView(linearLayout)

        selectedLinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        params =
            RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.topMargin = dpToPx(20f)
        params.marginStart = dpToPx(30f)
        params.marginEnd = dpToPx(30f)
        selectedLinearLayout?.layoutParams = params
        addView(selectedLinearLayout)

        labelsLinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        params =
            RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.topMargin = dpToPx(0f)
        params.marginStart = dpToPx(10f)
        params.marginEnd = dpToPx(10f)

        labelsLinearLayout?.layoutParams = params
        addView(labelsLinearLayout)
        tapLinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        params =
            RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.marginStart = dpToPx(30f)
        params.marginEnd = dpToPx(30f)
        tapLinearLayout?.layoutParams = params
        addView(tapLinearLayout)
        val lineHeight = dpToPx(LINE_HEIGHT)

        // i is 1-based; each pass adds one segment, one label and one tap target at the same
        // position in their rows.
        for (i in 1..numberOfPages) {

            // Creating a view
            val lineView = View(context).apply {
                setBackgroundColor(SELECTED_COLOR)
            }
            var params: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(0, lineHeight).apply { weight = 1f }
            // Only the current page's segment starts visible. The others stay in place at alpha 0,
            // so the weights still divide the row evenly.
            if (i != currentPage + 1) {
                lineView.alpha = 0f
            }
            lineView.layoutParams = params

            selectedLinearLayout?.addView(lineView)
            selectedLineViews.add(lineView)

            val label = TextView(context)
            params = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
            label.layoutParams = params
            // Steps 1 and 2 take remote-localized texts by key; any later step shows its number,
            // so page 3 reads 3.
            label.text = when (i) {
                1 -> "myaccount_step_1".getRemoteLocalized()
                2 -> "myaccount_step_2".getRemoteLocalized()
                else -> i.toString()
            }

            label.setTextColor(LABEL_COLOR)
            // Labels start dimmed at half alpha; movePageLine and goToPage restyle them as the
            // page changes.
            label.alpha = 0.5f
            label.gravity = Gravity.CENTER_HORIZONTAL
            label.typeface = Utils.getGucciSansBook(context)
            label.textSize = 15f
            labelsLinearLayout?.addView(label)
            labels.add(label)
            if (i == 1) {
                label.setTextColor(SELECTED_LABEL_COLOR)
                label.alpha = 1f
            }

            val tapView = View(context)
            var tapParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT).apply { weight = 1f }
            tapView.layoutParams = tapParams
            tapLinearLayout?.addView(tapView)

            tapView.setOnClickListener {
                // The listener captures i from this pass, so each target reports its own
                // zero-based index. Taps on the current or a later step are ignored; with oldPage
                // 2, only the first two segments reach onLineTap.
                val pageIndex = i - 1 // Page Indexes start at zero
                if (pageIndex < oldPage) {
                    onLineTap?.invoke(pageIndex)
                }
            }
        }
    }

    /**
     * Cross-fades from oldPage to the current page over 350 ms. The target is clamped into
     * 0..numberOfPages-1, so currentPage 5 with 4 pages targets index 3. A move to the page
     * already shown returns early.
     */
    private fun movePageLine() {
        val page = min(max(currentPage, 0), numberOfPages - 1)
        val previousPage = oldPage
        if (page == previousPage) return
        oldPage = page

        // Alpha is set to 1 before the fade-in because an AlphaAnimation multiplies the view's own
        // alpha, and a view left at 0 would stay invisible. fillAfter is off, so the end listeners
        // write the final alpha.
        selectedLineViews[page].alpha = 1f
        var anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 350 // Duration
        anim.fillAfter = false
        anim.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                selectedLineViews[page].alpha = 1f
                selectedLineViews[page].clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        selectedLineViews[page].startAnimation(anim)

        anim = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 350 // Duration
        anim.fillAfter = false
        anim.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                // The outgoing segment keeps alpha 1 while it fades and is hidden only when its
                // animation ends.
                selectedLineViews[previousPage].alpha = 0f
                selectedLineViews[previousPage].clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        selectedLineViews[previousPage].startAnimation(anim)

        labels[page].setTextColor(SELECTED_LABEL_COLOR)
        labels[page].alpha = 1f
        // Moving forward leaves the previous label fully opaque in the normal color, marking it as
        // passed. Moving back dims it to half alpha, like the steps not yet reached.
        if (page > previousPage) {
            labels[previousPage].setTextColor(LABEL_COLOR)
            labels[previousPage].alpha = 1f
        } else {
            labels[previousPage].setTextColor(LABEL_COLOR)
            labels[previousPage].alpha = 0.5f
        }
    }

    /**
     * Jumps straight to index, setting currentPage under the refreshing flag so the setter adds no
     * second animation. It then runs the same pair of fades without clamping index or skipping
     * when it equals the page shown. Every label is then restyled: earlier steps opaque, the
     * current step in the selected color and later steps at half alpha.
     */
    private fun goToPage(index: Int) {
        refreshing = true
        val previousPage = oldPage
        currentPage = index
        oldPage = currentPage
        val page = currentPage
        selectedLineViews[page].alpha = 1f
        var anim: AlphaAnimation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 350 // Duration
        anim.fillAfter = false
        anim.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                selectedLineViews[page].alpha = 1f
                selectedLineViews[page].clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        selectedLineViews[page].startAnimation(anim)
        anim = AlphaAnimation(1.0f, 0.0f)
        anim.duration = 350
        anim.fillAfter = false
        anim.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                selectedLineViews[previousPage].alpha = 0f
                selectedLineViews[previousPage].clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        selectedLineViews[previousPage].startAnimation(anim)
        for (i in 0 until numberOfPages) {
            if (i < currentPage) {
                labels[i].setTextColor(LABEL_COLOR)
                labels[i].alpha = 1f
            } else if (i == currentPage) {
                labels[i].setTextColor(SELECTED_LABEL_COLOR)
                labels[i].alpha = 1f
            } else {
                labels[i].setTextColor(LABEL_COLOR)
                labels[i].alpha = 0.5f
            }
        }
        refreshing = false
    }

    fun moveToNextPage() {
        // Goes through the currentPage setter; movePageLine clamps the animated segment to the
        // last page.
        currentPage += 1
    }

    fun moveToPreviousPage() {
        // Stops at zero, so this method never sets a negative page.
        if (currentPage > 0) {
            currentPage -= 1
        }
    }
}
