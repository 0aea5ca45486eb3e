/*
 * Draws each child of this relative layout through a circular clip, so the content shows as a disc
 * inside the view's width.
 */
package com.zentaro.gucciapp.ui.alchemist

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.zentaro.gucciapp.utils.extensions.dpToPx

class FragrancesCombineViewPager @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    // Clips every child to a circle slightly smaller than the view's width
    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        // The diameter is the width minus 5 dp in pixels, halved below. For example, a 200 px
        // width less 10 px gives a 95 px radius.
        val diameter = (width - dpToPx(5f)).toFloat()
        clipPath.reset()
        // Both centre coordinates use the width, so on a view taller than it is wide the circle
        // sits in the top square.
        clipPath.addCircle(width / 2.0f, width / 2.0f, diameter / 2.0f, Path.Direction.CW)
        clipPath.close()
        canvas.clipPath(clipPath)
        return super.drawChild(canvas, child, drawingTime)
    }

}
