/*
 * Shows one wallpaper image, fitted by Glide with a center crop and 50 px rounded corners, under a
 * translucent black overlay that the host can show or hide. Assigning url starts a new Glide load
 * into the inner ImageView every time. clearImage only drops the current drawable and keeps url,
 * so assigning url again reloads it.
 */
package com.zentaro.gucciapp.ui.wallpapers

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.gone

class WallpapersSingleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val imageView = ImageView(context)
    private val blackLayer = View(context)
    private val blackLayerContainer = RelativeLayout(context)

    /**
     * Reads as hidden for both GONE and INVISIBLE, but assigning true always writes GONE.
     */
    var blackLayerHidden: Boolean
        get() = blackLayerContainer.visibility != View.VISIBLE
        set(value) {
            this.blackLayerContainer.visibility = if (value) View.GONE else View.VISIBLE
        }

    var url: String? = null
        set(value) {
            field = value
            val options = RequestOptions()
            val radius = 50
            options.transform(CenterCrop(), RoundedCorners(radius))
            // The getter reads the field assigned just above, so this is the new value. A null URL
            // passes null to Glide, so the view shows no image.
            Glide.with(context).load(if (url == null) null else UrlManager.getSafeUrl(url!!)).apply(options).into(imageView)
        }

    init {
        imageView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(imageView)

        // Glide's CenterCrop transform has already fitted the bitmap, so this scale type applies
        // mainly to drawables set outside Glide.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE

        // The overlay starts hidden, so images stay undimmed until blackLayerHidden is set to
        // false.
        blackLayerContainer.gone()
        blackLayerContainer.setBackgroundResource(R.drawable.content_wallpaper_clear_background)
        // Clips the overlay to the outline of its background drawable so its corners can follow
        // the image's corners.
        blackLayerContainer.clipToOutline = true
        blackLayerContainer.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(blackLayerContainer)

        // Black at about 40% opacity; the alpha byte comes first in this ARGB string.
        blackLayer.setBackgroundColor(Color.parseColor("#66000000"))
        blackLayer.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        blackLayerContainer.addView(blackLayer)
    }

    fun clearImage() {
        imageView.setImageDrawable(null)
    }
}
