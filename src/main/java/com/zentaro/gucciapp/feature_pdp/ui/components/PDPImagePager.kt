/*
 * Shows a square, swipeable pager with one page per product image and a shimmer over it while
 * loading. Each time the product changes, it reports the image count back through the callback.
 */
package com.zentaro.gucciapp.feature_pdp.ui.components

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.components.shimmerEffect
import com.zentaro.pdp.data.model.ProductPageModel

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PDPImagePager(
    imagePagerState: PagerState,
    isLoading: Boolean,
    product: ProductPageModel?,
    onProductLoaded: (Int) -> Unit
) {
    // Keyed on product, so the count is reported once per new product rather than on every
    // recomposition. A null product reports nothing.
    LaunchedEffect(product) {
        product?.let { onProductLoaded(it.images.size) }
    }
    val modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1f)
        .shimmerEffect(show = isLoading)
    
    // A null product or image list gives zero pages. With three images, pages run from 0 to 2.
    HorizontalPager(
        count = product?.images?.size ?: 0,
        state = imagePagerState,
        modifier = modifier
    ) { page ->
        LoadingImage(
            modifier = Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true }
                .testTag("pdp_image_container"),
            url = product?.images?.get(page).orEmpty()
        )
    }
}
