/*
 * The top of the product detail page: the product's image pager, shimmering while the page loads;
 * it reports the number of images once a product is there.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerState
import com.zentaro.gucciapp.feature_pdp.ui.components.PDPImagePager
import com.zentaro.pdp.data.model.ProductPageModel

@Composable
internal fun ProductDetailHeader(
    pagerState: PagerState,
    state: ProductDetailUiState,
    productModel: ProductPageModel?,
    onImagePageViewLoaded: (Int) -> Unit
) {
    PDPImagePager(
        imagePagerState = pagerState,
        isLoading = state.isLoading,
        product = productModel,
        onProductLoaded = onImagePageViewLoaded
    )
}
