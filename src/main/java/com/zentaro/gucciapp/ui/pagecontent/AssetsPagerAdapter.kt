/*
 * Builds one ViewPager page per asset: image MIME types get an ImageView and everything else gets
 * a VideoView. setAssets replaces the list, and the property setter refreshes the pager.
 * instantiateItem adds the new view to the container and returns that same view as the page key.
 * isViewFromObject matches on that key, and destroyItem removes it again. Scaling depends on
 * isSlideShow and useAssetScaleType, so change either before pages are created.
 */
package com.zentaro.gucciapp.ui.pagecontent

import android.content.Context
import android.media.MediaCodec
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.utils.UrlManager
import com.zentaro.gucciapp.utils.extensions.loadImageInto
import com.zentaro.gucciapp.view.VideoView

/**
 * ViewPager adapter to show multiple assets
 */
class AssetsPagerAdapter(
    private val context: Context,
    private val isSlideShow: Boolean = false
) : PagerAdapter() {

    /**
     * Content types shown as images; any other value, including null, goes to createVideoView.
     */
    companion object {
        const val JPEG = "image/jpeg"
        const val GIF  = "image/gif"
        const val PNG  = "image/png"
    }

    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged; setAssets is the only
     * writer.
     */
    private var items: List<AssetModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * For images this matters only when isSlideShow is false; for videos it is the only switch,
     * and slideshow mode is ignored.
     */
    var useAssetScaleType = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Identity holds because instantiateItem returns the page view itself.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any = items[position].let {
        // Example: position 0 of 3 assets gives "1 of 3: ", which prefixes the content
        // description.
        val accessibility = "${position + 1} of ${items.size}: "
        if (it.contentType == JPEG || it.contentType == GIF || it.contentType == PNG) {
            createImageView(it, container, accessibility)
        } else createVideoView(it, container, accessibility)
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    private fun createImageView(asset: AssetModel, container: ViewGroup, accessibility: String) : ImageView {
        // In slideshow mode asset.fill always decides; otherwise fill applies only when
        // useAssetScaleType is set, else FIT_CENTER.
        val scaleType = if (isSlideShow) {
            if (asset.fill) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.CENTER_INSIDE
        } else {
            if (useAssetScaleType) {
                if (asset.fill) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.CENTER_INSIDE
            } else ImageView.ScaleType.FIT_CENTER
        }

        return ImageView(context).apply {
            // The view is attached before loading starts and is returned as the page key.
            container.addView(this)
            Glide.with(this).loadImageInto(
                this,
                asset.url?.let { UrlManager.getSafeUrl(it) },
                asset.localFileName,
                scaleType
            )
            // Without a voiceOver the description is just the position prefix.
            contentDescription = accessibility + (asset.voiceOver?.getLocalized()?.text ?: "")
        }
    }

    private fun createVideoView(asset: AssetModel, container: ViewGroup, accessibility: String) : VideoView {
        return VideoView(context).apply {
            if (useAssetScaleType) {
                videoScalingMode =
                    if (asset.fill) MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
                    else MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT
            }
            // The player is prepared only when a url is present; unlike images, localFileName is
            // not passed.
            asset.url?.let { UrlManager.getSafeUrl(it) }?.let { preparePlayer(it) }
            // Video pages always start muted.
            setMute(true)
            container.addView(this)
            contentDescription = accessibility + (asset.voiceOver?.getLocalized()?.text ?: "")
        }
    }

    fun setAssets(assets : List<AssetModel>) {
        items = assets
    }
}
