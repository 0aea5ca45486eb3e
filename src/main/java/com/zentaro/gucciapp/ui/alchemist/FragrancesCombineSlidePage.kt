/*
 * Builds a slide page with two image views in a relative layout: one centered horizontally at the
 * top and one centered at the bottom. Neither gets a size at creation. Instead, every layout pass
 * copies the page's own width and height into both views, so they follow whatever size the page is
 * given. The top view is also pushed down by a tenth of the page height.
 */
package com.zentaro.gucciapp.ui.alchemist

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

class FragrancesCombineSlidePage @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var imageView: ImageView? = null
    var textImageView: ImageView? = null

    init {
        init()
    }

    private fun init() {
        // Starts at zero size because onLayout sets the real width and height.
        var param = LayoutParams(0, 0)
        param.addRule(RelativeLayout.CENTER_HORIZONTAL)
        imageView = ImageView(context).also {
            it.layoutParams = param
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
            this@FragrancesCombineSlidePage.addView(it)
        }

        // A fresh params object is needed here, since reusing the first would apply the bottom
        // rule and the later margin to both views.
        param = LayoutParams(0, 0)
        param.addRule(RelativeLayout.CENTER_HORIZONTAL)
        param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

        textImageView = ImageView(context).also {
            it.layoutParams = param
            it.scaleType = ImageView.ScaleType.FIT_CENTER
            this@FragrancesCombineSlidePage.addView(it)
        }
    }

    // Both images fill the page; the bottle image is pushed down by a tenth of the height
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val width = r - l
        val height = b - t

        val imageViewParams = imageView?.layoutParams as? LayoutParams
        imageViewParams?.width = width
        imageViewParams?.height = height
        // For example, a 500 px tall page gives a 50 px top margin.
        imageViewParams?.topMargin = height / 10
        // Reassigning the params requests another layout, so the new size applies on the following
        // pass.
        imageView?.layoutParams = imageViewParams

        val textImageViewParams = textImageView?.layoutParams as? LayoutParams
        textImageViewParams?.width = width
        textImageViewParams?.height = height
        textImageView?.layoutParams = textImageViewParams
    }
}
