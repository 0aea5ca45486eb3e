/*
 * Shows a content block's assets as a looping horizontal slideshow of images and muted videos,
 * with a dot indicator and a caption. Setting content, or a layout pass that changes the size,
 * calls update. Update needs both the content and a recorded size; it then builds a new adapter,
 * colours the background, sets up the indicator and sizes the pager to the tallest asset. The
 * adapter adds a blank page at each end of the real assets. When the user lands on a blank page,
 * the page listener jumps the pager to the real page at the other end and keeps the indicator and
 * caption in step.
 */
package com.zentaro.gucciapp.ui.places.detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.databinding.ViewPlaceDetailSlideshowBinding
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.setCustomAlignment
import com.zentaro.gucciapp.view.PagerView
import com.zentaro.gucciapp.view.VideoView

class PlaceDetailSlideshowView : RelativeLayout {

    /**
     * Assigning new content rebuilds the slideshow at once, but update returns early until
     * onLayout has recorded a size.
     */
    var content: PlaceContentModel? = null
        set(value) {

            field =  value

            this.update()
        }

    private var adapter: PlaceDetailSlideshowView.ViewPagerAdapter? = null
    /**
     * -1 means no layout pass has been recorded yet; update does nothing while either dimension is
     * still -1.
     */
    private var mWidth = -1
    private var mHeight = -1

    /**
     * Missing content reads as an empty list, so the counts and loops below need no null checks.
     */
    private val assets: List<AssetModel>
    get() = this.content?.assets ?: emptyList()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val width = r - l
        val height = b - t

