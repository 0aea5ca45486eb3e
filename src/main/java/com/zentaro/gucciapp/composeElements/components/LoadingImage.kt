/*
 * Shows a remote image through Coil with a shimmer while it loads, then a brief zoom-out once it
 * arrives. LoadingImage holds the loaded and animate flags and reacts to callbacks from the
 * private composable below, which builds the request and loader and can swap in an error drawable.
 * A Coil success sets shouldAnimate from the data source and flips isLoaded, and the effect keyed
 * on isLoaded then runs the zoom and calls onLoaded.
 */
package com.zentaro.gucciapp.composeElements.components

import android.os.Build
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.DataSource
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import com.zentaro.gucciapp.composeComponent.R
import kotlinx.coroutines.Dispatchers

@Composable
fun LoadingImage(
    modifier: Modifier = Modifier,
    url: String,
    isAnimated: Boolean = true,
    scale: ContentScale = ContentScale.Fit,
    onLoaded: () -> Unit = {},
    contentDescription: String = "",
    size: IntSize? = null,
    crossfade: Boolean = true,
    errorRes: Int? = null
) {
    // Read in the scale modifier below, so every animation frame redraws the image at the new
    // factor.
    val imageScale = remember { mutableFloatStateOf(1f) }

    // Set on success to true only when the bytes came from the network, so memory or disk cache
    // hits skip the zoom.
    var shouldAnimate by rememberSaveable { mutableStateOf(true) }

    var isLoaded by rememberSaveable { mutableStateOf(false) }

    // Keyed on isLoaded, so it runs when the flag first turns true, and again on recreation
    // because both flags are saveable.
    LaunchedEffect(isLoaded) {
        if (isLoaded) {
            if (shouldAnimate && isAnimated)
                // Goes from 1.4 to 1 over 800 ms: the image starts 40% enlarged and settles to its
                // normal size.
                animate(1.4f, 1f, animationSpec = tween(800)) { value, _ ->
                    imageScale.floatValue = value
                } else
                imageScale.floatValue = 1f

            // animate suspends until it finishes, so onLoaded fires about 800 ms after a network
            // load and at once otherwise.
            onLoaded()
        }
    }

    // Shimmer stays on until isLoaded is true; onError also sets it true, because url is a
    // non-null String, so failures end the shimmer as well.
    Box(modifier = modifier.shimmerEffect(isLoaded.not())) {
        GucciCoilImage(
            url = url,
            scale = scale,
            contentDescription = contentDescription,
            crossfade = crossfade,
            onError = {
                isLoaded = url != null
            },
            onLoading = {},
            onSuccess = {
                shouldAnimate = it == DataSource.NETWORK
                isLoaded = true
            },
            modifier = Modifier
                .fillMaxSize()
                .clipToBounds()
                .scale(scale = imageScale.floatValue),
            size = size,
            errorRes = errorRes
        )
    }
}

@Composable
private fun GucciCoilImage(
    url: String,
    scale: ContentScale,
    contentDescription: String,
    crossfade: Boolean,
    onError: () -> Unit,
    onLoading: () -> Unit,
    onSuccess: (DataSource) -> Unit,
    modifier: Modifier = Modifier,
    size: IntSize? = null,
    errorRes: Int? = null
) {
    val showError = remember(url) { mutableStateOf(false) }
    // A placeholder painter is supplied only in inspection mode such as previews.
    val painterPlaceholder = if (LocalInspectionMode.current) {
        painterResource(id = R.drawable.image_placeholder)
    } else {
        null
    }
    val context = LocalContext.current
    // Keyed on url alone, so new size or crossfade values take effect only together with a new
    // url.
    val imageRequest = remember(url) {
        ImageRequest.Builder(context)
            .fetcherDispatcher(Dispatchers.Default)
            .data(url)
            .addHeader("User-Agent", "Dalvik/")
            .crossfade(crossfade)
            .apply {
                // With a size, Coil decodes at those pixel dimensions; without one, Size.ORIGINAL
                // keeps the source resolution.
                if (size != null)
                    size(size.width, size.height)
                else
                    size(Size.ORIGINAL)
            }
            .build()
    }
    // Each call site builds its own loader: at most two bitmap decodes run in parallel, and HTTP
    // cache headers are ignored.
    val coilImageLoader = remember {
        ImageLoader.Builder(context)
            .bitmapFactoryMaxParallelism(2)
            .respectCacheHeaders(false)
            .components {
                // From API 28 the platform ImageDecoder handles animated images; older versions
                // fall back to GifDecoder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
    }
    val coilPainter = rememberAsyncImagePainter(
        model = imageRequest,
        imageLoader = coilImageLoader,
        placeholder = painterPlaceholder,
        onLoading = {
            onLoading()
        },
        onSuccess = {
            onSuccess(it.result.dataSource)
        },
        onError = {
            showError.value = true
            onError()
        },
        contentScale = scale
    )

    // The error drawable replaces the Coil painter only after a failure and only when errorRes was
    // given.
    Image(
        painter = if (showError.value && errorRes != null) painterResource(errorRes) else coilPainter,
        contentDescription = contentDescription,
        modifier = modifier.size(200.dp),
        contentScale = scale
    )
}
