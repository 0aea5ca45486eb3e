/*
 * A page dot drawn in one color: a filled circle when full, otherwise a circle outline of the
 * same color. PagerView builds these instead of drawable dots when it has a dot color.
 */
package com.zentaro.gucciapp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class BubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var color: Int = Color.WHITE
    private var full: Boolean = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setColor(color: Int) {
        this.color = color
        invalidate()
    }

    fun setFull(full: Boolean) {
        this.full = full
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = Math.max(1f, Math.min(width, height) / 9f)
        paint.color = color
        paint.style = if (full) Paint.Style.FILL else Paint.Style.STROKE
        paint.strokeWidth = stroke
        // The outline is drawn inside the bounds, so both states have the same outer size.
        val radius = Math.min(width, height) / 2f - (if (full) 0f else stroke / 2)
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
