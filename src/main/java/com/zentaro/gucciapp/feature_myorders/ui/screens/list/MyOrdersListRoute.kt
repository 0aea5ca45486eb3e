/*
 * Connects the orders list screen to MyOrdersViewModel. It reads the model's state and settings,
 * builds callbacks that turn UI events into view-model calls, analytics events and navigation, and
 * passes all of them to MyOrdersListScreen. When an item is tapped, the model's selection moves to
 * that index first, analytics is sent next, and navigation to the detail route happens last.
 */
package com.zentaro.gucciapp.feature_myorders.ui.screens.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.zentaro.gucciapp.feature_myorders.MyOrdersViewModel
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.ContactUsLinkAction
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.EmptyProductListView
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.ProductsListView
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.TabSelectedProductListView
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.UserLeftProductList
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent.ViewProductAction
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEventSource.DetailView
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEventSource.ProductsList
import com.zentaro.gucciapp.feature_myorders.getAnalyticKey
import com.zentaro.gucciapp.feature_myorders.ui.models.OrderType
import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.InStoreOrdersRouteDestination
import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.OnlineOrdersRouteDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.annotation.RootNavGraph
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@RootNavGraph(start = true)
@Destination
@Composable
internal fun MyOrdersListRoute(
    model: MyOrdersViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    val context = LocalContext.current
    // collectAsState recomposes this function on each emission of uiState, so the two order lists
    // below and every callback built from them reflect the latest state.
    val uiStateListOrders by model.uiState.collectAsState()
    val onlineOrders = uiStateListOrders.onlineOrders
    val inStoreOrders = uiStateListOrders.inStoreOrders
    val userName = model.getUserName()
    val areAllOrdersDownloaded = model.areAllOrdersDownloaded

    // Both results are passed through unchanged as openEmailApp and onWhatsappReadMoreClick.
    val emailAction = model.getOnEmailUsPressedIfAvailable(navigator)
    val openWAAction = model.getOpenWAFunctionIfAvailable(context)
    val retryOnline = model::retryOnline
    val retryInStore = model::retryInStore
    val supportedLanguage = model.getLanguage()
    val supportedCountry = model.getCountry()
    val loadNextPage = { model.loadOnlineOrdersNextPage() }

    // Does nothing when onlineOrders is null. Otherwise the model's online selection moves to the
    // tapped index before the analytics event and navigation.
    val onItemClickOnline: (Int) -> Unit = { index ->
        onlineOrders?.get(index)?.let { item ->
            model.moveOnlineOrdersToIndex(index)
            val sku = item.sku
            val analyticKey = OrderType.ONLINE.getAnalyticKey()
            model.sendAnalytics(ViewProductAction(index, sku, analyticKey), ProductsList)
            navigator.navigate(OnlineOrdersRouteDestination)
        }
    }
    val onItemClickInStore: (Int) -> Unit = { index ->
        inStoreOrders?.get(index)?.let { item ->
            model.moveInStoreOrdersToIndex(index)
            val styleCode = item.styleCode
            val analyticKey = OrderType.IN_STORE.getAnalyticKey()
            model.sendAnalytics(ViewProductAction(index, styleCode, analyticKey), ProductsList)
            // Only the in-store path marks its info as set, and it does so before navigating to
            // InStoreOrdersRouteDestination.
            model.setInStoreInfoAsSet()
            navigator.navigate(InStoreOrdersRouteDestination)
        }
    }

    // Reports how many items the filled tab holds, tagged with DetailView as the source. For
    // example, three online orders send ProductsListView with totalProductCount 3. Nothing is sent while
    // that tab's list is null.
    val onTabsFilled: (OrderType) -> Unit = { orderType ->
        when(orderType){
            OrderType.ONLINE -> {
                onlineOrders?.let { model.sendAnalytics(
                    ProductsListView(orderType = orderType.getAnalyticKey(), totalProductCount = it.size), DetailView ) }
            }
            OrderType.IN_STORE -> {
                inStoreOrders?.let {  model.sendAnalytics(
                    ProductsListView(orderType = orderType.getAnalyticKey(), totalProductCount = it.size), DetailView) }
            }
        }

    }

    // Sends the index the user had reached, together with the tab's analytic key.
    val onUserLeftListScreen: (Int, OrderType) -> Unit = { index, orderType ->
        model.sendAnalytics(UserLeftProductList(index, orderType = orderType.getAnalyticKey()), ProductsList)
    }

    // The ContactUsLinkAction event is sent before the contact page is opened.
    val onGoToHelpTapped = {
        model.sendAnalytics(ContactUsLinkAction(), DetailView)
        model.openContactUsWebPage(context)
    }
    val onCallCsTapped = {
        model.callSupport(context)
    }
    val onEmptyListView: (OrderType) -> Unit = { orderType ->
        model.sendAnalytics(EmptyProductListView(orderType.getAnalyticKey()), ProductsList)
    }

    // Tab index 0 maps to ONLINE and any other index maps to IN_STORE, so index 1 sends the
    // in-store key. Unlike the other events, this one is sent without a source argument.
    val onTabSelected: (Int) -> Unit = { index ->
        val orderType = if(index == 0) OrderType.ONLINE else OrderType.IN_STORE
        model.sendAnalytics(TabSelectedProductListView(orderType.getAnalyticKey()))
    }

    // areAllInStoreOrdersDownloaded is always passed as true. Pagination is driven only through onLastOrderReached
    // and areAllOrdersDownloaded.
    MyOrdersListScreen(
        uiState = uiStateListOrders,
        userName = userName,
        language = supportedLanguage,
        country = supportedCountry,
        areAllOnlineOrdersDownloaded = areAllOrdersDownloaded,
        areAllInStoreOrdersDownloaded = true,
        onLastOrderReached = loadNextPage,
        onOnlineItemClicked = onItemClickOnline,
        onInStoreItemClicked = onItemClickInStore,
        onOnlineRetryPressed = retryOnline,
        onInStoreRetryPressed = retryInStore,
        onScreenOpened = onTabsFilled,
        onUserLeftListPage = onUserLeftListScreen,
        onNeedAssistanceClicked = onGoToHelpTapped,
        onCallButtonPressed = onCallCsTapped,
        onEmailUsPressed = emailAction,
        onWAButtonPressed = openWAAction,
        onNoOrdersAvailable = onEmptyListView,
        onTabChanged = onTabSelected
    )
}
