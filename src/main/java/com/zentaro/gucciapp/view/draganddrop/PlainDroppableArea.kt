/*
 * A FrameLayout drop target that always reports itself as magnet-enabled and shows one dropped
 * image at a time. Each constructor adds a top-centered white TextView label. The two-argument
 * dropView calls removeAllViews, so the first drop discards that label along with any earlier
 * image. The image is sized from DrawableInfo, stretched to fill that size and placed according to
 * the chosen ScaleType, while setHighlighted tints the background.
 */
package com.zentaro.gucciapp.view.draganddrop

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class PlainDroppableArea : FrameLayout, DroppableArea {
    private val TAG = PlainDroppableArea::class.java.name

    /**
     * Constant true, so DragLayout.areaCheck treats every instance as a magnet area.
     */
    private val mMagnetEnabled = true

    private var mDebugEnabled = false

    /**
     * Null until setScaleType is called; null and NORMAL both center the image.
     */
    private var scaleType: ScaleType? = null

    private var mDebugText: TextView? = null

    constructor(context: Context) : super(context) {
        mDebugText = TextView(context)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        mDebugText?.setLayoutParams(params)
        mDebugText?.setBackgroundColor(resources.getColor(android.R.color.white))
        addView(mDebugText)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mDebugText = TextView(context)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        mDebugText?.setLayoutParams(params)
        mDebugText?.setBackgroundColor(resources.getColor(android.R.color.white))
        addView(mDebugText)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mDebugText = TextView(context)
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        mDebugText?.setLayoutParams(params)
        mDebugText?.setBackgroundColor(resources.getColor(android.R.color.white))
        addView(mDebugText)
    }

    fun setScaleType(scaleType: ScaleType) {
        this.scaleType = scaleType
    }


    enum class ScaleType {
        NORMAL, BOTTOM, BOTTOM_RIGHT
    }

    /**
     * The id is mirrored into the label only while debug display is on.
     */
    override fun setId(id: Int) {
        super.setId(id)
        if (mDebugEnabled) {
            mDebugText?.run {
                setText("" + id)
            }
        }
    }

    override fun isMagnetEnabled(): Boolean {
        return mMagnetEnabled
    }

    override fun dropView(imageView: DraggableView, drawable: DragLayout.DrawableInfo) {
        removeAllViews()
        (imageView.getParent() as? ViewGroup)?.removeView(imageView)

        val params = LayoutParams(drawable.width, drawable.height)
        // BOTTOM pins the image to the bottom center and BOTTOM_RIGHT to the bottom-right corner;
        // any other value centers it both ways.
        if (scaleType == ScaleType.BOTTOM) {
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        } else if (scaleType == ScaleType.BOTTOM_RIGHT) {
            params.gravity = Gravity.RIGHT or Gravity.BOTTOM
        } else {
            params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        }
        imageView.setLayoutParams(params)
        // FIT_XY stretches the drawable to exactly the width and height computed by DragLayout,
        // ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY)
        imageView.setImageDrawable(drawable.drawable)
        addView(imageView)
    }

    override fun dropView(
        imageView: DraggableView,
        drawable: DragLayout.DrawableInfo,
        position: Point,
    ) {
    }

    override fun clearView() {
        // This also removes the label view added by the constructor.
        removeAllViews()
    }

    override fun setHighlighted(highlighted: Boolean) {
        if (highlighted) {
            // An alpha of 51 out of 255 gives a white overlay at about 20% opacity.
            setBackgroundColor(Color.argb(51, 255, 255, 255))
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
