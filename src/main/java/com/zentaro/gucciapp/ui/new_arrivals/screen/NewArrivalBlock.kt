/*
 * Connects the view model to NewArrivalsPage. It hands the categories to the view model once,
 * observes its UI state, and sends page events (product taps, paging, tab switches and page views)
 * back as view-model calls. Each Category is reduced to its key before it reaches the view model.
 */
package com.zentaro.gucciapp.ui.new_arrivals.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.zentaro.gucciapp.data.models.Category
import com.zentaro.gucciapp.ui.new_arrivals.NewArrivalsViewModel

@OptIn(ExperimentalPagerApi::class)
@Composable
fun NewArrivalsBlock(
    newArrivalsViewModel: NewArrivalsViewModel = hiltViewModel(),
    categories: List<Category>,
    isProductPriceVisibleInProductGrid: Boolean,
    background: Color
) {
    // Keyed on a constant, this runs only once per entry into composition, so a later change to
    // categories is not passed on.
    LaunchedEffect(true) {
        newArrivalsViewModel.setCategories(categories)
    }
    // Recomposes the page each time uiState emits.
    val state by newArrivalsViewModel.uiState.collectAsState()
    NewArrivalsPage(
        uiState = state,
        backgroundColor = background,
        onNewArrivalProductClicked = { model, productIndex, productCount, category ->
            newArrivalsViewModel.onProductPressed(
                newArrivalProduct = model,
                index = productIndex,
                totalProductCount = productCount,
                pageName = category.key
            )
        },
        onCategorySelected = { index ->
            newArrivalsViewModel.loadNextPage(index)
        },
        onLastOrderReached = { index ->
            newArrivalsViewModel.loadNextPage(index)
        },
        isProductPriceVisible = isProductPriceVisibleInProductGrid,
        onPageShow = { category ->
            newArrivalsViewModel.onShow(pageName = category.key)
        }
    )
}
