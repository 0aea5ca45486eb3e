/*
 * Turns a one-finger drag around the view's centre into rotation steps. A down touch records its
 * point and angle, and rejects touches that fall inside 60% of half the height from the centre.
 * Each later move reports the angle change since the previous event to onRotate in degrees, then
 * stores the new angle. Lifting or cancelling calls onEnd and resets the state. Any event with
 * more than one pointer marks the gesture failed until the next down.
 */
package com.zentaro.gucciapp.ui.alchemist

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import kotlin.math.atan2
import kotlin.math.sqrt

class FragrancesGestureLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATUS_POSSIBLE = 0
        const val STATUS_BEGAN = 1
        const val STATUS_MOVED = 2
        const val STATUS_FAILED = 3

        const val INTERVAL_START_DRAG = 75L
    }

    private var startX: Float = 0.0f
    private var startY: Float = 0.0f
    private var startTimestamp: Long = 0
    private var currentAngle: Float = 0.0f

    var onEnd: (()->Unit)? = null
    var onRotate: ((degrees: Float)->Unit)? = null

    /**
     * Holds one of the STATUS_ constants. A failed status blocks moves until the next down.
     */
    private var status = 0

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return onTouch(event)
    }

    private fun onTouch(event: MotionEvent?): Boolean {
        event?: return false

        if (event.pointerCount > 1) {
            status = STATUS_FAILED
            return false
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                startTimestamp = System.currentTimeMillis()
                // Touches near the centre don't start a rotation
                status = if (calculateRadius(startX, startY) < height / 2f * 0.6) {
                    STATUS_FAILED
                } else {
                    STATUS_POSSIBLE
                }

                currentAngle = calculateAngle(startX, startY)

                // Returning false for a down stops the rest of that gesture from reaching this
                // view.
                return status != STATUS_FAILED
            }
            MotionEvent.ACTION_MOVE -> {
                if (status == STATUS_FAILED) return false
                status = if (status == STATUS_POSSIBLE){
                    // The first move claims the gesture, so parent views stop intercepting its
                    // events.
                    requestDisallowInterceptTouchEvent(true);
                    STATUS_BEGAN
                } else {
                    STATUS_MOVED
                }

                val theta = calculateAngle(event.x, event.y)
                var delta = theta - currentAngle
                if (delta > Math.PI) delta -= (2 * Math.PI).toFloat()
                else if (delta < -Math.PI) delta += (2 * Math.PI).toFloat()
                // Angles grow counter-clockwise, so negating the difference makes clockwise drags
                // positive. For example, going from 0.10 to 0.05 rad reports about +2.9 degrees.
                onRotate?.invoke(-(Math.toDegrees(delta.toDouble())).toFloat())
                currentAngle = theta
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL  -> {
                onEnd?.invoke()
                status = STATUS_POSSIBLE
                return false
            }
        }
        return false
    }

    /**
     * Returns the point's angle from the centre in radians, between -π and π. The y value is
     * flipped so that up is positive.
     */
    private fun calculateAngle(x: Float, y: Float): Float {
        return atan2(
            -(y - height / 2f).toDouble(), (x - width / 2f).toDouble()
        ).toFloat()
    }

    /**
     * Returns the straight-line distance in pixels from the point to the view's centre.
     */
    private fun calculateRadius(x: Float, y: Float): Float {
        val x1 = x - width / 2f
        val y1 = -(y - height / 2f)
        return sqrt((x1 * x1 + y1 * y1).toDouble()).toFloat()
    }
}
