/*
 * A custom view paints a filled circle and, unless empty is set, a faint check-mark outline plus a
 * foreground check clipped to the left percent fraction of the width. Every public property setter
 * stores its value and calls postInvalidate, so a change from any thread leads to a redraw.
 * Drawing reuses one Paint, RectF and Path, resetting each before use, so nothing is allocated per
 * frame.
 */
package com.zentaro.gucciapp.composeElements.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Circular checkbox whose check mark is revealed from left to right according to [percent].
 */
class ProgressCheckboxView : View {
    /**
     * Fraction of the width left unclipped: 0.5 exposes the left half of the check, and 1 or more
     * exposes all of it.
     */
    var percent: Float = 0f
        set(value) {
            field = value
            postInvalidate()
        }
    var empty: Boolean = false
        set(value) {
            field = value
            postInvalidate()
        }
    var fgColor: Int = Color.WHITE
        set(value) {
            field = value
            postInvalidate()
        }
    var bgColor: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    constructor(context: Context?) : super(context) {
        // In layout editor previews, the check shows half drawn.
        if (isInEditMode) {
            percent = 0.5f
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        if (isInEditMode) {
            percent = 0.5f
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (isInEditMode) {
            percent = 0.5f
        }
    }

    private val paint = Paint()
    private val rectf = RectF()
    private val path = Path()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        drawBg(canvas)
        if (!empty) {
            drawCheckBg(canvas)
            drawCheck(canvas)
        }
    }

    private fun drawBg(canvas: Canvas?) {
        paint.reset()
        paint.color = bgColor
        paint.style = Paint.Style.FILL
        rectf.set(0f, 0f, width.toFloat(), height.toFloat())
        // drawArc over the full 360 degrees with a fill style draws an oval filling the view,
        // which is a circle when width equals height.
        canvas?.drawArc(rectf, 0f, 360f, false, paint)
    }

    private fun drawCheckBg(canvas: Canvas?) {
        paint.reset()
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = Color.parseColor("#33ffffff")
        paint.style = Paint.Style.STROKE
        path.reset()
        // Example for a 100×100 view: the stroke starts at (33.5, 46.5), bends at about (44.4, 60)
        // and ends at (66.5, 33.5).
        val checkWidth = width * 0.33f
        val checkDrop = height * 0.2f
        val checkHeight = height * 0.33f
        val halfCheckHeight = checkHeight * 0.5f
        val checkStartX = width * 0.5f - checkWidth * 0.5f
        path.moveTo(checkStartX, height * 0.5f + halfCheckHeight - checkDrop)
        path.lineTo(checkStartX + checkWidth * 0.33f, height * 0.5f + checkDrop * 0.5f)
        path.lineTo(checkStartX + checkWidth, height * 0.5f - halfCheckHeight)
        canvas?.drawPath(path, paint)
    }

    private fun drawCheck(canvas: Canvas?) {
        paint.reset()
        paint.strokeCap = Paint.Cap.ROUND
        // The foreground uses a fixed 10 px stroke, while the background check keeps the hairline
        // default after reset.
        paint.strokeWidth = 10f
        paint.color = fgColor
        paint.style = Paint.Style.STROKE
        path.reset()
        // Save and restore bracket the clip so it does not limit later drawing on this canvas.
        canvas?.save()
        rectf.set(0f, 0f, width * percent, height.toFloat())
        canvas?.clipRect(rectf)
        val checkWidth = width * 0.33f
        val checkDrop = height * 0.2f
        val checkHeight = height * 0.33f
        val halfCheckHeight = checkHeight * 0.5f
        val checkStartX = width * 0.5f - checkWidth * 0.5f
        path.moveTo(checkStartX, height * 0.5f + halfCheckHeight - checkDrop)
        path.lineTo(checkStartX + checkWidth * 0.33f, height * 0.5f + checkDrop * 0.5f)
        path.lineTo(checkStartX + checkWidth, height * 0.5f - halfCheckHeight)
        canvas?.drawPath(path, paint)
        canvas?.restore()
    }
}
