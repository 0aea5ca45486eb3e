/*
 * Extensions that find the adapter position a SnapHelper currently snaps to, and attach a helper
 * together with a SnapOnScrollListener so snap position changes reach a callback.
 */
package com.zentaro.gucciapp.utils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Return the snap position if the items are ready to be draw,
 * we can not assure have the array of recycle views at same index
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // With no layout manager, or no snap view (for example before any child is laid out), the
    // result is NO_POSITION rather than an exception.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

/**
 * Attach a snap helper together with a listener for snap position changes
 */
fun RecyclerView.attachSnapHelperWithListener(
    snapHelper: SnapHelper,
    behavior: SnapOnScrollListener.Behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
    onSnapPositionChangeListener: OnSnapPositionChangeListener
) {
    snapHelper.attachToRecyclerView(this)
    val snapOnScrollListener = SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    addOnScrollListener(snapOnScrollListener)
}
