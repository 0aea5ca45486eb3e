/*
 * Renders search results as a product grid beneath a translucent top bar that overlays the
 * content. The screen picks one of three states: a centered spinner while isLoading, a no-results
 * message when the product list is non-null but empty, or the grid otherwise, filled with
 * placeholder products while the list is still null. The top bar reports its measured height back
 * through state, and that height becomes the top padding of the grid or message, so content starts
 * below the bar yet can scroll behind it. Callbacks tell the caller about empty results, found
 * counts, clicks and reaching the end of the list.
 */
package com.zentaro.gucciapp.feature_search.ui.results

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentaro.core_common.model.Product
import com.zentaro.gucciapp.composeElements.components.GucciCircularProgressIndicator
import com.zentaro.gucciapp.composeElements.components.LazyProductsGrid
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.feature_search.ui.components.SearchTopBar

@Composable
fun SearchResultsScreen(
    scrollState: LazyListState,
    isVisualSearch: Boolean,
    onProductClicked: (product: Product, position: Int, row: Int) -> Unit,
    onLastOrderReached: () -> Unit,
    onBackPressed: () -> Unit,
    onFoundProducts: (totalCount: Int) -> Unit,
    onEmptyGrid: () -> Unit,
    onFilterIconPressed: () -> Unit,
    onNoProductsFound: () -> Unit,
    searchQuery: String = "",
    loadingErrorText: String = "",
    products: List<Product>? = null,
    isProductPriceVisible: Boolean = false,
    isLastPage: Boolean = false,
    isSearchActive: Boolean = false,
    isLoading: Boolean = false,
    filterCount: Int = 0
) {
    // Density converts the measured pixel height to dp and also supplies the bottom system bar
    // inset.
    val density = LocalDensity.current

    // Stays 0 until the top bar is first laid out, so the first frame pads content only by XL2;
    // the onGloballyPositioned write then recomposes with the real height.
    var topBarHeightPx by remember {
        mutableIntStateOf(0)
    }
    // Keyed on the pixel height so the conversion reruns only when the bar size changes; for
    // example, 168 px at density 3.0 gives 56 dp.
    val topBarHeightDp = remember(topBarHeightPx) {
        with(density) { topBarHeightPx.toDp() }
    }

    // Remembered so the placeholder grid keeps the same list instance across recompositions.
    val placeholderList = remember {
        getPlaceholderList()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FunHouseColors.white)
            .semantics(mergeDescendants = false) {
                // Exposes testTag values as resource ids so UI automation outside Compose can find
                // "searchResults" and "noProductFoundText".
                testTagsAsResourceId = true
            }
    ) {
        // isLoading takes precedence over products: a loaded list is hidden while it is true.
        if (isLoading) {
            LoadingScreen(loadingErrorText)
        } else if ((products != null) && products.isEmpty()) {
            // Keyed on true, so onEmptyGrid runs once when this branch enters composition, not on
            // every recomposition; it fires again only if the branch leaves and re-enters.
            LaunchedEffect(true) {
                onEmptyGrid()
            }
            // Padded by the bar height plus XL2 because the top bar is drawn over this Box, not
            // above it.
            NoProductsFound(searchQuery,
                onNoProductsFound =
                {

                    onNoProductsFound()
                },
                modifier =
                Modifier
                    .padding(
                        top = topBarHeightDp + Dimension.XL2.value)
                    .padding(
                        horizontal = Dimension.M.value)
                    .testTag("noProductFoundText"),
                isVisualSearch)
        } else {
            // Only a real list reports a count, since null is the placeholder state. Keyed on
            // size, so loading another page from 21 to 42 items fires onFoundProducts(42), while
            // an update of the same size does not.
            products?.let {
                LaunchedEffect(it.size) {
                    onFoundProducts(it.size)
                }
            }
            // While products is null the grid receives the placeholder entries together with
            // isLoading = true.
            val prods = products ?: placeholderList
            val allSearchPlaceholder =
                composableRemoteLocalized(
                    languageKey = "product_shop_this", null
                ).uppercase()
            // Top padding matches the no-results branch so the first row sits below the overlaid
            // bar; bottom padding adds the system bar inset to XL3 so the last row clears the
            // navigation bar.
            LazyProductsGrid(
                scrollState = scrollState,
                products = prods,
                onProductCLicked = { product, position, row ->
                    onProductClicked(product, position, row)
                },
                ctaText = allSearchPlaceholder,
                isProductPriceVisible = isProductPriceVisible,
                areAllProductsDownloaded = isLastPage,
                onLastOrderReached = onLastOrderReached,
                modifier = Modifier.testTag("searchResults"),
                isLoading = products == null,
                contentPadding =
                PaddingValues(
                    top = topBarHeightDp + Dimension.XL2.value,
                    bottom =
                    Dimension.XL3.value +
                        WindowInsets
                            .systemBars
                            .getBottom(density)
                            .let { with(density) { it.toDp() } })
            )
        }

        // Declared after the content so it draws on top; its 0.9 alpha background lets scrolled
        // items show faintly beneath it. Each layout pass writes its height to topBarHeightPx,
        // which feeds the padding above.
        SearchTopBar(
            searchQuery = searchQuery,
            isSearchActive = isSearchActive,
            onSearchIconPressed = {
            },
            onBackPressed = onBackPressed,
            onFilterIconPressed = onFilterIconPressed,
            modifier = Modifier.onGloballyPositioned { coordinates ->
                topBarHeightPx = coordinates.size.height
            },
            backgroundColor = FunHouseColors.white.copy(alpha = 0.9f),
            filterCount = filterCount
            ,)
    }
}

