/*
 * A horizontal scroll view that calls requestDisallowInterceptTouchEvent(true) in each of its
 * constructors, before it has any parent; whether a drag keeps events away from it is decided by
 * DragLayout's intercept logic.
 */
package com.zentaro.gucciapp.view.draganddrop

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class DragScrollView : HorizontalScrollView {
    constructor(context: Context?) : super(context) {
        requestDisallowInterceptTouchEvent(true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        requestDisallowInterceptTouchEvent(true)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        requestDisallowInterceptTouchEvent(true)
    }
}
