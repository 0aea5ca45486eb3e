/*
 * An ImageView holding the drag state and sizes that DragLayout reads: dragWidth and dragHeight
 * size the floating copy, bitmap sizes times scale size the dropped image, and angle sets its
 * rotation while moving. clone copies sizes, angle, scale and tag, but not bitmap sizes or the
 * drawable.
 */
package com.zentaro.gucciapp.view.draganddrop

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class DraggableView : ImageView {
    var isDragging = false

    var dragWidth = 0

    var dragHeight = 0

    var bitmapWidth = 0

    var bitmapHeight = 0

    var angle = 0F

    var scale = 0F

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun clone(): Any {
        val dragView = DraggableView(context)
        dragView.dragWidth = dragWidth
        dragView.dragHeight = dragHeight
        dragView.angle = angle
        dragView.scale = scale
        dragView.tag = tag
        return dragView
    }
}
