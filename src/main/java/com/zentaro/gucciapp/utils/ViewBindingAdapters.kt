/*
 * Data-binding adapters that copy layout attributes onto views. The two ViewPager adapters share a
 * single AssetsPagerAdapter, creating one only when the pager has none, so "assets" and
 * "useAssetScaleType" can be bound in either order. PagerView linking searches the hierarchy for
 * the pager by id.
 */
package com.zentaro.gucciapp.utils

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.legacy.data.models.AssetModel
import com.zentaro.gucciapp.ui.pagecontent.AssetsPagerAdapter
import com.zentaro.gucciapp.view.PagerView
import java.util.Locale

/**
 * Reusing the existing adapter instance keeps any scale-type flag already set on it. A new adapter
 * is created and assigned only when there is none.
 */
@BindingAdapter("assets")
fun setAssets(
    pager: ViewPager,
    assets: List<AssetModel>? = null
) {
    ((pager.adapter as? AssetsPagerAdapter) ?: AssetsPagerAdapter(pager.context))
        .apply {
            // A null list becomes empty, so the adapter never gets null.
            setAssets(assets ?: emptyList())
        }.let { pager.adapter = it }
}

@BindingAdapter("useAssetScaleType")
fun setUseAssetScaleType(pager: ViewPager, value: Boolean){
    ((pager.adapter as? AssetsPagerAdapter) ?: AssetsPagerAdapter(pager.context))
        .apply {
            useAssetScaleType = value
        }.let { pager.adapter = it }
}

@BindingAdapter("selectedDotColor")
fun setDotColor(pagerView: PagerView, value: Int) {
    pagerView.dotColor = value
}

@BindingAdapter("childViewPager")
fun setViewPager(pagerView: PagerView, viewPagerId: Int) {
    // The search starts at the PagerView's parent, so the id can belong to a sibling or a view
    // higher up. If no match is found, the PagerView stays unlinked.
    findViewPager(pagerView.parent, viewPagerId)?.let { pagerView.setViewPager(it) }
}

// Looks for the pager inside this parent first, then walks up the hierarchy.
fun findViewPager(viewParent: ViewParent?, viewPagerId: Int): ViewPager? {
    when {
        // The upward walk stops with null at the first ancestor that is not a ViewGroup or has no
        // children.
        viewParent !is ViewGroup || viewParent.childCount <= 0 -> return null
        else -> return findViewPager(viewParent, viewPagerId)
            ?: findViewPager(viewParent.parent, viewPagerId)
    }
}

fun findViewPager(viewGroup: ViewGroup, id: Int): ViewPager? {
    if (viewGroup.childCount <= 0) {
        return null
    }
    // A view with this id that is not a ViewPager gives null.
    return viewGroup.findViewById<View>(id) as? ViewPager
}

@BindingAdapter("imageUrl")
fun loadFromUrl(imageView: ImageView, imageUrl: String?) {
    imageUrl?.let {
        // A null or empty URL skips the load, so the ImageView keeps what it already shows.
        if (imageUrl.isNotEmpty()) {
            Glide.with(imageView.context)
                .load(UrlManager.getSafeUrl(it).replace("http:", "https:"))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)}
    }
}

@BindingAdapter("remoteCTALocalizedText")
fun setRemoteCTALocalizedText(view: View, key: String? = null) {
    // A null key gives empty text. For example, "Shop now" becomes "SHOP NOW".
    val text = key?.getRemoteLocalized().orEmpty().uppercase(Locale.ROOT)
    if (view is TextView) {
        SpannableString(text).apply {
            // The span runs from 0 to length, so the whole string is underlined. Views that are
            // not TextViews are left untouched.
            setSpan(
                UnderlineSpan(),
                0,
                length,
                0
            )
        }.let { view.text = it }
    }
}
