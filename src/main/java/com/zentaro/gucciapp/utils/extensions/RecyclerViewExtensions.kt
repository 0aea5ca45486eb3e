/*
 * Attaches a pager snap helper to a recycler view, and scrolls the view so that a given position
 * lands on the snap point.
 */
package com.zentaro.gucciapp.utils.extensions

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zentaro.gucciapp.utils.OnSnapPositionChangeListener
import com.zentaro.gucciapp.utils.SnapOnScrollListener
import com.zentaro.gucciapp.utils.attachSnapHelperWithListener

fun RecyclerView.addSnapWithHelper(snapHelper: PagerSnapHelper,
                                   snapListener: OnSnapPositionChangeListener) {
    this.attachSnapHelperWithListener(
        snapHelper,
        SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
        snapListener)
}

fun RecyclerView.snapToPosition(position: Int, snapHelper: SnapHelper) {
    // Posting waits until pending layout has run; if the target view is still not laid out,
    // findViewByPosition returns null and nothing scrolls.
    this.post {
        layoutManager?.findViewByPosition(position)?.let { targetView ->
            val snapDistance = snapHelper.calculateDistanceToFinalSnap(layoutManager!!, targetView)
            // A distance of (0, 0) means the view is already snapped, so no scroll starts.
            if (snapDistance != null && snapDistance[0] == 0 && snapDistance[1] == 0) return@post

            this.smoothScrollBy(snapDistance!![0], snapDistance[1])
        }
    }
}
