/*
 * Tilts and shifts a RecyclerView item by its horizontal distance from the parent's centre so a
 * scrolling row seems to follow a circle; call applyToView again whenever the item moves.
 */
package com.zentaro.gucciapp.ui.alchemist.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.PI
import kotlin.math.cos

class CircularHorizontalMode(
    private val circleOffset: Int = 350,
    private val translationRatio: Float = 0.1f
) {
    fun applyToView(view: View, parent: androidx.recyclerview.widget.RecyclerView) {
        val center = view.width * 0.5f
        // Zero for a centred item and positive left of centre; an item 100 px left of centre gets
        // a -4° tilt.
        val distanceFromCenter = (parent.width * 0.5f) - center - view.x
        val rotation  = -0.04f * distanceFromCenter

        view.rotation = rotation
        view.pivotX = center
        view.pivotY = 0f
        // Lift items along a circle: the further from the centre, the higher the offset
        view.translationY = (-cos(distanceFromCenter * translationRatio * (PI / 180).toFloat()) + 1) * circleOffset
    }
}
