/*
 * Runs a drag-and-drop session over image views held in drop areas. Touches go through
 * onInterceptTouchEvent and onTouchEvent into a DragGesture, which calls back onDragStarted,
 * onDragMoved and onDragEnded in that order. At the start it finds the touched view, floats a
 * clone of it in this layout and may remove the original. Each move repositions the clone and
 * updates the magnet area. At the end it picks a destination and asks the Delegate, then either
 * hands the clone to the area or applies the fail behavior, and always resets the per-drag fields.
 */
package com.zentaro.gucciapp.view.draganddrop

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zentaro.gucciapp.utils.Utils
import kotlin.math.roundToInt

class DragLayout : RelativeLayout, DragGesture.Delegate {
    /**
     * View under the touch point at drag start; null means no drag is active, and onDragEnded
     * returns early on it.
     */
    private var mOriginalView: DraggableView? = null

    /**
     * Floating copy added to this layout that follows the finger; after a successful drop it
     * becomes a draggable object itself.
     */
    private var mDraggedView: DraggableView? = null

    /**
     * Area the original was removed from at drag start, so RETURN_BACK can put it back; null when
     * the original stayed in place.
     */
    private var mOriginalArea: ViewGroup? = null

    /**
     * Hit rect of the original in this layout's frame, recorded at start and cleared at end.
     */
    private var mDraggedStartRect: Rect? = null

    /**
     * Magnet-enabled area under the finger at the last move; it takes priority over hit-testing
     * when the drag ends.
     */
    private var mMagnetArea: DroppableArea? = null

    /**
     * Only entries whose parent is a DroppableArea can start a drag.
     */
    private val mDraggableObjects = mutableListOf<DraggableView>()

    /**
     * Null is treated as an empty list by both hit-test loops.
     */
    private var mDroppableAreas: List<DroppableArea>? = null

    /**
     * Only whether this is non-null is checked at drop time; when it is null no dropView call is
     * made, but the drop is still reported as a success.
     */
    private var mDrawableSource: DrawableSource? = null

    private var mDelegate: Delegate? = null

    private var dragFailBehavior = DragFailBehavior.DISAPPEAR

    private var mGesture: DragGesture? = null
        set(value) {
            field = value
            field?.setDelegate(this)
        }

    constructor(context: Context?) : super(context) {
        mGesture = DragGesture()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mGesture = DragGesture()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mGesture = DragGesture()
    }

    interface DrawableSource {
        fun getDrawableFromTag(tag: Any)
        : DrawableInfo
    }

    /**
     * Image and size passed to DroppableArea.dropView; width and height come from the original's
     * bitmap size times its scale.
     */
    class DrawableInfo {
        var drawable: Drawable? = null

        var width = 0

        var height = 0
    }

    /**
     * canDrop gates each drop; onItemGrabbed runs at drag start, and onItemDropped runs at the end
     * of every drag that began on a view, with a null area when the drop failed.
     */
    interface Delegate {
        fun canDrop(destArea: DroppableArea, tag: Any): Boolean

        fun onItemGrabbed(area: DroppableArea)

        fun onItemDropped(area: DroppableArea?, tag: Any)
    }

    /**
     * Replaces the whole list, so clones added by earlier successful drops are discarded as well.
     */
    fun setDraggableObjects(draggableObjects: List<DraggableView>) {
        this.mDraggableObjects.clear()
        this.mDraggableObjects.addAll(draggableObjects)
    }

    fun setDragFailBehavior(dragFailBehavior: DragFailBehavior) {
        this.dragFailBehavior = dragFailBehavior
    }

    fun setDroppableAreas(droppableAreas: List<DroppableArea>) {
        mDroppableAreas = droppableAreas
    }

    fun setDrawableSource(source: DrawableSource) {
        mDrawableSource = source
    }

    fun setDelegate(delegate: Delegate) {
        mDelegate = delegate
    }

    fun addDraggableObject(draggableView: DraggableView) {
        mDraggableObjects.add(draggableView)
    }

