/*
 * Builds an element tile in code: a 40 dp square, centred in the view and clipped to its
 * background outline, filled by an image view. setup loads the element's image into that view
 * through Glide.
 */
package com.zentaro.gucciapp.ui.tryon

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.dpToPx

class TryOnElementView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {

    private var container: RelativeLayout? = null
    private var imageView: ImageView? = null

    init {
        init()
    }

    private fun init() {
        container = RelativeLayout(context)
        container?.setBackgroundResource(R.drawable.try_on_element_view_bg)
        container?.clipToOutline = true

        // Fixed size and centred, so a larger outer view only adds space around the square.
        container?.layoutParams = LayoutParams(
            dpToPx(40f), dpToPx(40f)
        ).apply {
            addRule(CENTER_IN_PARENT)
        }

        addView(container)

        imageView = ImageView(context)
        // Fills the square, so the image is clipped by the container's outline.
        imageView?.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        container?.addView(imageView)
    }

    fun setup(element: TryOnSelectorView.Element) {
        // Passes the URL through UrlManager.getSafeUrl, then loads it only when the image view
        // exists.
        Uri.parse(UrlManager.getSafeUrl(element.imageUrl))?.let { uri ->
            imageView?.let {
                Glide.with(context)
                    .load(uri)
                    .into(it)
            }
        }
    }
}
