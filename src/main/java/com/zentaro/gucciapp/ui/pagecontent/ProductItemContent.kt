package com.zentaro.gucciapp.ui.pagecontent

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zentaro.gucciapp.ui.new_arrivals.screen.NewArrivalsBlock

/**
 * Content shown for a [ProductItem]: the new arrivals block for its categories.
 */
internal fun productItemContent(
    item: ProductItem,
    isProductPriceVisibleInProductGrid: Boolean,
    background: Color
): @Composable () -> Unit = {
    NewArrivalsBlock(categories = item.categories, isProductPriceVisibleInProductGrid = isProductPriceVisibleInProductGrid, background = background)
}
