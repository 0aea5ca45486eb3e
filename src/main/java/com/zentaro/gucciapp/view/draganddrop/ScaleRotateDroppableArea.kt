/*
 * A FrameLayout drop target that holds dropped DraggableView children, each placed by its margins,
 * and lets two-finger gestures resize or rotate the child under the fingers. Each constructor
 * builds a RotationGestureDetector, a PinchListener and a ScaleGestureDetector, then installs a
 * touch listener that feeds every event to both detectors. On the second finger down, that
 * listener also copies both touch positions into the pinch listener. Both detectors pick their
 * target the same way: the first DraggableView child whose converted hit rect contains the
 * midpoint of two touch points. Scaling changes the child's layout size and margins, while
 * rotation sets its rotation property.
 */
package com.zentaro.gucciapp.view.draganddrop

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.zentaro.gucciapp.utils.Utils
import kotlin.math.atan2
import kotlin.math.roundToInt

class ScaleRotateDroppableArea : FrameLayout, DroppableArea {

    companion object {
        private const val TAG = "javaClass"
        private const val INVALID_POINTER_ID = -1
        const val MODE_ROTATE = 1
        const val MODE_PINCH = 0
    }

    var mode = MODE_PINCH
    private var isPinching = false

    /**
     * Resizes the target child by the detector's per-event scale factor. The mLastTouch fields are
     * written only by the touch listener at ACTION_POINTER_DOWN, so the target is chosen from
     * where the fingers were when the second one landed, not from where they are now.
     */
    inner class PinchListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        var mLastTouchX1 = 0f
        var mLastTouchY1 = 0f
        var mLastTouchX2 = 0f
        var mLastTouchY2 = 0f

        /**
         * These are reused on every call, so no Rect or Point is allocated per touch event.
         */
        private val mRect = Rect()
        private val mPoint = Point()

