/*
 * Lays out products two per row, with a one-dot vertical divider between the pair and a horizontal
 * divider above each row, either as a scrolling lazy list or as a plain column. Both grids share
 * the private ProductBox, which draws the image, upper-cased name, optional price and a
 * call-to-action button, and drops clicks while loading. The lazy variant watches its scroll state
 * through isScrolledToEnd and calls onLastOrderReached when the last item comes into view and more
 * products remain. A spinner row is shown below the list until areAllProductsDownloaded turns
 * true.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zentaro.core_common.model.Product
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyMedium

@Composable
fun LazyProductsGrid(
    scrollState: LazyListState,
    products: List<Product>,
    onProductCLicked: (Product, Int, Int) -> Unit,
    ctaText: String,
    isProductPriceVisible: Boolean,
    areAllProductsDownloaded: Boolean,
    onLastOrderReached: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    // derivedStateOf wraps the layout check so readers recompose only when the Boolean result
    // flips, not on every scroll frame that changes layoutInfo.
    val endOfListReached by remember {
        derivedStateOf { scrollState.isScrolledToEnd() }
    }

    // Effects
    LaunchedEffect(endOfListReached, products.size) {
        if (endOfListReached && !areAllProductsDownloaded) {
            onLastOrderReached()
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = scrollState,
        contentPadding = contentPadding,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each pass emits a divider item and a row item for products at index and index + 1; with
        // 5 products the passes are 0, 2 and 4, so the list holds 6 row items plus the closing
        // divider and spinner, 8 items in all.
        for (index in products.indices step 2) {
            item {
                HorizontalDivider()
            }
            item {
                // IntrinsicSize.Min gives the row the height of its taller box, so the vertical
                // divider's fillMaxHeight matches the taller product instead of stretching without
                // bound.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    val product = products[index]
                    ProductBox(
                        product,
                        Modifier.weight(1f),
                        { onProductCLicked(product, index, products.size) },
                        ctaText,
                        isLoading,
                        isProductPriceVisible,
                    )
                    // With an odd count the last pass has no partner, so only one weighted box is
                    // placed and it takes the whole row width; with 5 products the pass at index 4
                    // skips this branch.
                    if (index + 1 < products.size) {
                        val product = products[index + 1]
                        Divider(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(1.dp),
                            color = FunHouseColors.divider,
                        )
                        ProductBox(
                            product,
                            Modifier.weight(1f),
                            { onProductCLicked(product, index + 1, products.size) },
                            ctaText,
                            isLoading,
                            isProductPriceVisible,
                        )
                    }
                }
            }
        }
        // Closes the last row with a divider, and together with the spinner item keeps the list at
        // two items even when products is empty, so the end-of-list check still has an item to
        // match.
        item {
            HorizontalDivider()
        }
        item {
            // The spinner slides out once everything is downloaded, leaving the closing divider as
            // the visible end of the list.
            AnimatedVisibility(visible = !areAllProductsDownloaded) {
                RowSpinner()
            }
        }
    }
}

@Composable
fun ProductsGrid(
    products: List<Product>,
    onProductCLicked: (product: Product, indexOfClick: Int, totalNumberOfProduct: Int) -> Unit,
    ctaText: String,
    isLoading: Boolean = false,
    isProductPriceVisible: Boolean,
) {
    Column(
        horizontalAlignment = Alignment.Start,
    ) {
        // Same pairing as the lazy grid, but every row is composed at once inside a plain Column,
        // so the caller supplies any scrolling.
        for (index in products.indices step 2) {
            HorizontalDivider()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                val product = products[index]
                ProductBox(
                    modifier = Modifier.weight(1f),
                    product = product,
                    onProductClicked = { onProductCLicked(product, index, products.size) },
                    ctaText = ctaText,
                    isLoading = isLoading,
                    isProductPriceVisible = isProductPriceVisible,
                )
                if (index + 1 < products.size) {
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = FunHouseColors.divider,
                    )
                    val product = products[index + 1]
                    ProductBox(
                        modifier = Modifier.weight(1f),
                        product = product,
                        onProductClicked = { onProductCLicked(product, index + 1, products.size) },
                        ctaText = ctaText,
                        isLoading = isLoading,
                        isProductPriceVisible = isProductPriceVisible,
                    )
                }
            }
        }
    }
    // Emitted after the Column, so this closing divider goes into the caller's layout, not into
    // the Column.
    HorizontalDivider()
}

/**
 * Both the whole box and the CTA invoke onProductClicked, and both ignore taps while isLoading is
 * true.
 */
@Composable
private fun ProductBox(
    product: Product,
    modifier: Modifier = Modifier,
    onProductClicked: (product: Product) -> Unit,
    ctaText: String,
    isLoading: Boolean = false,
    isProductPriceVisible: Boolean,
) {
    // The 350 dp minimum with bottom arrangement pushes content to the bottom when a box is
    // taller, so paired boxes line up their buttons.
    Column(
        modifier = modifier
            .heightIn(min = 350.dp)
            .padding(start = Dimension.M.value, end = Dimension.M.value)
            .gucciClickable(role = Role.Button) {
                if (!isLoading) {
                    onProductClicked(product)
                }
            },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(Dimension.M.value))

        // Fixed 175 dp height with aspect ratio 1 makes a 175 by 175 square; Crop fills it and
        // clipToBounds cuts off the overflow.
        LoadingImage(
            modifier = Modifier
                .height(175.dp)
                .aspectRatio(1f)
                .clipToBounds(),
            url = product.imageUrl.orEmpty(),
            scale = ContentScale.Crop,
            size = IntSize(500, 500),
        )
        Spacer(modifier = Modifier.height(Dimension.M.value))
        // While loading, null is passed instead of the name; minLines and maxLines of 3 keep the
        // name block the same height in every box, so rows stay aligned whatever the name length.
        LoadingText(
            text = if (isLoading) null else product.name.uppercase(),
            placeholderText = product.name.uppercase(),
            testTag = product.name,
            style = MaterialTheme.typography.h5.copy(textAlign = TextAlign.Center),
            minLines = 3,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.height(Dimension.L.value))
        // When hidden, the price text is not composed at all, so the box loses that height instead
        // of keeping a blank line.
        if (isProductPriceVisible) {
            LoadingText(
                text = if (isLoading) null else product.formattedPrice,
                placeholderText = product.formattedPrice,
                testTag = product.formattedPrice,
                style = bodyMedium().copy(textAlign = TextAlign.Center),
            )
        }

        // Button
        TextCTA(
            modifier = Modifier.padding(bottom = Dimension.M.value),
            text = ctaText,
            onClick = {
                if (!isLoading) {
                    onProductClicked(product)
                }
            },
        )
    }
}

/**
 * True when the last visible item is the final one; for the 8-item example above that is when the
 * item at index 7 is on screen.
 */
private fun LazyListState.isScrolledToEnd() =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
