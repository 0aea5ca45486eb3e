/*
 * Shows a row of category tabs above a horizontal pager that holds one product grid per category,
 * and keeps the pager, the tabs and the caller's state in step. Tapping a tab scrolls the pager.
 * The pager's current page is then reported through onCategorySelected, and selectedCategoryIndex
 * read back from uiState sets the highlighted tab and the index sent to onLastOrderReached. Each
 * page shows placeholder items while its model is loading and mapped products once it has loaded.
 */
package com.zentaro.gucciapp.ui.new_arrivals.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.zentaro.core_common.model.Product
import com.zentaro.gucciapp.composeElements.components.CategoriesComponent
import com.zentaro.gucciapp.composeElements.components.LazyProductsGrid
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.data.models.Category
import com.zentaro.gucciapp.feature_myorders.ui.models.ProductMapper
import com.zentaro.gucciapp.ui.new_arrivals.NewArrivalProductMapper
import com.zentaro.newArrivals.model.NewArrivalsProductDataModel
import kotlinx.coroutines.launch

@ExperimentalPagerApi
@Composable
fun NewArrivalsPage(
    uiState: NewArrivalUIState,
    backgroundColor: Color? = null,
    onNewArrivalProductClicked: (NewArrivalsProductDataModel, Int, Int, Category) -> Unit,
    onCategorySelected: (Int) -> Unit,
    onLastOrderReached: (Int) -> Unit,
    isProductPriceVisible: Boolean,
    onPageShow: (Category) -> Unit
) {
    val selectedIndex = uiState.selectedCategoryIndex
    // The pager always starts on the first page; it is not set from uiState.selectedCategoryIndex,
    // so the two agree only after the effect below reports page 0.
    val pagerState = rememberPagerState(initialPage = 0)
    val scope = rememberCoroutineScope()
    // Runs on first composition with page 0, and again each time the current page changes, whether
    // by a swipe or a tab tap.
    LaunchedEffect(key1 = pagerState.currentPage) {
        onCategorySelected(pagerState.currentPage)
    }

    Column(
        modifier = Modifier.background(backgroundColor ?: FunHouseColors.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.padding(
                start = Dimension.M.value,
                end = Dimension.M.value,
                bottom = Dimension.L.value
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val categories = uiState.newArrivalsModels.map { it.category }
            // The tab row appears only when there are at least two categories; with zero or one,
            // only the pager is shown.
            if (categories.isNotEmpty() && categories.size > 1) {
                CategoriesComponent(
                    selectedCategoryIndex = selectedIndex,
                    categories = categories.map { it.name },
                    onCategorySelected = { index ->
                        scope.launch {
                            // scrollToPage is a suspend call, which is why it runs in the
                            // composition's coroutine scope; the page change it causes then
                            // reaches onCategorySelected through the effect above.
                            pagerState.scrollToPage(index)
                        }
                    }
                )
            }
        }
        HorizontalPager(
            count = uiState.newArrivalsModels.size,
            state = pagerState,
            modifier = Modifier,
            verticalAlignment = Alignment.Top
        ) { page ->
            val model = uiState.newArrivalsModels[page]
            // While a page is loading, ten placeholder items are shown with shimmering turned on,
            // so the grid has content before the data arrives.
            val products = if (model.isLoading) {
                getPlaceholderProductList()
            } else {
                model.newArrivalProducts.map { NewArrivalProductMapper.toProduct(it) }
            }
            // The key never changes, so this runs once each time the page enters composition; a
            // page that leaves and later re-enters the pager's composed range calls onPageShow
            // again.
            LaunchedEffect(key1 = true) {
                onPageShow(model.category)
            }
            // A click maps the shown Product back to a new-arrival model and passes it on with
            // position, index and this page's category. The end-of-list callback sends
            // selectedIndex from uiState, not this page's index.
            LazyProductsGrid(
                scrollState = rememberLazyListState(),
                products = products,
                onProductCLicked = { product, position, index ->
                    onNewArrivalProductClicked(ProductMapper.toNewArrivalProduct(product),position,index,model.category)
                },
                ctaText = "product_shop_this".getRemoteLocalized()
                    .uppercase(),
                isProductPriceVisible = isProductPriceVisible,
                isLoading = model.isLoading,
                areAllProductsDownloaded = uiState.areAllProductsDownloaded,
                onLastOrderReached = {
                    onLastOrderReached(selectedIndex)
                }
            )
        }
    }
}

// Ten identical dummy products shown while a category is still loading.
private fun getPlaceholderProductList(): List<Product> {
    // The same instance is added ten times (0..9 inclusive), so every entry is the same object.
    val product = Product(0.0, "", null, "SampleBag", "", "")
    val products = mutableListOf<Product>()
    for (i in 0..9) {
        products.add(product)
    }
    return products
}
