package com.zentaro.gucciapp.feature_myorders

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import com.zentaro.KoinFactory
import com.zentaro.core_remoteconfig.g9.G9EnquiresEnabled
import com.zentaro.gucciapp.ScreenTest
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsManager
import com.zentaro.gucciapp.feature_myorders.data.localstorage.MyOrderLocalStorage
import com.zentaro.gucciapp.feature_myorders.notifications.DeliveryNotificationsManager
import com.zentaro.gucciapp.feature_myorders.ui.screens.NavGraphs
import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.MyOrdersListRouteDestination
import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.OnlineOrdersRouteDestination
import com.zentaro.gucciapp.feature_myorders.ui.screens.list.MyOrdersListRoute
import com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders.OnlineOrdersRoute
import kotlinx.coroutines.Dispatchers
import org.junit.Test
import org.robolectric.annotation.Config

// tall enough for the whole order detail to be composed
@Config(qualifiers = "h3000dp")
class MyOrdersTest : ScreenTest() {

    private fun order(details: String) = """{"id":"IT1","creationTime":"2025-11-03T10:15:00Z","total":{"total":10.0,"currency":"EUR"},
        "items":[{"id":"1","style":"S1","quantity":1.0,"description":"Bamboo bag","imageUrl":null,"orderType":"STANDARD",
        "deliveryStatus":{"status":"SHIPPED","promisedDate":"2025-11-09","details":[$details]}}]}"""

    @Test
    fun ordersListThenAnOrdersDetail() {
        val api = "/public-api.orders.example/prd-order-api/v1"
        reply("$api/orders", """{"page":0,"size":25,"total":1,"hasNext":false,"data":[${order("")}]}""")
        reply("$api/order/IT1", order("""{"status":"SHIPPED","carrierCode":"DHL","trackingNumber":"JD0001","quantity":1.0}"""))
        // as MyOrdersViewModel_Factory builds it, with the activity's first loads
        val model = MyOrdersViewModel_Factory.newInstance(
            OnlineOrdersPaginator(KoinFactory.get(), KoinFactory.get(), "IT", "en"),
            InStoreOrdersPaginator(KoinFactory.get(), KoinFactory.get(), "IT", "en"),
            KoinFactory.get(), MyOrdersAnalyticsManager(context), KoinFactory.get(), DeliveryNotificationsManager(context),
            G9EnquiresEnabled(FirebaseRemoteConfig.getInstance(), context), mediator, MyOrderLocalStorage(localStorage),
            Dispatchers.IO, Dispatchers.Main, "IT", "en"
        )
        model.loadOnlineOrdersNextPage()
        compose.setContent {
            FunHouseTheme(false) {
                DestinationsNavHost(navGraph = NavGraphs.root, manualComposableCallsBuilder = {
                    composable(MyOrdersListRouteDestination) { MyOrdersListRoute(model, destinationsNavigator) }
                    composable(OnlineOrdersRouteDestination) { OnlineOrdersRoute(model, destinationsNavigator) }
                })
            }
        }

        waitForText("Bamboo bag")
        compose.onNodeWithText("Bamboo bag").performClick()
        // the detail's carrier and tracking number come only with the order's own request
        waitForText("DHL", substring = true)
        compose.onNodeWithText("JD0001", substring = true).assertExists()
    }
}
