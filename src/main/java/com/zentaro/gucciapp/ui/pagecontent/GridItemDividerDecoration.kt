/*
 * Paints grid dividers over list items whose view holders implement Divided. The pixel size and
 * colour integer can be given directly or resolved from resources by the secondary constructor,
 * and they feed one fill paint that is created once. On each draw pass after the children, every
 * visible child's decorated bounds are read from the layout manager. Two strips are then painted
 * inside those bounds, one along the bottom and one down the right edge.
 */
package com.zentaro.gucciapp.ui.pagecontent

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class GridItemDividerDecoration(
    private val dividerSize: Int,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {

    constructor (
        context: Context,
        @DimenRes dividerSizeResId: Int,
        @ColorRes dividerColorResId: Int
    ) : this(
        dividerSize = context.resources.getDimensionPixelSize(dividerSizeResId),
        dividerColor = ContextCompat.getColor(context, dividerColorResId)
    )

    private val paint = Paint().apply {
        color = dividerColor
        style = Paint.Style.FILL
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // skip drawing dividers while the list is animating
        if (parent.isAnimating) {
            return
        }

        val layoutManager = parent.layoutManager
        if (layoutManager != null) {
            for (childIndex in 0 until parent.childCount) {
                val child = parent.getChildAt(childIndex)
                val viewHolder = parent.getChildViewHolder(child)

                // Children whose holders don't implement Divided get no dividers at all.
                if (viewHolder !is Divided) {
                    continue
                }

                // Both strips sit inside the decorated bounds, and the right strip stops where the
                // bottom one starts so the corner is painted once. With size 2 and bounds
                // 0,0,100,50, the bottom strip covers y 48 to 50 across x 0 to 100, and the right
                // strip covers x 98 to 100 for y 0 to 48.
                val right = layoutManager.getDecoratedRight(child)
                val bottom = layoutManager.getDecoratedBottom(child)
                val left = layoutManager.getDecoratedLeft(child)
                val top = layoutManager.getDecoratedTop(child)

                // draw the bottom divider in the correct position
                canvas.drawRect(
                    left.toFloat(),
                    (bottom - dividerSize).toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    paint
                )

                // draw the right divider in the correct position
                canvas.drawRect(
                    (right - dividerSize).toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    (bottom - dividerSize).toFloat(),
                    paint
                )
            }
        }
    }
}
