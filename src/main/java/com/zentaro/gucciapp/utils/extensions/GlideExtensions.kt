/*
 * Loads remote images into image views with Glide, first resolving each path through the remote
 * content and URL managers, and can fall back to a bundled asset when the download fails. The
 * fallback asset is chosen by name match and loaded as its own request with the same scaling. That
 * request is then attached as the error request of the main load.
 */
package com.zentaro.gucciapp.utils.extensions

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.zentaro.gucciapp.utils.RemoteContentManager
import com.zentaro.gucciapp.utils.UrlManager

fun RequestManager.loadImage(image: String?, view: ImageView) {
    image?.let {
        val fullUrl = RemoteContentManager.shared.getUrlOf(it)
        this.load(UrlManager.getSafeUrl(fullUrl)).into(view)
    }
}

fun RequestManager.loadImageInto(targetImageView: ImageView, imageUrl: String?, fallbackLocalImageName: String? = null, imageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP) {
    fun RequestBuilder<Drawable>.applyImageScale(scaleType: ImageView.ScaleType): RequestBuilder<Drawable> {
        return when(scaleType) {
            ImageView.ScaleType.FIT_CENTER -> this.fitCenter()
            ImageView.ScaleType.CENTER_CROP -> this.centerCrop()
            ImageView.ScaleType.CENTER_INSIDE -> this.centerInside()
            else -> throw UnsupportedOperationException()
        }
    }

    // Scans only the root of the assets folder and takes the first file whose name contains the
    // given text, so "logo" would match "logo.png"; the result is null when nothing matches.
    val imageLocalAssetFileName = fallbackLocalImageName?.let { name ->
        targetImageView.context.assets.list("")
            ?.firstOrNull { it.contains(name) }
    }
    var placeholder: RequestBuilder<Drawable>? = null
    if (imageLocalAssetFileName != null) {
        placeholder = this.load(Uri.parse("file:///android_asset/$imageLocalAssetFileName"))
            .applyImageScale(imageScaleType)
    }
    this.load(imageUrl)
        .error(placeholder)
        .applyImageScale(imageScaleType)
        .into(targetImageView)
}
