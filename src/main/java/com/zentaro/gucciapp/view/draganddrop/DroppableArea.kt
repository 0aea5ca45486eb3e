/*
 * Contract for drop targets that DragLayout hit-tests through getHitRect and getParent.
 * isMagnetEnabled lets an area capture a drop while hovered, and the three-argument dropView
 * receives the end point converted for that area.
 */
package com.zentaro.gucciapp.view.draganddrop

import android.graphics.Point
import android.graphics.Rect
import android.view.ViewParent

interface DroppableArea {
    fun getId(): Int

    fun getParent(): ViewParent

    fun isMagnetEnabled(): Boolean

    fun dropView(
        imageView: DraggableView,
        drawable: DragLayout.DrawableInfo,
        position: Point
    )


    fun dropView(
        imageView: DraggableView,
        drawable: DragLayout.DrawableInfo
    )


    fun clearView()

    fun setHighlighted(highlighted: Boolean)

    fun getHitRect(rect: Rect)
}