        /**
         * Scans children in order and returns the first DraggableView whose rect, passed through
         * Utils.convertRect, contains the midpoint of the two recorded touches, or null if none
         * does. For example, touches at (100,200) and (300,400) test the point (200,300).
         */
        private fun getTargetView () : View? {
            val size = childCount
            for (i in 0 until size) {
                val view = getChildAt(i)
                if (view is DraggableView) {
                    view.getHitRect(mRect)
                    mPoint.set(
                        (.5f * (mLastTouchX1 + mLastTouchX2)).roundToInt(),
                        (.5f * (mLastTouchY1 + mLastTouchY2)).roundToInt()
                    )
                    if (Utils.convertRect(mRect, view.parent,
                        this@ScaleRotateDroppableArea).contains(mPoint.x, mPoint.y)) {
                        return view
                    }
                }
            }
            return null
        }


        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            isPinching = true
            return true
        }

        /**
         * The scale stored on the view is clamped to 0.1..1, and the layout size below is
         * multiplied by the factor the clamp allowed. For example, a 200x100 child at scale 0.5
         * with factor 1.1 becomes 220x110, and its left and top margins drop by 10 and 5 so its
         * center stays put.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val view = getTargetView()
            if (view is DraggableView) {
                val oldScale = view.scale
                // keep the scale between 0.1 and 1
                view.scale = Math.max(.1f, Math.min(1f, detector.scaleFactor*oldScale))
                val scalefactor = view.scale / oldScale
                // The cast needs FrameLayout.LayoutParams, which dropView sets; any other params
                // type throws ClassCastException.
                val params = view.layoutParams as LayoutParams
                val oldH = params.height
                val oldW = params.width
                val newH = params.height * scalefactor
                val newW = params.width * scalefactor
                view.dragWidth = newW.roundToInt()
                view.dragHeight = newH.roundToInt()
                params.height = newH.roundToInt()
                params.width = newW.roundToInt()
                // Subtracting half the growth from the top and left margins keeps the child
                // centered while it resizes.
                params.topMargin -= (.5f * (newH - oldH)).roundToInt()
                params.leftMargin -= (.5f * (newW - oldW)).roundToInt()
                view.setLayoutParams(params)
            }
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            super.onScaleEnd(detector)
            isPinching = false
        }
    }

    /**
     * Tracks two pointers by id and records their start positions when the second finger goes
     * down: (sX,sY) for the first and (fX,fY) for the second. Every move then measures the angle
     * between the start line and the current line, so the angle is a total since the gesture
     * began, not a step.
     */
    inner class RotationGestureDetector {
        private var angle = 0f
        private var startAngle = 0f
        private var sX = 0f
        private var sY = 0f
        private var fX = 0f
        private var fY = 0f
        private var ptrID1 = INVALID_POINTER_ID
        private var ptrID2 = INVALID_POINTER_ID

        private val mRect = Rect()
        private val mPoint = Point()

        private fun getTargetView () : View? {
            val size = childCount
            for (i in 0 until size) {
                val view = getChildAt(i)
                if (view is DraggableView) {
                    view.getHitRect(mRect)
                    mPoint.set(
                        (.5f * (sX + fX)).roundToInt(),
                        (.5f * (sY + fY)).roundToInt()
                    )
                    if (Utils.convertRect(mRect, view.parent,
                            this@ScaleRotateDroppableArea).contains(mPoint.x, mPoint.y)) {
                        return view
                    }
                }
            }
            return null
        }

        /**
         * Always returns true. The angle is only computed while both pointer ids are valid.
         */
        fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> ptrID1 = event.getPointerId(event.actionIndex)
                MotionEvent.ACTION_POINTER_DOWN -> {
                    ptrID2 = event.getPointerId(event.actionIndex)
                    if (ptrID1 != INVALID_POINTER_ID && ptrID2 != INVALID_POINTER_ID) {
                        sX = event.getX(event.findPointerIndex(ptrID1))
                        sY = event.getY(event.findPointerIndex(ptrID1))
                        fX = event.getX(event.findPointerIndex(ptrID2))
                        fY = event.getY(event.findPointerIndex(ptrID2))
                        startAngle = (getTargetView() as? DraggableView)?.angle ?: 0f
                    }
                }
                MotionEvent.ACTION_MOVE -> if (ptrID1 != INVALID_POINTER_ID && ptrID2 != INVALID_POINTER_ID) {
                    val nfX = event.getX(event.findPointerIndex(ptrID2))
                    val nfY = event.getY(event.findPointerIndex(ptrID2))
                    val nsX = event.getX(event.findPointerIndex(ptrID1))
                    val nsY = event.getY(event.findPointerIndex(ptrID1))
                    angle = angleBetweenLines (fX, fY, sX, sY, nfX, nfY, nsX, nsY)
                    onRotationDetected()
                }
                // Lifting either finger clears its id, so later moves are ignored until a new
                // ACTION_POINTER_DOWN captures fresh start points.
                MotionEvent.ACTION_UP -> ptrID1 = INVALID_POINTER_ID
                MotionEvent.ACTION_POINTER_UP -> ptrID2 = INVALID_POINTER_ID
                MotionEvent.ACTION_CANCEL -> {
                    ptrID1 = INVALID_POINTER_ID
                    ptrID2 = INVALID_POINTER_ID
                }
            }
            return true
        }

        /**
         * Takes atan2 of each line's direction and converts their difference to degrees. The
         * result is wrapped into -180..180, so 270 becomes -90. With y pointing down, a start line
         * along +x and a new line along +y give 0 - 90 = -90.
         */
        private fun angleBetweenLines (fX: Float, fY: Float, sX: Float, sY: Float, nfX: Float, nfY: Float, nsX: Float, nsY: Float) : Float {
            val angle1 = atan2 (fY - sY, fX - sX)
            val angle2 = atan2 (nfY - nsY, nfX - nsX)
            var angle: Float = Math.toDegrees((angle1 - angle2).toDouble()).toFloat() % 360
            if (angle < -180.0f) angle += 360.0f
            if (angle > 180.0f) angle -= 360.0f
            return angle
        }

        /**
         * The target is found from the start midpoint. For example, a stored angle of 10 at gesture
         * start and a measured angle of -20 give newAngle 30: the view is rotated to 30 degrees and
         * 30 is stored back on it. The stored value is read again when the next gesture begins.
         */
        private fun onRotationDetected () {
            val view = getTargetView()
            if (view is DraggableView) {
                val newAngle = startAngle - angle
                view.angle = newAngle
                view.rotation = newAngle
            }
        }
    }

    /**
     * Each constructor wires the same three objects. pointerIdx1 and pointerIdx2 hold pointer
     * indices within the event, not pointer ids. Returning true consumes every event, so this view
     * keeps receiving the rest of the gesture.
     */
    constructor (context: Context) : super(context) {

        val rotationDetector = RotationGestureDetector()
        val pinchListener = PinchListener()
        val scaleDetector = ScaleGestureDetector(context, pinchListener)
        setOnTouchListener(object : View.OnTouchListener {

            private var pointerIdx1 = 0
            private var pointerIdx2 = 0

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Calling performClick on first touch lets click listeners and
                        // accessibility click handling run even though touches are consumed here.
                        view.performClick()
                        pointerIdx1 = event.actionIndex
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        pointerIdx2 = event.actionIndex
                        // init last touch for pinch handler
                        pinchListener.mLastTouchX1 = event.getX(pointerIdx1)
                        pinchListener.mLastTouchY1 = event.getY(pointerIdx1)
                        pinchListener.mLastTouchX2 = event.getX(pointerIdx2)
                        pinchListener.mLastTouchY2 = event.getY(pointerIdx2)
                    }
                }
                    // Both detectors see every event, scaling first and then rotation, so one
                    // two-finger gesture can resize and rotate at once.
                    scaleDetector.onTouchEvent(event)
                    rotationDetector.onTouchEvent(event)
                return true
            }

        })
    }

    /**
     * Same wiring as the single-argument constructor.
     */
    constructor (context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val rotationDetector = RotationGestureDetector()
        val pinchListener = PinchListener()
        val scaleDetector = ScaleGestureDetector(context, pinchListener)
        setOnTouchListener(object : View.OnTouchListener {

            private var pointerIdx1 = 0
            private var pointerIdx2 = 0

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        view.performClick()
                        pointerIdx1 = event.actionIndex
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        pointerIdx2 = event.actionIndex
                        // init last touch for pinch handler
                        pinchListener.mLastTouchX1 = event.getX(pointerIdx1)
                        pinchListener.mLastTouchY1 = event.getY(pointerIdx1)
                        pinchListener.mLastTouchX2 = event.getX(pointerIdx2)
                        pinchListener.mLastTouchY2 = event.getY(pointerIdx2)
                    }
                }
                    scaleDetector.onTouchEvent(event)
                    rotationDetector.onTouchEvent(event)
                return true
            }

        })
    }

    /**
     * Same wiring as the single-argument constructor.
     */
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        val rotationDetector = RotationGestureDetector()
        val pinchListener = PinchListener()
        val scaleDetector = ScaleGestureDetector(context, pinchListener)
        setOnTouchListener(object : View.OnTouchListener {

            private var pointerIdx1 = 0
            private var pointerIdx2 = 0

            override fun onTouch(view: View, event: MotionEvent): Boolean {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        view.performClick()
                        pointerIdx1 = event.actionIndex
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        pointerIdx2 = event.actionIndex
                        // init last touch for pinch handler
                        pinchListener.mLastTouchX1 = event.getX(pointerIdx1)
                        pinchListener.mLastTouchY1 = event.getY(pointerIdx1)
                        pinchListener.mLastTouchX2 = event.getX(pointerIdx2)
                        pinchListener.mLastTouchY2 = event.getY(pointerIdx2)
                    }
                }
                    scaleDetector.onTouchEvent(event)
                    rotationDetector.onTouchEvent(event)
                return true
            }

        })
    }

    /**
     * Builds a new list of the DraggableView children in child order on each call; other children
     * are skipped.
     */
    fun getSprites() : List<DraggableView>
    {
        val sprites = arrayListOf<DraggableView>()
        val size = childCount
        for (i in 0 until size) {
            val view = getChildAt(i)
            if (view is DraggableView) sprites.add(view)
        }
        return sprites
    }

    /**
     * Writes the child's left and top margins, which are its top-left position in this layout,
     * into outPoint. This requires the params that dropView sets.
     */
    fun getPosition (view: DraggableView, outPoint: Point) {
        val params = view.layoutParams as LayoutParams
        outPoint.set(params.leftMargin, params.topMargin)
    }

    override fun isMagnetEnabled(): Boolean = false

    /**
     * The view is first removed from any previous parent, since addView throws if the view already
     * has one. The left and top margins center the view on position: a drag width of 100 dropped
     * at x=300 gives a leftMargin of 250.
     */
    override fun dropView(imageView: DraggableView, drawable: DragLayout.DrawableInfo, position: Point) {
        /*remove dropee from previous layout*/(imageView.parent as? ViewGroup)?.removeView(imageView)
        val w = imageView.dragWidth
        val h = imageView.dragHeight
        val layoutParams = LayoutParams(w, h)
        layoutParams.setMargins(
            position.x - (.5f * imageView.dragWidth).roundToInt(),
            position.y - (.5f * imageView.dragHeight).roundToInt(),
            position.x + w,
            position.y + h
        )
        imageView.layoutParams = layoutParams
        // FIT_XY stretches the drawable to the layout size, so it follows the size changes that
        // pinching makes.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setImageDrawable(drawable.drawable)
        addView(imageView)
    }

    override fun dropView(imageView: DraggableView, drawable: DragLayout.DrawableInfo) {
    }

    override fun clearView() = removeAllViews()

    /**
     * While highlighted, the area shows a white tint at alpha 51 of 255; otherwise the background
     * is transparent.
     */
    override fun setHighlighted(highlighted: Boolean) {
        if (highlighted)
            setBackgroundColor(Color.argb(51, 255, 255, 255))
        else
            setBackgroundColor(Color.TRANSPARENT)
    }
}
