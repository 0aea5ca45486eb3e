/*
 * The app's Glide module (declared in the manifest as a "GlideModule" meta-data entry, since no
 * annotation processor generates Glide's app module here). It sends every image URL Glide fetches
 * through LocalServer, so with the gucciapp.server setting images come from that server too.
 */
package com.zentaro.gucciapp.di

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.module.GlideModule
import com.zentaro.core_common.LocalServer
import java.io.InputStream
import javax.inject.Inject

@Suppress("DEPRECATION")
class CustomGlideModule @Inject constructor() : GlideModule {

    override fun applyOptions(context: Context, builder: GlideBuilder) = Unit

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.replace(GlideUrl::class.java, InputStream::class.java, LocalServerUrlLoader.Factory())
    }

    private class LocalServerUrlLoader(private val http: ModelLoader<GlideUrl, InputStream>) :
        ModelLoader<GlideUrl, InputStream> {

        override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) =
            http.buildLoadData(GlideUrl(LocalServer.url(model.toStringUrl()), Headers { model.headers }), width, height, options)

        override fun handles(model: GlideUrl) = true

        class Factory : ModelLoaderFactory<GlideUrl, InputStream> {
            override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> =
                LocalServerUrlLoader(HttpGlideUrlLoader())

            override fun teardown() = Unit
        }
    }
}
