/*
 * Turns a single-finger touch sequence on a view into drag callbacks for a Delegate. ACTION_DOWN
 * records the start point and time. Moves during the first 75 ms are ignored, or fail the gesture
 * if they stray more than 10px. Once that window has passed, the first move reports onDragStarted
 * with the start point and later moves report onDragMoved. UP or CANCEL reports onDragEnded and
 * resets the coordinates and status for the next touch.
 */
package com.zentaro.gucciapp.view.draganddrop

import android.graphics.Point
import android.view.MotionEvent
import android.view.View

class DragGesture : View.OnTouchListener {
    companion object {
        private const val TAG = "DragGesture"
        /**
         * Milliseconds after ACTION_DOWN during which moves cannot start a drag.
         */
        private const val INTERVAL_START_DRAG = 75
        /**
         * POSSIBLE after down or reset, BEGAN after the first qualifying move, MOVED for later
         * ones. FAILED is set by a second pointer or an early large move and lasts until the next
         * down or up.
         */
        const val STATUS_POSSIBLE = 0
        const val STATUS_BEGAN = 1
        const val STATUS_MOVED = 2
        const val STATUS_FAILED = 3
    }

    interface Delegate {
        fun onDragStarted(startPoint: Point)
        fun onDragMoved(toPoint: Point)
        fun onDragEnded(endPoint: Point)
    }

    private var mDelegate: Delegate? = null
    private var mStartX: Float = 0f
    private var mStartY: Float = 0f
    private var mCurrentX: Float = 0f
    private var mCurrentY: Float = 0f
    private var mStartTimestamp: Long = 0
    var status = STATUS_POSSIBLE

    fun setDelegate(delegate: Delegate) {
        mDelegate = delegate
    }

    fun getStartPoint(): Point {
        return Point(mStartX.toInt(), mStartY.toInt())
    }

    fun getCurrentPoint(): Point {
        return Point(mCurrentX.toInt(), mCurrentY.toInt())
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Any event with more than one pointer fails the gesture and is left unconsumed.
        if ((event?.pointerCount ?: 0) > 1) {
            status = STATUS_FAILED
            return false
        }

        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                view?.performClick()
                mStartX = event.x
                mStartY = event.y
                mStartTimestamp = System.currentTimeMillis()
                status = STATUS_POSSIBLE

                // Consuming the down is what makes the view receive the following MOVE and UP
                // events.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (status == STATUS_FAILED) {
                    return false
                }

                val diffX = Math.abs(mStartX - event.x)
                val diffY = Math.abs(mStartY - event.y)
                val currentTime = System.currentTimeMillis()
                // xử lý trường hợp cuộn trang
                if (currentTime - mStartTimestamp < INTERVAL_START_DRAG && (diffX > 10 || diffY > 10)) {
                    status = STATUS_FAILED
                    return false
                }

                if (currentTime - mStartTimestamp < INTERVAL_START_DRAG) {
                    return false
                }
                mCurrentX = event.x
                mCurrentY = event.y
                if (status == STATUS_POSSIBLE) {
                    status = STATUS_BEGAN
                    notifyStart()
                } else {
                    status = STATUS_MOVED
                    notifyMove()
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Fires even when no drag began or the gesture failed. The end point is then
                // (0,0), since the current point was reset after the previous gesture.
                notifyEnd()
                mStartX = 0f
                mStartY = 0f
                mCurrentX = 0f
                mCurrentY = 0f
                status = STATUS_POSSIBLE
            }

        }
        return false
    }

    private fun notifyEnd() {
        // Coordinates are truncated to whole pixels by getCurrentPoint and getStartPoint.
        mDelegate?.onDragEnded(getCurrentPoint())
    }

    private fun notifyMove() {
        val currentPoint = getCurrentPoint()
        mDelegate?.onDragMoved(currentPoint)
    }

    private fun notifyStart() {
        val startPoint = getStartPoint()
        mDelegate?.onDragStarted(startPoint)
    }
}
