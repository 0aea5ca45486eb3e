/*
 * Shows a full-size, center-cropped image with a white counter such as "3 / 10" in its
 * bottom-start corner; setting url starts a Glide load into the image, and bitmap reads back
 * whatever has loaded.
 */
package com.zentaro.gucciapp.ui.runway.live

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.utils.UrlManager.getSafeUrl
import com.zentaro.gucciapp.utils.Utils.dpToPx
import com.zentaro.gucciapp.utils.Utils.getGucciSansLight

class RunwayBigImageView : RelativeLayout {
    /**
     * Each assignment starts a new Glide load tied to this view's context.
     */
    var url: String? = null
    set(value) {
        field = value
        Glide.with(
            context
        )
            .asBitmap()
            .load(url?.let { getSafeUrl(it) })
            .into(imageView)
    }
    /**
     * Null until a BitmapDrawable is in the image view, for example before the load finishes.
     */
    val bitmap: Bitmap?
        get() {
            return (imageView.drawable as? BitmapDrawable)?.bitmap
        }
    /**
     * Either setter rebuilds the label from both values: number = 3 then total = 10 gives "3 /
     * 10"; the label stays empty until one is assigned.
     */
    var total = 0
        set(value) {
            field = value
            numberLabel.text = "$number / $value"
        }
    var number = 0
        set(value) {
            field = value
            numberLabel.text = "$value / $total"
        }

    private val imageView: ImageView
    private val numberLabel: TextView

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr) {
        imageView = ImageView(getContext())
        imageView.layoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        imageView.scaleType = ScaleType.CENTER_CROP
        addView(imageView)
        val params =
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The label is bottom-aligned with 15 dp start margin and bottom padding, and it draws
        // over the image because it is added second.
        params.addRule(ALIGN_PARENT_BOTTOM)
        params.marginStart = dpToPx(15.0f, getContext())
        numberLabel = TextView(getContext())
        numberLabel.layoutParams = params
        numberLabel.setTextColor(Color.WHITE)
        // The size is set in pixels converted from 15 dp, so it ignores the user's font scale.
        numberLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(15.0f, getContext()).toFloat())
        numberLabel.typeface = getGucciSansLight(getContext())
        numberLabel.setPadding(0, 0, 0, dpToPx(15.0f, getContext()))
        addView(numberLabel)
    }
}
