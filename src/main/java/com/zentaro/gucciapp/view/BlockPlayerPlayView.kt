/*
 * Draws a play icon in tintColor on every draw: a filled triangle whose left side runs along the
 * view's left edge and whose tip touches the middle of the right edge.
 */
package com.zentaro.gucciapp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class BlockPlayerPlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var tintColor: Int = Color.parseColor("#999999")
    set(value) {
        field = value
        invalidate()
    }

    private val path = Path()
    private val paint = Paint()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        this.path.reset()
        this.path.moveTo(0f, 0f)
        // The tip is at (width, height / 2). For a 20x30 view the three points are (0,0), (20,15)
        // and (0,30).
        this.path.lineTo(this.width.toFloat(), this.height.toFloat()/2)
        this.path.lineTo(0f, this.height.toFloat())
        this.path.close()

        this.paint.style = Paint.Style.FILL_AND_STROKE
        this.paint.color = tintColor

        canvas.drawPath(this.path, this.paint)
    }
}