        // A change in either width or height from the stored values triggers a rebuild.
        if (this.mWidth != width || this.mHeight != height) {
            this.mWidth = width
            this.mHeight = height

            this.update()
        }
    }

    fun update() {
        val content = this.content ?: return
        if (this.mWidth == -1 || this.mHeight == -1) {
            return
        }

        content.backgroundColor?.let {
            this.setBackgroundColor(Color.parseColor(it))
        } ?: this.setBackgroundColor(Color.TRANSPARENT)

        // A fresh adapter is made on every update, so pages are recreated from the current assets.
        this.adapter = ViewPagerAdapter(context)

        findViewById<ViewPager>(R.id.pager).let { view ->
            view.adapter = this.adapter
            view.removeOnPageChangeListener(this.onPageChangeListener)
            view.addOnPageChangeListener(this.onPageChangeListener)
            // Item 1 is the first real asset, because item 0 is the leading blank page.
            view.currentItem = 1
        }

        findViewById<PagerView>(R.id.pageIndicator).let { view ->
            view.dotsCount = assets.size
            // dotsColor is a colour string passed to Color.parseColor; without one the dots are
            // white.
            view.dotColor = content.dotsColor?.let { Color.parseColor(it) } ?: Color.WHITE
            view.dotResId = R.drawable.ic_white_dot_empty
            view.selectedDotResId = R.drawable.ic_white_dot
            view.visibility = if (assets.isEmpty()) View.GONE else View.VISIBLE
        }

        // Shows the first asset's caption to match starting item 1; an empty string hides the
        // caption view.
        this.updateCaption(assets.firstOrNull()?.localizedCaption?.text ?: "")

        val marginLeft = Utils.dpToPx(content.internalMarginLeft.toFloat(), this.context)
        val marginRight = Utils.dpToPx(content.internalMarginRight.toFloat(), this.context)
        // Width left for an asset after the internal margins, with the margins converted from dp
        // to pixels.
        val assetWidth = (this.mWidth - marginLeft - marginRight).toFloat()

        var maxHeight = 0
        for (asset in this.assets) {
            // Fall back to the available width when the asset has no width
            val width = if (asset.width == 0f) {
                assetWidth
            } else {
                asset.width
            }

            // Scales each asset to the available width and keeps its aspect ratio; e.g. 1000 px
            // available and an 800×600 asset give 1000 * 600 / 800 = 750 px.
            val height = assetWidth * asset.height / width
            if (height > maxHeight) {
                maxHeight =  height.toInt()
            }
        }

        findViewById<ViewPager>(R.id.pager).let {

            val params = it.layoutParams as RelativeLayout.LayoutParams
            // The pager is as tall as the tallest scaled asset, so no page is cut off vertically;
            // with no assets the height is 0.
            params.height = maxHeight
            params.setMargins(0, 0, 0, 0)
            it.layoutParams = params

        }
    }

    /**
     * Renders the caption markup through StringParser at size 12, font type black and no kerning,
     * then applies the alignment the parser read from the text.
     */
    fun updateCaption(text: String) {
        val state = StringParser.State(
                fontSize = 12,
                fontType = "black",
                kerning = 0f
        )
        val parser = StringParser(state, this.context)
        val spannable = parser.parse(text)

        findViewById<TextView>(R.id.caption).let {
            it.text = spannable
            it.setCustomAlignment(parser.alignment)

            // An empty caption hides the view; non-empty text shows it.
            if (text.isEmpty()) {
                it.gone()
            } else {
                it.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Pager positions run from 0 to assets.size + 1; position p in 1..assets.size shows assets[p -
     * 1], and the two ends are blank filler views.
     */
    inner class ViewPagerAdapter(val context: Context) : PagerAdapter() {

        // One fake item on each side of the real items to allow looping
        override fun getCount(): Int = this@PlaceDetailSlideshowView.assets.size + 2

        /**
         * Returns the page view itself as the page key, which isViewFromObject relies on when it
         * compares by equality.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
                when {
                    // Fake item
                    position == 0 -> View(this.context)
                    // Fake item
                    position > this@PlaceDetailSlideshowView.assets.size -> View(this.context)
                    // Actual item
                    else -> {
                        val asset = this@PlaceDetailSlideshowView.assets[position - 1]
                        // Accessibility prefix, e.g. "2 of 5: " for the second of five real
                        // assets.
                        val tag = "$position of ${this@PlaceDetailSlideshowView.assets.size}: "

                        // Only JPEG and PNG content types load as images; every other type,
                        // including null, is treated as video.
                        if (asset.contentType == "image/jpeg" || asset.contentType == "image/png") {
                            val imageView = ImageView(this.context)

                            container.addView(imageView)
                            Glide.with(imageView)
                                    .load(asset.url?.let(UrlManager::getSafeUrl))
                                    .centerCrop()
                                    .into(imageView)
                            imageView.contentDescription = tag + (asset.voiceOver?.getLocalized()?.text ?: "")
                            imageView
                        } else {
                            val videoView = VideoView(this.context)
                            (asset.url?.let (UrlManager::getSafeUrl)) ?.let {
                                // Without a URL the player is never prepared.
                                videoView.preparePlayer(url = it)
                            }
                            // Videos always start muted.
                            videoView.setMute(true)
                            container.addView(videoView)
                            videoView.contentDescription = tag + (asset.voiceOver?.getLocalized()?.text ?: "")
                            videoView
                        }
                    }
                }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            if (obj is View) {
                // Removes whatever view instantiateItem returned; objects that are not views are
                // ignored.
                container.removeView(obj)
            }
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = Unit

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        // Positions 0 and assets.size + 1 are the blank pages; landing on one jumps to the real
        // page at the other end, which makes the slideshow wrap around.
        override fun onPageSelected(position: Int) {
            when {
                position == 0 -> {
                    // Swiping back from the first real page lands on blank item 0, so the pager
                    // jumps to the last real page, item assets.size.
                    this.moveToLast()
                    this@PlaceDetailSlideshowView.updateCaption(text = this@PlaceDetailSlideshowView.assets.last().localizedCaption?.text ?: "")
                }
                position > this@PlaceDetailSlideshowView.assets.size -> {
                    // Swiping past the last real page lands on the trailing blank page, so the
                    // pager jumps back to item 1.
                    this.moveToFirst()
                    this@PlaceDetailSlideshowView.updateCaption(text = this@PlaceDetailSlideshowView.assets.firstOrNull()?.localizedCaption?.text ?: "")
                }
                else -> {
                    val fakeFirst = 1
                    // E.g. pager item 3 maps to asset index 2.
                    val realPosition = position - fakeFirst

                    // The indicator moves one step in the direction of the swipe, judged against
                    // its own stored position.
                    if (realPosition > this.currentPosition) {
                        this@PlaceDetailSlideshowView.findViewById<PagerView>(R.id.pageIndicator).moveNext()
                    } else if (realPosition < this.currentPosition) {
                        this@PlaceDetailSlideshowView.findViewById<PagerView>(R.id.pageIndicator).moveBack()
                    }

                    this@PlaceDetailSlideshowView.updateCaption(text = assets[realPosition].localizedCaption?.text ?: "")
                }
            }
        }

        private fun moveToFirst() {
            this@PlaceDetailSlideshowView.findViewById<PagerView>(R.id.pageIndicator).moveToStart()
            this@PlaceDetailSlideshowView.findViewById<ViewPager>(R.id.pager).currentItem = 1
        }

        private fun moveToLast() {
            this@PlaceDetailSlideshowView.findViewById<PagerView>(R.id.pageIndicator).moveToEnd()
            this@PlaceDetailSlideshowView.findViewById<ViewPager>(R.id.pager).currentItem = assets.size
        }

        // Read from the indicator, which holds the slideshow's current real index.
        private val currentPosition: Int
            get() = this@PlaceDetailSlideshowView.findViewById<PagerView>(R.id.pageIndicator).position

    }

    companion object {

        /**
         * Inflates the layout without attaching it to parent and returns the binding's root, which
         * is this view type.
         */
        fun newInstance(parent: ViewGroup): PlaceDetailSlideshowView =
                (ViewPlaceDetailSlideshowBinding.inflate(LayoutInflater.from(parent.context), parent, false)).root

    }
}
