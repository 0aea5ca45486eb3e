/*
 * A horizontal RecyclerView whose items sit on a circle: after every layout and scroll step each
 * visible child is tilted and lifted by its distance from the centre through viewMode.
 */
package com.zentaro.gucciapp.ui.alchemist.recycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CircleRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var viewMode = CircularHorizontalMode()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        applyViewMode()
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        applyViewMode()
    }

    private fun applyViewMode() {
        for (i in 0 until childCount) {
            viewMode.applyToView(getChildAt(i), this)
        }
    }
}
