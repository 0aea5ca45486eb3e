/*
 * Hosts the Compose LoadingImage inside the classic view system. The setters write Compose state,
 * and because Content reads that state, each change recomposes the image.
 */
package com.zentaro.gucciapp.ui.myaccount.views

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.AbstractComposeView

import com.zentaro.gucciapp.composeElements.components.LoadingImage

/**
 * The content description is set only at construction and cannot change afterward.
 */
class LoadingImageViewCompose @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    private val contentDescription: String = ""
) : AbstractComposeView(context, attrs, defStyle) {

    private val imageUrl = mutableStateOf("")
    /**
     * Crop applies until setContentScale replaces it.
     */
    private val scale = mutableStateOf(ContentScale.Crop)

    fun setImageUrl(imageUrl: String) {
        this.imageUrl.value = imageUrl
    }

    fun setContentScale(contentScale: ContentScale) {
        scale.value = contentScale
    }

    @Composable
    override fun Content() {
        // Fills this view's bounds and crossfades in each loaded image.
        LoadingImage(
            modifier = Modifier.fillMaxSize(),
            url = imageUrl.value,
            false,
            scale = scale.value,
            contentDescription = contentDescription,
            crossfade = true
        )
    }
}
