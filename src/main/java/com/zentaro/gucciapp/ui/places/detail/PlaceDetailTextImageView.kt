/*
 * Lays out a content block of text and one image, sized from the view's measured width. Setting
 * content, or a layout pass that changes either dimension, runs update. Update colours the
 * background and fills the text, either as plain text or as markup parsed by StringParser. It then
 * puts dp margins around the image, sizes the image container from the first asset's aspect ratio,
 * loads the image with Glide and sets the text margins as percentages of the width. The public
 * style fields are read only during update, so they must be set before content to take effect.
 */
package com.zentaro.gucciapp.ui.places.detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.databinding.ViewPlaceDetailTextImageBinding
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.setCustomAlignment

class PlaceDetailTextImageView : RelativeLayout {

    /**
     * When false, the text is shown as is in a light typeface, and textColor, kerning and
     * lineSpacing are ignored.
     */
    var parseHtml = false
    var textColor = Color.BLACK
    var kerning = 0f
    var lineSpacing = 1f
    var content: PlaceContentModel? = null
        set(value) {
            field =value
            this.update()
        }
    /**
     * -1 until the first layout pass records the size.
     */
    private var mWidth = -1
    private var mHeight = -1

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        val width = r - l
        val height = b - t

        if (this.mWidth != width || this.mHeight != height) {
            this.mWidth = width
            this.mHeight = height

            this.update()
        }
    }

    private fun update() {
        val content = this.content ?: return

        if (content.backgroundColor != null) {
            // backgroundColor is a colour string for Color.parseColor; without one the block is
            // transparent.
            setBackgroundColor(Color.parseColor(content.backgroundColor))
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }

        if (!parseHtml) {
            findViewById<TextView>(R.id.text).let {
                it.typeface = Utils.getGucciSansLight(it.context)
                it.text = content.text
            }

        } else {
            // Markup path: headers may switch font, the base size is 16, and colour, kerning and
            // line spacing come from the public fields.
            val state = StringParser.State(
                    headerShouldChangeFont = true,
                    fontSize = 16,
                    fgColor = this.textColor,
                    kerning = this.kerning,
                    lineSpacing = lineSpacing)

            val parser = StringParser(state, this.context)
            val spannable = parser.parse(content.text ?: "")

            findViewById<TextView>(R.id.text).let {
                it.text = spannable
                // Applies the alignment the parser read from the markup.
                it.setCustomAlignment(parser.alignment)
            }
        }

        findViewById<ImageView>(R.id.image).let {
            val params = it.layoutParams as RelativeLayout.LayoutParams

            // The outer image margins are in dp and are converted to pixels.
            val marginLeft = Utils.dpToPx(content.marginLeft.toFloat(), context)
            val marginTop = Utils.dpToPx(content.marginTop.toFloat(), context)
            val marginRight = Utils.dpToPx(content.marginRight.toFloat(), context)
            val marginBottom = Utils.dpToPx(content.marginBottom.toFloat(), context)

            params.setMargins(
                    marginLeft, marginTop,
                    marginRight, marginBottom)

            it.layoutParams = params
        }

        content.assets?.firstOrNull()?.let {
            val assetWidth = (this.mWidth - Utils.dpToPx(content.marginLeft.toFloat(), context) - Utils.dpToPx(content.marginRight.toFloat(), context))
            // Scales the first asset to the width left between the margins and keeps its aspect
            // ratio; e.g. 1080 px minus 40 px of margins with a 1200×800 asset gives 1040 * 800 /
            // 1200 ≈ 693.
            val imageHeight = assetWidth * it.height / it.width

            val container = findViewById<RelativeLayout>(R.id.container)
            val params = container.layoutParams as RelativeLayout.LayoutParams
            // Container height is the image height plus the top and bottom margins, truncated to
            // whole pixels.
            params.height = (imageHeight + Utils.dpToPx(content.marginTop.toFloat(), context) + Utils.dpToPx(content.marginBottom.toFloat(), context)).toInt()

            container.layoutParams = params
            Glide.with(context)
                    .load(it.url?.let { url -> UrlManager.getSafeUrl(url) })
                    .into(findViewById<ImageView>(R.id.image))
            findViewById<ImageView>(R.id.image).contentDescription = it.voiceOver?.getLocalized()?.text
        }

        findViewById<TextView>(R.id.text).let {
            // Internal text margins are percentages of the view width, not dp; e.g. width 1000 and
            // internalMarginLeft 5 give 50 px, with integer division dropping any fraction.
            val internalMarginLeftPx = this.mWidth * content.internalMarginLeft / 100
            val internalMarginRightPx = this.mWidth * content.internalMarginRight / 100
            // The bottom margin is also a share of the width, not of the height.
            val internalMarginBottomPx = this.mWidth * content.internalMarginBottom / 100

            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.setMargins(internalMarginLeftPx, 0, internalMarginRightPx, internalMarginBottomPx)
            it.layoutParams = params
        }
    }

    companion object {

        /**
         * Inflates the layout without attaching it to parent and returns the binding's root as
         * this view type.
         */
        fun newInstance(parent: ViewGroup): PlaceDetailTextImageView =
                (ViewPlaceDetailTextImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)).root

    }
}
