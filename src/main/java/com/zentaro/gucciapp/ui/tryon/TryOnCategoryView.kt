/*
 * Builds a category tile entirely in code: a vertically centred column holding a square image
 * holder above a white, centred label. The holder stacks the image and a border overlay, both
 * clipped to the holder's background outline. Selecting or deselecting runs a 350 ms animation
 * that grows the square from 60 dp to 72 dp, or shrinks it back, and fades the border in step with
 * the size. setup fills the image through Glide and sets the label text.
 */
package com.zentaro.gucciapp.ui.tryon

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.dpToPx

class TryOnCategoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {

    private var image: ImageView? = null
    private var name: TextView? = null
    private var container: LinearLayout? = null
    private var imageContainer: RelativeLayout? = null
    private var borderView: View? = null

    /**
     * Base side of the image square in pixels, set from 60 dp in init.
     */
    private var imageWidth = 0
    /**
     * Extra pixels when selected; it is also the divisor for the border alpha.
     */
    private var imageWidthDelta = 0

    /**
     * Only the most recently started animator is kept here.
     */
    private var animator: ValueAnimator? = null

    init {
        // Runs for every constructor overload that JvmOverloads generates.
        init()
    }

    private fun init() {
        imageWidth = dpToPx(60)
        imageWidthDelta = dpToPx(12)

        val containerLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        containerLayoutParams.addRule(CENTER_VERTICAL)

        container = LinearLayout(context)
        container?.apply {
            layoutParams = containerLayoutParams
            orientation = LinearLayout.VERTICAL
        }
        addView(container)

        val measureLayoutParams = LinearLayout.LayoutParams(
            imageWidth,
            imageWidth
        )
        measureLayoutParams.gravity = Gravity.CENTER_HORIZONTAL

        imageContainer = RelativeLayout(context)
        imageContainer?.apply {
            // Clips the image and border children to the outline of the background drawable.
            clipToOutline = true
            layoutParams = measureLayoutParams
            setBackgroundResource(R.drawable.try_on_category_view_bg)
        }
        container?.addView(imageContainer)

        // RelativeLayout params, because the parent of the image is imageContainer.
        val imageLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        image = ImageView(context)
        image?.apply {
            layoutParams = imageLayoutParams
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageContainer?.addView(image)

        val borderViewLayoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        // Starts fully transparent; only the selection animation changes its alpha.
        borderView = View(context).apply {
            alpha = 0f
            layoutParams = borderViewLayoutParams
            setBackgroundResource(R.drawable.try_on_category_view_border)
        }

        // Added after the image, so it draws on top of it.
        imageContainer?.addView(borderView)

        val textLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        textLayoutParams.topMargin = dpToPx(5)

        name = TextView(context)
        name?.apply {
            gravity = Gravity.CENTER
            layoutParams = textLayoutParams
            setTextColor(Color.WHITE)
            // A pixel size converted from dp follows screen density but ignores the user's font
            // scale.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(14).toFloat())
            typeface = Utils.getGucciSansBook(context)
        }
        container?.addView(name)
    }

    /**
     * Every call animates, even when the selection state has not changed.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        changeSelection()
    }

    private fun changeSelection() {
        this.animator?.cancel()
        // Always starts from a fixed end size rather than the current width; at density 2,
        // selecting runs from 120 to 144 px.
        val animator = if (isSelected) {
            ValueAnimator.ofInt(
                imageWidth, imageWidth + imageWidthDelta
            )
        } else {
            ValueAnimator.ofInt(
                imageWidth + imageWidthDelta, imageWidth
            )
        }

        animator.duration = 350
        animator.addUpdateListener {
            val value = it.animatedValue as? Int
            value?.let { width ->
                val layoutParams = imageContainer?.layoutParams
                layoutParams?.width = width
                layoutParams?.height = width
                // Reassigning layoutParams requests a new layout at the new size.
                imageContainer?.layoutParams = layoutParams

                // Maps width linearly onto alpha; with 120 and 24 px, a width of 132 gives 0.5,
                // and 144 gives 1.
                borderView?.alpha = (width.toFloat() - imageWidth) / imageWidthDelta
            }
        }

        animator.start()
        this.animator = animator
    }

    fun setup(category: TryOnSelectorView.Category) {
        // The URL goes through UrlManager.getSafeUrl before parsing, and Glide loads only when the
        // image view exists.
        Uri.parse(UrlManager.getSafeUrl(category.imageUrl))?.let { uri ->
            image?.let {
                Glide.with(context)
                    .load(uri)
                    .into(it)
            }
        }

        name?.text = category.name
    }
}
