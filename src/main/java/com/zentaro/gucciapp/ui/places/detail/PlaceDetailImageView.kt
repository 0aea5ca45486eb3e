/*
 * Shows one picture of a place page, sized either to the asset's own height or to the available
 * width at the asset's aspect ratio. Assigning content paints the background and loads the first
 * asset with Glide, but the sizing waits for onLayout. onLayout records the laid-out width and
 * height in mWidth and mHeight and then calls adaptLayout, which builds new layout params for the
 * image. Margins from content are converted with dpToPx and used in both sizing modes.
 */
package com.zentaro.gucciapp.ui.places.detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.databinding.ViewPlaceDetailImageBinding
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.dpToPx
import kotlin.jvm.JvmOverloads

class PlaceDetailImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Image content: background color, asset and margins
    var content: PlaceContentModel? = null
        set(value) {
            field = value
            // Only color and image are applied here; the image size is computed by adaptLayout,
            // which runs from onLayout and not from this assignment.
            update()
        }

    /**
     * -1 means no layout pass has been recorded yet; adaptLayout skips sizing while either value
     * is still -1.
     */
    private var mWidth: Int = -1
    private var mHeight: Int = -1

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = right - left
        val height = bottom - top

        // Only re-adapt the layout when the size changes, to avoid layout loops
        if (mWidth != width || mHeight != height) {
            mWidth = width
            mHeight = height

            // Setting new params on the image requests another layout; because the size is stored
            // first, that next pass with the same size does not resize again.
            adaptLayout()
        }
    }

    private fun update() {
        content?.let {
            // Background
            setBackgroundColor(it.backgroundColor?.let { bg -> Color.parseColor(bg) }
                ?: Color.TRANSPARENT
            )
            // Main image asset
            it.assets?.let { assets ->
                assets.firstOrNull()?.let { asset ->
                    val image = findViewById<ImageView>(R.id.image)
                    // Without a url no image is loaded, but the accessibility description is still
                    // set from the asset.
                    asset.url?.let { assetUrl ->
                        // Image URL
                        Glide.with(context)
                            .load(UrlManager.getSafeUrl(assetUrl))
                            .into(image)
                    }
                    // Accessibility
                    image.contentDescription = asset.voiceOver?.getLocalized()?.text
                }
            }
        }
    }

    private fun adaptLayout() {
        content?.let {
            if (
                mWidth != -1 && mHeight != -1
            ) {
                // Main asset
                it.assets?.let { assets ->
                    assets.firstOrNull()?.let { asset ->
                        // Margins
                        val marginLeft = dpToPx(content!!.marginLeft.toFloat())
                        val marginRight = dpToPx(content!!.marginRight.toFloat())
                        val marginTop = dpToPx(content!!.marginTop.toFloat())
                        val marginBottom = dpToPx(content!!.marginBottom.toFloat())

                        // Keep asset dimensions
                        if (content!!.keepSize) {
                            // Image parameters
                            val layoutParams = LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                dpToPx(asset.height)
                            )
                            // Fixed mode: the height is the asset height converted with dpToPx,
                            // and the width stays MATCH_PARENT, narrowed only by the side margins.
                            layoutParams.setMargins(
                                marginLeft,
                                marginTop,
                                marginRight,
                                marginBottom
                            )

                            findViewById<ImageView>(R.id.image).layoutParams = layoutParams
                        }
                        // Scale dimens
                        else {
                            // Width and height scale
                            val scaleWidth = (mWidth - marginLeft - marginRight).toFloat()
                            // Example: mWidth 1080 with 60px side margins gives scaleWidth 960,
                            // and an asset of 300 by 200 then gives 960 * (200 / 300) = 640. A
                            // zero asset width would divide by zero, so the height falls back to
                            // scaleWidth and the image is square.
                            val scaleHeight =
                                if (asset.width == 0.0f) {
                                    scaleWidth
                                } else {
                                    scaleWidth * (asset.height / asset.width)
                                }
                            // Image parameters
                            val layoutParams = LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                scaleHeight.toInt()
                            )
                            layoutParams.setMargins(
                                marginLeft,
                                marginTop,
                                marginRight,
                                marginBottom
                            )

                            findViewById<ImageView>(R.id.image).layoutParams = layoutParams
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching; the caller adds the view to a parent, and sizing happens on
         * its first layout.
         */
        fun newInstance(parent: ViewGroup): PlaceDetailImageView  = ViewPlaceDetailImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).root
    }
}
