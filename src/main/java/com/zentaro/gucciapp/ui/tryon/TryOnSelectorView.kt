/*
 * Builds a two-layer try-on selector: an elements strip that reports selection, click, video and
 * ring events, and a categories strip hosted inside a blur view. init() creates both children once
 * and wires each child's callbacks to this view's public listener properties, so callers set
 * listeners only here. setupCategories and setupElements pass data to the children. The property
 * block exposes the elements strip's progress, recording, background and scale, and falls back to
 * defaults when a value or the child is null.
 */
package com.zentaro.gucciapp.ui.tryon

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zentaro.gucciapp.legacy.data.models.SubsectionModel
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.visible
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class TryOnSelectorView : RelativeLayout {
    data class Category(
        val id: String,
        val name: String,
        val imageUrl: String,
        var selected: Boolean = false,
        val subsections: List<SubsectionModel> = ArrayList()
    )

    data class Element(
        val id: String,
        val name: String,
        val imageUrl: String,
        var categoryId: String? = null
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Only this constructor calls init(), and the other two delegate to it, so every construction
     * path builds the children exactly once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr) {
        init()
    }

    private var categoriesView: TryOnCategoriesView? = null
    private var elementsView: TryOnElementsView? = null

    var onCategoryChanged: ((Int) -> Unit)? = null
    var onElementChanged: ((Int) -> Unit)? = null
    var onClick: ((Int) -> Unit)? = null
    var onVideoEnd: ((Int, Boolean) -> Unit)? = null
    var onVideoStart: ((Int) -> Unit)? = null
    var onRingDown: (() -> Unit)? = null
    var onRingUp: (() -> Unit)? = null

    private var categories = mutableListOf<Category>()
    private var elements = mutableListOf<Element>()

    private fun init() {
        // Elements view
        val elementsViewLayoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(120f))
        // Added first, so the elements strip sits at the top of the layout and later children draw
        // above it.
        elementsView = TryOnElementsView(context).apply {
            // Forward to this selector's listeners, not the elements view's own ones
            onValueChanged = { this@TryOnSelectorView.onElementChanged?.invoke(it) }
            onClick = { this@TryOnSelectorView.onClick?.invoke(it) }
            onVideoEnd = { index, forward -> this@TryOnSelectorView.onVideoEnd?.invoke(index, forward) }
            onVideoStart = { this@TryOnSelectorView.onVideoStart?.invoke(it) }
            onRingDown = { this@TryOnSelectorView.onRingDown?.invoke() }
            onRingUp = { this@TryOnSelectorView.onRingUp?.invoke() }

            layoutParams = elementsViewLayoutParams
        }
        addView(elementsView)

        // Categories view
        categoriesView = TryOnCategoriesView(context).apply {
            onValueChanged = { this@TryOnSelectorView.onCategoryChanged?.invoke(it) }
        }

        // The categories strip starts 100dp down and is 120dp tall, so it overlaps the bottom 20dp
        // of the 120dp elements strip. Because it is added later, it draws over that band.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(120f))
        layoutParams.topMargin = dpToPx(100f)

        val blurView = BlurView(context).apply {
            this.layoutParams = layoutParams
            // Stays hidden until setupCategories receives a list whose size is not exactly one.
            gone()
        }
        addView(blurView)

        val radius = 14.5f

        // The blur uses this selector itself as its root, so whatever this layout draws behind the
        // categories strip is what gets blurred.
        blurView.setupWith(this)
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setBlurRadius(radius)
            .setOverlayColor(Color.parseColor("#33ffffff"))
            .setHasFixedTransformationMatrix(true)

        categoriesView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)
        // The categories view is made a child of the blur view here, and setupCategories depends
        // on that to find the blur wrapper through its parent.
        blurView.addView(categoriesView)
    }

    fun setupCategories(list: List<Category>) {
        categories = list.toMutableList()
        categoriesView?.setup(list)
        // The safe cast gives null if categoriesView has no View parent, and the next line then
        // does nothing.
        val blurView = categoriesView?.parent as? View
        // Only a single category hides the whole strip. An empty list or two or more categories
        // show it.
        if (categories.size == 1) blurView?.gone() else blurView?.visible()
    }

    fun setupElements(list: List<Element>) {
        elements = list.toMutableList()
        elementsView?.setup(list)
    }

    /**
     * Passes the given view group straight to the categories strip. This class keeps no reference
     * to it.
     */
    fun setupBlurView(view: ViewGroup) {
        categoriesView?.setupBlurView(view)
    }

    fun updateCanRecord(value: Boolean) {
        elementsView?.canRecord = value
    }

    // region Properties

    var progress: Float?
        get() = elementsView?.progress
        set(value) {
            elementsView?.progress = value
        }

    var recording: Float?
        get() = elementsView?.recording
        set(value) {
            // A null recording is written as 0f, so clearing it leaves the elements view with a
            // definite value.
            elementsView?.recording = value ?: 0f
        }

    var alternateRingView: Boolean
        get() = elementsView?.alternateBackground ?: false
        set(value) {
            elementsView?.alternateBackground = value
        }

    var elementsScale: Float?
        get() = elementsView?.scaleX
        set(value) {
            // Null resets both axes to 1f. The getter reads only scaleX and relies on both axes
            // being set together here.
            elementsView?.scaleX = value ?: 1f
            elementsView?.scaleY = value ?: 1f
        }

    // endregion
}
