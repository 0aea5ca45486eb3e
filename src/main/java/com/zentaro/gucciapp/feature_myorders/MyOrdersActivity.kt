/*
 * Hosts the My Orders feature: on creation it records a start time, configures analytics, sends an
 * entry event and starts loading the first pages of online and in-store orders before composing
 * any UI. One view model instance is passed to all three routes registered with the destinations
 * nav host, so the list and detail screens share the same loaded data. A top bar is laid over the
 * nav host, and its measured height is offered to the screens through LocalTopBarPadding. On
 * destroy, the time since creation is reported together with an exit event.
 */
package com.zentaro.gucciapp.feature_myorders

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.zentaro.gucciapp.composeElements.components.GucciTopBar
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.core_language.remoteLocalized
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEvent
import com.zentaro.gucciapp.feature_myorders.analytics.MyOrdersAnalyticsEventSource
import com.zentaro.gucciapp.feature_myorders.ui.screens.NavGraphs
import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.InStoreOrdersRouteDestination
import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.MyOrdersListRouteDestination
import com.zentaro.gucciapp.feature_myorders.ui.screens.destinations.OnlineOrdersRouteDestination
import com.zentaro.gucciapp.feature_myorders.ui.screens.list.MyOrdersListRoute
import com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.inStorePurchases.InStoreOrdersRoute
import com.zentaro.gucciapp.feature_myorders.ui.screens.orderDetails.onlineOrders.OnlineOrdersRoute
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

/**
 * The top bar padding offered to the screens, 0.dp when no provider is present.
 */
val LocalTopBarPadding: ProvidableCompositionLocal<Dp> = compositionLocalOf { 0.dp }

@AndroidEntryPoint
class MyOrdersActivity : Hilt_MyOrdersActivity() {
    /**
     * Written in onCreate and read in onDestroy to measure how long the activity lived, in
     * milliseconds.
     */
    private var startTs: Long = 0

    /**
     * Lazy, so the provider is only queried once the activity exists; ViewModelProvider(this)
     * keeps one instance per activity store across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[MyOrdersViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT))

        // A recreation after a configuration change keeps the saved start time and sends no second
        // entry event, since the user never left; the page loads are issued again.
        startTs = savedInstanceState?.getLong(START_TS_KEY) ?: System.currentTimeMillis()
        // Analytics are configured before the first sendAnalytics call below.
        viewModel.configureAnalytics()
        if (savedInstanceState == null) viewModel.sendAnalytics(MyOrdersAnalyticsEvent.MyOrderViewAction, MyOrdersAnalyticsEventSource.AccountPage)
        // Both lists start loading before setContent, so data may already be arriving when the
        // routes first compose.
        viewModel.loadOnlineOrdersNextPage()
        viewModel.loadInStoreOrdersNextPage()
        setContent {
            FunHouseTheme(isChineseLanguage = viewModel.isChineseLanguage) {
                Scaffold(containerColor = Color.Transparent) { _ ->
                    val density = LocalDensity.current
                    // Stays at 0.dp until the top bar is measured, so the screens get zero top
                    // padding on the first frame.
                    var topBarHeight by remember { mutableStateOf(0.dp) }

                    CompositionLocalProvider(
                        LocalTopBarPadding provides topBarHeight
                    ) {
                        // The manual composable calls hand every route the activity's own view
                        // model and navigator instead of letting each route obtain its own.
                        DestinationsNavHost(
                            navGraph = NavGraphs.root,
                            manualComposableCallsBuilder = {
                                composable(MyOrdersListRouteDestination) {
                                    MyOrdersListRoute(viewModel, destinationsNavigator)
                                }
                                composable(OnlineOrdersRouteDestination) {
                                    OnlineOrdersRoute(viewModel, destinationsNavigator)
                                }
                                composable(InStoreOrdersRouteDestination) {
                                    InStoreOrdersRoute(viewModel, destinationsNavigator)
                                }
                            }
                        )

                        // Emitted after the nav host in the same content, so it is placed over the
                        // screens rather than above them.
                        GucciTopBar(
                            modifier = Modifier
                                .testTag("my_orders_back_button")
                                .onSizeChanged { size ->
                                    // Expose the measured top bar height to the screens below it
                                    topBarHeight = with(density) { size.height.toDp() }
                                },
                            title = "my_orders_title".remoteLocalized(),
                            color = FunHouseColors.opacityWhite,
                            onClick = { onBackPressed() }
                        )
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(START_TS_KEY, startTs)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isChangingConfigurations) return

        // abs keeps the span non-negative if the clock moved backwards; for example, creation at
        // 1000 and destruction at 61000 gives 60000.
        val diff = abs(System.currentTimeMillis() - startTs)
        // The event takes an Int, so the Long span is narrowed here.
        val duration = diff.toInt()
        // The time spent is tagged with DetailView as its source, and the exit event follows
        // without a source argument.
        viewModel.sendAnalytics(MyOrdersAnalyticsEvent.UserLeftOrderModule(duration), MyOrdersAnalyticsEventSource.DetailView)
        viewModel.sendAnalytics(MyOrdersAnalyticsEvent.ExitOrderModuleAction)
    }

    private companion object {
        const val START_TS_KEY = "START_TS"
    }
}
