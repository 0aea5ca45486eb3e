/*
 * Draws a pause icon: two filled bars spanning the full view height, each 3dp wide with a 2dp gap,
 * centered horizontally and painted in tintColor. The single Path and Paint are reused and rebuilt
 * on every draw. As a result, a tintColor change needs only the invalidate its setter triggers.
 */
package com.zentaro.gucciapp.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.zentaro.gucciapp.utils.Utils

class BlockPlayerPauseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)  {

    var tintColor: Int = Color.parseColor("#999999")
    set(value) {
        field = value
        invalidate()
    }

    private val path = Path()
    private val paint = Paint()

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        // This local width shadows View.width, which is why the view's own size is read through
        // this@BlockPlayerPauseView below.
        val width = Utils.dpToPx(3f, context).toFloat()
        val betweenWidth = Utils.dpToPx(2f, context).toFloat()

        // Left edge of the first bar, which leaves equal space on both sides. If dpToPx returns 9
        // and 6 on a 100px-wide view, then middle = (100 - 18 - 6) / 2 = 38.
        val middle = (this@BlockPlayerPauseView.width - width*2 - betweenWidth)/2

        path.reset()
        path.moveTo(middle, 0f)
        path.lineTo(middle + width, 0f)
        path.lineTo(middle + width, this@BlockPlayerPauseView.height.toFloat())
        path.lineTo(middle, this@BlockPlayerPauseView.height.toFloat())
        path.close()

        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = tintColor

        canvas.drawPath(path, paint)

        // Without this reset, the second bar would be appended to the first bar's path, and the
        // first bar would be drawn twice.
        path.reset()

        path.moveTo(middle + width + betweenWidth, 0f)
        path.lineTo(middle + width*2 + betweenWidth, 0f)
        path.lineTo(middle + width*2 + betweenWidth, this@BlockPlayerPauseView.height.toFloat())
        path.lineTo(middle + width + betweenWidth, this@BlockPlayerPauseView.height.toFloat())
        path.close()

        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = tintColor

        canvas.drawPath(path, paint)

    }
}
