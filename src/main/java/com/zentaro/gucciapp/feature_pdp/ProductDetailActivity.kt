/*
 * Hosts the product detail page for the style code passed in the launching intent. onCreate draws
 * edge to edge with transparent bars and sets Compose content. That content wires a hidden modal
 * sheet state into a bottom-sheet navigator, builds the nav controller on it and hosts the
 * destinations graph inside the sheet layout. The product detail destination is supplied by hand
 * so it gets the style code and a back action. With no style code, no screen content is drawn.
 */
package com.zentaro.gucciapp.feature_pdp

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.feature_pdp.ui.ProductDetailViewModel
import com.zentaro.gucciapp.feature_pdp.ui.screen.NavGraphs
import com.zentaro.gucciapp.feature_pdp.ui.screen.ProductDetailPageRoute
import com.zentaro.gucciapp.feature_pdp.ui.screen.destinations.ProductDetailPageRouteDestination
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.rememberAnimatedNavHostEngine
import com.ramcosta.composedestinations.manualcomposablecalls.composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailActivity : Hilt_ProductDetailActivity() {

    /**
     * Created on first access, which is inside setContent, and supplies the language flag for the
     * theme.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this).get(ProductDetailViewModel::class.java)
    }

    @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalAnimationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
        )

        // Read once in onCreate and captured by the content lambda.
        val styleCode = intent.extras?.getString("STYLE_CODE")

        setContent {
            // With skipHalfExpanded a sheet is either fully expanded or hidden.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true
            )

            // remember keeps one navigator across recompositions. The nav controller below and
            // ModalBottomSheetLayout must share this instance so bottom-sheet destinations appear
            // in that layout.
            val bottomSheetNavigator = androidx.compose.runtime.remember {
                BottomSheetNavigator(sheetState)
            }

            val navController = rememberNavController(bottomSheetNavigator)

            if (styleCode != null) {
                FunHouseTheme(viewModel.isChineseLanguage()) {
                    ModalBottomSheetLayout(bottomSheetNavigator) {

                        DestinationsNavHost(
                            navGraph = NavGraphs.root,
                            navController = navController,
                            engine = rememberAnimatedNavHostEngine(),
                            manualComposableCallsBuilder = {
                                composable(ProductDetailPageRouteDestination) {
                                    val navigator = destinationsNavigator
                                    ProductDetailPageRoute(
                                        navigator = navigator,
                                        styleCode = styleCode,
                                        navigateBack = {
                                            onBackPressed()
                                        })
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