/**
 * Number of placeholder products the grid shows while results are still null.
 */
private const val PLACEHOLDER_LIST_SIZE = 21

/**
 * Visual search gets one image-specific headline, and text search gets a headline followed by the
 * quoted query. onNoProductsFound fires once when this enters composition, because the effect is
 * keyed on true.
 */
@Composable
internal fun NoProductsFound(
    searchQuery: String,
    onNoProductsFound: () -> Unit,
    modifier: Modifier = Modifier,
    isVisualSearch: Boolean = true
) {
    LaunchedEffect(true) {

        onNoProductsFound()
    }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if(isVisualSearch) {
            val noResultsWereFoundVs = composableRemoteLocalized("visual_search_noresult_message", "NO RESULTS WERE FOUND FOR THIS IMAGE.").uppercase()

            Text(
                text = noResultsWereFoundVs,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
        } else {
            val noResultsWereFound = composableRemoteLocalized("product_search_noresult_Message", "No results were found for").uppercase()

            Text(
                text = noResultsWereFound,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )
            // The query sits on its own line in quotes with a trailing period, so bag renders as
            // "bag".
            Text(
                text = "\"$searchQuery\".",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4
            )

        }

        // Separates the headline from the try-again line, which appears in both modes and is not
        // upper-cased.
        Spacer(Modifier.height(Dimension.L.value))

        val pleaseTryAgain = composableRemoteLocalized("product_search_noresult_subMessage", "Please try a different search.")
        Text(text = pleaseTryAgain)
    }
}

/**
 * Uses the default isVisualSearch of true, so it shows the image message and not the query "oo".
 */
@Preview
@Composable
private fun NoProductsFoundPreview() {

    FunHouseTheme(false) {
        NoProductsFound(searchQuery = "oo", onNoProductsFound = {})
    }
}

/**
 * Returns a new list of PLACEHOLDER_LIST_SIZE entries. Each has an empty image, style code, URL
 * and price and only a fixed name, so tiles have text to lay out while no real data is
 * loaded.
 */
private fun getPlaceholderList(): List<Product> {
    return mutableListOf<Product>().apply {
        for (i in 0 until PLACEHOLDER_LIST_SIZE) {
            add(
                Product(
                    formattedPrice = "",
                    imageUrl = "",
                    name = "BORSA A SPALLA GUCCI HORSEBIT CHAIN MISURA MEDIA",
                    styleCode = "",
                    url = ""
                )
            )
        }
    }
}

/**
 * Centers a spinner in the full screen with loadingErrorText beneath it, so the same layout serves
 * both loading and error, with whatever message the caller passes.
 */
@Composable
internal fun LoadingScreen(loadingErrorText: String) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            GucciCircularProgressIndicator()


            Text(
                text = loadingErrorText,
                style = bodyLight())


        }


    }
}

/**
 * Previews the loading state with sample text under the spinner.
 */
@Composable
@Preview
private fun PreviewLoadingScreen() {
    FunHouseTheme(false) {
        LoadingScreen("Loading")
    }
}
