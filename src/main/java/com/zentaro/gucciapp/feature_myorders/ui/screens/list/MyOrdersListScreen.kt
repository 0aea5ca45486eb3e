/*
 * Shows a two-page swipeable orders screen. Page 0 lists online orders and page 1 lists in-store
 * purchases, each drawn by its own list composable from the shared uiState. A tab strip is laid
 * over the top of the pager: tapping a tab animates the pager, and each change of current page is
 * reported through onTabChanged. The strip measures its own height into state that both pages add
 * to the top bar padding, so list content starts below it. Each page reports its dwell time when
 * it leaves composition, and reports opening or empty results tagged with its OrderType.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.CategoriesComponent
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_myorders.LocalTopBarPadding
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderType
import com.zentaro.gucciapp.feature_myorders.ui.screens.list.inStorePurchasedOrders.InStorePurchasedOrdersList
import com.zentaro.gucciapp.feature_myorders.ui.screens.list.onlineOrders.OnlineOrdersList
import com.zentaro.gucciapp.feature_myorders.ui.state.MyOrdersUiState

import kotlinx.coroutines.launch

import kotlin.math.abs

/**
 * Every user action goes out through callbacks. The screen itself holds only the pager position
 * and the measured height of the tab strip.
 */
@Composable
fun MyOrdersListScreen(
    uiState: MyOrdersUiState,
    userName: String,
    language :String,
    country :String,
    areAllOnlineOrdersDownloaded: Boolean,
    areAllInStoreOrdersDownloaded: Boolean,
    onLastOrderReached: () -> Unit,
    onOnlineItemClicked: (orderId: Int) -> Unit,
    onInStoreItemClicked: (instoreId: Int) -> Unit,
    onOnlineRetryPressed: () -> Unit,
    onInStoreRetryPressed: () -> Unit,
    onScreenOpened: (OrderType: OrderType) -> Unit,
    onUserLeftListPage: (dwellTime: Int, OrderType: OrderType) -> Unit,
    onNeedAssistanceClicked: () -> Unit,
    onCallButtonPressed: () -> Unit,
    onEmailUsPressed: (() -> Unit)?,
    onWAButtonPressed: (() -> Unit)?,
    onNoOrdersAvailable: (orderType: OrderType) -> Unit,
    onTabChanged: (index: Int) -> Unit

) {
    val onlineOrders = uiState.onlineOrders
    val inStoreOrders = uiState.inStoreOrders

    // The page count is fixed at 2 to match the two when branches below, so any other index would
    // render nothing.
    val pagerState = rememberPagerState(pageCount = { 2 })
    val coroutineScope = rememberCoroutineScope()
    // This starts at 0.dp, so on the first frame the lists get only the top bar padding. Once the
    // strip is measured, the new value recomposes the pages with the larger top padding.
    var categoriesComponentHeight = remember { mutableStateOf(0.dp) }
    val localDensity = LocalDensity.current

    // Keyed on currentPage, so this runs for the initial page 0 and again on every page change,
    // whether it comes from a swipe or a tab tap.
    LaunchedEffect(pagerState.currentPage) {
        onTabChanged(pagerState.currentPage)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(FunHouseColors.white),
        contentAlignment = Alignment.TopStart
    ) {

        // The effects inside each page are tied to that page's composition. The reported dwell
        // time is therefore how long the page stayed composed, which may differ from how long it
        // was actually on screen.
        HorizontalPager(state = pagerState) { index ->

            when (index) {
                0 -> {
                    // The key is a constant, so the start time is taken once each time the page
                    // enters composition and is not reset by recompositions.
                    DisposableEffect(true) {
                        val startTimestamp = System.currentTimeMillis()

                        onDispose {
                            // Elapsed milliseconds are the absolute difference between start and
                            // now, converted to Int. For example, a start at 1000 and a leave at
                            // 4500 report 3500.
                            onUserLeftListPage(
                                abs(startTimestamp - System.currentTimeMillis()).toInt(),
                                OrderType.ONLINE
                            )
                        }
                    }

                    // The top padding is the top bar padding plus the measured strip height, so
                    // the first rows are not hidden behind the overlaid tabs. The success and
                    // empty callbacks are wrapped to tag them ONLINE.
                    OnlineOrdersList(
                        uiState,
                        onlineOrders,
                        areAllOnlineOrdersDownloaded,
                        userName,
                        language = language, country = country,
                        PaddingValues(
                            top = LocalTopBarPadding.current + categoriesComponentHeight.value,
                        ),
                        onLastOrderReached,
                        onOnlineItemClicked,
                        onNeedAssistanceClicked,
                        onOnlineRetryPressed,
                        onCallButtonPressed,
                        onEmailUsPressed,
                        onWAButtonPressed,
                        onNoOrdersAvailable = {
                            onNoOrdersAvailable(OrderType.ONLINE)
                        },
                        onOrdersLoaded = {
                            onScreenOpened(OrderType.ONLINE)
                        }
                    )
                }

                1 -> {
                    DisposableEffect(true) {
                        val startTimestamp = System.currentTimeMillis()

                        onDispose {
                            onUserLeftListPage(
                                abs(startTimestamp - System.currentTimeMillis()).toInt(),
                                OrderType.IN_STORE
                            )

                        }
                    }

                    // This follows the same pattern as page 0, with the success and empty results
                    // tagged IN_STORE.
                    InStorePurchasedOrdersList(
                        uiState,
                        inStoreOrders,
                        areAllInStoreOrdersDownloaded,
                        userName,
                        language = language, country = country,
                        PaddingValues(
                            top = LocalTopBarPadding.current + categoriesComponentHeight.value,
                        ),
                        onInStoreItemClicked,
                        onNeedAssistanceClicked,
                        onCallButtonPressed,
                        onInStoreRetryPressed,
                        onEmailUsPressed,
                        onWAButtonPressed,
                        {
                            // This unnamed lambda fills the empty-orders slot and reports
                            // IN_STORE.
                            onNoOrdersAvailable(OrderType.IN_STORE)
                        },
                        onOrdersLoaded = {
                            onScreenOpened(OrderType.IN_STORE)
                        }

                    )

                }
            }

        }

        // It is drawn after the pager in the Box, so it sits on top of the pages at the top start.
        // Because selectedIndex follows currentPage, swiping also moves the highlighted tab.
        CategoriesComponent(
            selectedCategoryIndex = pagerState.currentPage,
            categories = listOf(
                getRemoteLocalized("my_orders_tab_online_orders"),
                getRemoteLocalized("my_orders_tab_in_store_purchases")
            ),
            onCategorySelected = { index ->
                coroutineScope.launch {
                    // animateScrollToPage suspends, so it runs in the remembered scope. The
                    // resulting page change then fires the onTabChanged effect above.
                    pagerState.animateScrollToPage(index)
                }
            },
            modifier = Modifier
                .padding(top = LocalTopBarPadding.current)
                .background(FunHouseColors.opacityWhite)
                .padding(horizontal = Dimension.M.value)
                .onGloballyPositioned {
                    // The layout height in pixels is converted to dp with the current density; for
                    // example, 144 px at density 3 becomes 48.dp. Writing the same value again
                    // does not trigger recomposition, because the state compares values
                    // structurally.
                    categoriesComponentHeight.value = with(localDensity) { it.size.height.toDp() }
                },
            isIndicatorFillMaxWidth = false,
            showFadingEdge = false
        )

    }

}
