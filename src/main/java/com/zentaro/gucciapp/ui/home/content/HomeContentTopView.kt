/*
 * Full-size home header that pages through the main assets of a HomeSubContentModel, with a 50dp
 * dot indicator overlaid along the bottom. JPEG and PNG assets are loaded into ImageViews with
 * Glide, and every other asset is shown as a muted VideoView. Assigning content refreshes the
 * shared mainAssets list, the dot count and the adapter. The inner adapter reads mainAssets
 * directly, so the list must change before notifyDataSetChanged. Selecting a page moves the
 * indicator one step toward the new position.
 */
package com.zentaro.gucciapp.ui.home.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.legacy.data.models.HomeSubContentModel
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.view.PagerView
import com.zentaro.gucciapp.view.VideoView

class HomeContentTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager?
    private var pagerView: PagerView?

    private var mainAssets: List<AssetModel> = emptyList()

    /**
     * An inner class, so it shares mainAssets with the outer view rather than holding its own
     * copy.
     */
    private var adapter: ViewPagerAdapter?

    var content: HomeSubContentModel? = null
        set(value) {
            // Every assignment runs update, null included. Null gives an empty asset list, zero
            // dots and zero pages.
            field = value
            update()
        }

    init {

        viewPager = ViewPager(context).also {
            it.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            this.addView(it)
        }

        // Added after the ViewPager, so it draws on top of the pages. Its 50dp height is converted
        // to pixels and pinned to the parent's bottom edge.
        pagerView = PagerView(context).also {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                Utils.dpToPx(50f, context)
            )
            layoutParams.addRule(ALIGN_PARENT_BOTTOM)
            it.layoutParams = layoutParams
            this.addView(it)
        }

        adapter = ViewPagerAdapter(context)

        viewPager?.adapter = adapter

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                pagerView?.let {

                    // Compares the new page with the indicator's own position and calls moveNext
                    // or moveBack once. For example, an indicator at 0 with page 2 selected gets a
                    // single moveNext. An equal position does nothing.
                    if (position > it.position) {
                        pagerView?.moveNext()
                    } else if (position < it.position) {
                        pagerView?.moveBack()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun update() {

        this.mainAssets = content?.mainAssets ?: emptyList()

        // Dot drawables are set only for two or more assets. With zero or one asset, only the
        // count (0 or 1) is passed and the drawables stay as they were.
        if (mainAssets.size > 1) {
            pagerView?.dotResId = R.drawable.ic_white_dot_empty
            pagerView?.selectedDotResId = R.drawable.ic_white_dot
        }

        pagerView?.dotsCount = mainAssets.size
        // Makes the ViewPager query getCount again against the new mainAssets.
        adapter?.notifyDataSetChanged()
    }

    inner class ViewPagerAdapter(val context: Context) : PagerAdapter() {

        override fun getCount(): Int {
            return mainAssets.size
        }

        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // Each page is keyed by its own view, so instantiateItem returns the view it adds.
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            val asset = mainAssets[position]

            // Only these two content types become images. Any other type, including null, falls
            // through to the video branch.
            if (asset.contentType == "image/jpeg" || asset.contentType == "image/png") {

                val item = ImageView(context)

                container.addView(item)

                Glide.with(item)
                    .load(
                        if (asset.url != null) UrlManager.getSafeUrl(
                            asset.url
                        ) else null
                    )
                    .centerCrop()
                    .into(item)

                return item
            } else {

                val item = VideoView(context)

                // Without a url, the player is never prepared, but the view is still muted and
                // added as a page.
                asset.url?.run {
                    item.preparePlayer(
                        UrlManager.getSafeUrl(this)
                    )
                }
                item.setMute(true)

                container.addView(item)

                return item
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Keys from instantiateItem are always views, so every page is removed from the
            // container here.
            if (obj is View) container.removeView(obj)
        }
    }
}
