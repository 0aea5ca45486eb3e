/*
 * An ImageView for list cells whose image, scaled 1.2 times to cover the view, moves vertically
 * with the view's place on screen while the list scrolls: the shift is 3% of the distance between
 * the view's top and the bottom of the screen, the same parallax as the Compose ParallaxImage.
 */
package com.zentaro.gucciapp.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView

class ParallaxImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val location = IntArray(2)
    private val scrollListener = ViewTreeObserver.OnScrollChangedListener { invalidate() }

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        getLocationInWindow(location)
        val screenHeight = resources.displayMetrics.heightPixels
        val offset = (screenHeight - location[1]) * PARALLAX_FACTOR
        canvas.save()
        // Scaled about the centre so the shifted image still covers the view.
        canvas.scale(IMAGE_SCALE, IMAGE_SCALE, width / 2f, height / 2f)
        canvas.translate(0f, offset)
        super.onDraw(canvas)
        canvas.restore()
    }

    companion object {
        const val PARALLAX_FACTOR = 0.03f
        const val IMAGE_SCALE = 1.2f
    }
}
