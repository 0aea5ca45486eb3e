/*
 * Draws a horizontal divider line whose insets come from the margins of a PlaceContentModel.
 * Assigning content rewrites the line's layout params at once, so the view must already be
 * inflated, for instance through newInstance. A margin is used only when it is positive; otherwise
 * the sides fall back to 35dp and top and bottom to zero.
 */
package com.zentaro.gucciapp.ui.places.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.ViewPlaceDetailSeparatorBinding
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.utils.Utils
import kotlin.jvm.JvmOverloads

class PlaceDetailSeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Separator content: margins
    var content: PlaceContentModel? = null
        set(value) {
            field = value
            update()
        }

    private fun update() {
        content?.let {
            // If the line's params are not RelativeLayout params, update returns without changing
            // anything.
            val line = findViewById<View>(R.id.line)
            // LayoutParams
            val layoutParams: LayoutParams = line.layoutParams as? LayoutParams ?: return
            // Margins
            layoutParams.marginStart =
                if (it.marginLeft > 0) Utils.dpToPx(it.marginLeft.toFloat(), context) else Utils.dpToPx(
                    35f,
                    context
                )
            // Example: marginLeft 0 and marginRight 20 give a 35dp start inset and a 20dp end
            // inset, and marginTop -5 gives no top margin.
            layoutParams.marginEnd =
                if (it.marginRight > 0) Utils.dpToPx(it.marginRight.toFloat(), context) else Utils.dpToPx(
                    35f,
                    context
                )
            layoutParams.topMargin = if (it.marginTop > 0) Utils.dpToPx(
                it.marginTop.toFloat(),
                context
            ) else 0
            layoutParams.bottomMargin = if (it.marginBottom > 0) Utils.dpToPx(
                it.marginBottom.toFloat(),
                context
            ) else 0

            // Assigning the params again is what makes the line request a layout with the new
            // margins; editing the object alone does not.
            line.layoutParams = layoutParams
        }
    }

    companion object {
        /**
         * Inflates without attaching; the caller must add the view to a parent before it shows.
         */
        fun newInstance(parent: ViewGroup): PlaceDetailSeparatorView  = ViewPlaceDetailSeparatorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).root
    }
}
