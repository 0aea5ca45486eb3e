/*
 * Connects the view model to NewArrivalsPage. It hands the categories to the view model once,
 * observes its UI state, and sends page events (product taps, paging, retries and tab switches)
 * back as view-model calls. Each Category is reduced to its key before it reaches the view model.
 */
package com.zentaro.gucciapp.ui.new_arrivals.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.gucciapp.data.models.Category
import com.zentaro.gucciapp.ui.new_arrivals.NewArrivalsViewModel

@Composable
fun NewArrivalsBlock(
    newArrivalsViewModel: NewArrivalsViewModel = hiltViewModel(),
    categories: List<Category>,
    areAllProductsDownloaded: Boolean,
    color: Color
) {
    // Keyed on a constant, this runs only once per entry into composition, so a later change to
    // categories is not passed on.
    LaunchedEffect(true) {
        newArrivalsViewModel.setCategories(categories)
    }
    // Recomposes the page each time uiState emits.
    val state by newArrivalsViewModel.uiState.collectAsState()
    NewArrivalsPage(
        state = state,
        color = color,
        onProductPressed = { model, categoryIndex, productIndex, category ->
            newArrivalsViewModel.onProductPressed(
                product = model,
                categoryIndex = categoryIndex,
                productIndex = productIndex,
                category = category.key
            )
        },
        downloadProducts = { index ->
            newArrivalsViewModel.loadNextPage(index)
        },
        onRetry = { index ->
            newArrivalsViewModel.loadNextPage(index)
        },
        areAllProductsDownloaded = areAllProductsDownloaded,
        onTabSelected = { category ->
            newArrivalsViewModel.onShow(category = category.key)
        }
    )
}