    /**
     * What happens to the floating clone when a drop is refused or lands on no area; DISAPPEAR is
     * the default.
     */
    enum class DragFailBehavior {
        DISAPPEAR,
        RETURN_BACK
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Every event, including those headed for children, reaches the gesture first so a drag
        // can be recognised; returning true then takes the rest of the gesture away from the
        // children and into onTouchEvent.
        mGesture?.onTouch(null, ev)
        // STATUS_BEGAN: a drag is in progress
        if (mGesture?.status == DragGesture.STATUS_BEGAN) {
            Log.d(TAG, "Blocking event from being dispatched to Scroll View")
            return true
        }
        Log.d(TAG, "Event is being dispatched to Scroll View")
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns false when there is no gesture, so the event is not consumed.
        return (mGesture != null) && (mGesture?.onTouch(null, event) == true)
    }

    //DragGesture.Delegate
    override fun onDragStarted(startPoint: Point) {

        // Searches for the first draggable object, in list order, whose hit rect contains the
        // start point.
        mOriginalView = null
        var hitRect = Rect()
        for (view: View in mDraggableObjects) {
            if (view.getParent() is DroppableArea) {
                // getHitRect is relative to the parent, so the rect goes through Utils.convertRect
                // with the parent and this layout before it is tested against the touch point.
                view.getHitRect(hitRect)
                hitRect = Utils.convertRect(hitRect, view.getParent(), this)
                if (hitRect.contains(startPoint.x, startPoint.y)) {
                    mDraggedStartRect = hitRect
                    mOriginalView = view as DraggableView
                    break
                }
            }
        }

        if (mOriginalView != null) {
            mOriginalView?.isDragging = true
            // The clone carries sizes, angle, scale and tag but not the image, so the drawable is
            // copied on the next line.
            mDraggedView = mOriginalView?.clone() as? DraggableView
            mDraggedView?.setImageDrawable(mOriginalView?.getDrawable())
            // The clone is aligned top-left, with margins that center it on the touch: a start of
            // (300, 200) and a drag size of 100×80 give left and top margins of 250 and 160.
            val params = LayoutParams(mOriginalView!!.dragWidth, mOriginalView!!.dragHeight)
            params.addRule(ALIGN_PARENT_TOP, TRUE)
            params.addRule(ALIGN_PARENT_LEFT, TRUE)
            params.setMargins(
                (startPoint.x - ((mDraggedView?.dragWidth ?: 0) / 2)),
                (startPoint.y - ((mDraggedView?.dragHeight ?: 0) / 2)),
                0,
                0
            )
            mDraggedView?.setLayoutParams(params)
            addView(mDraggedView)
            val group = mOriginalView?.getParent() as ViewGroup
            val originalParent = group as DroppableArea

            // Removal and onItemGrabbed happen only when a delegate is set; the original leaves
            // its area only when the area's tag, read as an Int, is 0 or more, and otherwise it
            // stays in place under the clone.
            if (mDelegate != null) {
                if ((group.tag as Int) >= 0) {
                    group.removeView(mOriginalView)
                    mOriginalArea = group
                }
                mDelegate?.onItemGrabbed(originalParent)
            }
        }
    }

    override fun onDragMoved(toPoint: Point) {
        // Moves that arrive without an active clone, such as when the start touched no draggable
        // object, are ignored.
        if (mDraggedView == null) {
            return
        }

        // Left and top center the clone on the finger using its laid-out size; right and bottom
        // are the space left in this layout after toPoint plus the params size, so a width of
        // 1000, toPoint.x of 300 and params width of 100 give a right margin of 600.
        val params: LayoutParams = mDraggedView?.getLayoutParams() as LayoutParams
        params.setMargins(
            (toPoint.x - (mDraggedView!!.width / 2)),
            (toPoint.y - (mDraggedView!!.height / 2)),
            (width - (toPoint.x + params.width)),
            (height - (toPoint.y + params.height))
        )

        mDraggedView?.setLayoutParams(params)
        // Rotation is reapplied on every move from the angle copied off the original.
        mDraggedView?.setRotation(mDraggedView?.angle!!)

        areaCheck(toPoint)
    }

    override fun onDragEnded(endPoint: Point) {
        if (mOriginalView == null) {
            return
        }

        // The remembered magnet area wins; otherwise the first droppable area whose converted hit
        // rect contains the end point is used, or null if none does.
        val destination = mMagnetArea ?: let {
            var outputArea: DroppableArea? = null
            var rect = Rect()

            for (area in mDroppableAreas ?: listOf()) {
                area.getHitRect(rect)
                rect = Utils.convertRect(rect, area.getParent(), this)
                if (rect.contains(endPoint.x, endPoint.y)) {
                    outputArea = area
                    break
                }
            }
            outputArea
        }

        // A drop succeeds only when there is a destination and a delegate whose canDrop returns
        // true; a missing tag is passed as an empty string.
        if ((destination != null) && (mDelegate?.canDrop(destination, mOriginalView?.tag ?: "") == true)) {
            Log.d(TAG, "Destination area found")
            mDrawableSource?.apply {
                var drawableData = DrawableInfo()
                drawableData.drawable = this@DragLayout.mOriginalView?.getDrawable()
                // The dropped size is the original's bitmap size times its scale, rounded: 120 ×
                // 1.5 gives 180.
                drawableData.height =
                    (this@DragLayout.mOriginalView!!.bitmapHeight * this@DragLayout.mOriginalView!!.scale).roundToInt()
                drawableData.width =
                    (this@DragLayout.mOriginalView!!.bitmapWidth * this@DragLayout.mOriginalView!!.scale).roundToInt()

                // The three-argument dropView receives the end point after Utils.convertPoint maps
                // it from this layout to the area.
                val droppableArea = destination as? View
                droppableArea?.also {
                    val dropPoint = Utils.convertPoint(endPoint, this@DragLayout, droppableArea)
                    mDraggedView?.also {
                        destination.dropView(it, drawableData, dropPoint)
                    }
                }
            }
            // The clone joins the draggable objects so it can be picked up again from its new
            // area.
            mDraggedView?.also {
                this@DragLayout.mDraggableObjects.add(it)
            }
            mDelegate?.onItemDropped(destination, mOriginalView?.tag ?: "")
        } else {
            // On failure the delegate is still notified, with a null area.
            dragFail()
            mDelegate?.onItemDropped(null, mOriginalView?.tag ?: "")
        }

        // Resets per-drag state so the next onDragStarted begins clean; the original's isDragging
        // flag is cleared whether or not the drop succeeded.
        mOriginalView?.apply { isDragging = false }
        mOriginalView = null
        mOriginalArea = null
        mDraggedStartRect = null
        mDraggedView = null
        mMagnetArea = null
    }

    private fun dragFail() {
        when (dragFailBehavior) {
            DragFailBehavior.DISAPPEAR -> this.removeView(mDraggedView)

            DragFailBehavior.RETURN_BACK -> {
                // An original removed from its area at drag start goes back there first, so it is
                // not lost and its position below is read while it is attached.
                mOriginalArea?.addView(mOriginalView)
                // The original's window position minus this layout's window position gives its
                // offset inside this layout: a layout at (0, 100) and an original at (40, 300)
                // send the clone to (40, 200).
                val parentLocation = IntArray(2)
                getLocationInWindow(parentLocation)
                val originalLocation = IntArray(2)
                mOriginalView?.getLocationInWindow(originalLocation)
                val x = originalLocation[0] - parentLocation[0]
                val y = originalLocation[1] - parentLocation[1]

                val draggedView = mDraggedView
                draggedView?.run {
                    animate()?.run {
                        x(x.toFloat())?.run {
                            y(y.toFloat())?.run {
                                // The clone is removed only after the return animation finishes,
                                // so it stays visible while it slides back.
                                withEndAction {
                                    this@DragLayout.removeView(draggedView)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Records which magnet-enabled area lies under the point. When areas overlap, the last match
     * in the list wins because the loop does not stop early. The result replaces mMagnetArea,
     * clearing it to null when no area matches.
     */
    private fun areaCheck(current: Point) {
        mDraggedView?.apply {
            var magnetArea: DroppableArea? = null
            var hitRect = Rect()
            for (area in mDroppableAreas ?: listOf()) {
                if (area.isMagnetEnabled()) {
                    area.getHitRect(hitRect)
                    hitRect = Utils.convertRect(hitRect, area.getParent(), this@DragLayout)
                    if (hitRect.contains(current.x, current.y)) {
                        magnetArea = area
                    }
                }
            }

            if ((magnetArea != null) && (magnetArea !== mMagnetArea)) {
                mMagnetArea = magnetArea
            } else {
                if ((magnetArea == null) && (mMagnetArea != null)) {
                    mMagnetArea = null
                }
            }
        }
    }

    companion object {
        private const val TAG = "DragLayout"
    }
}
