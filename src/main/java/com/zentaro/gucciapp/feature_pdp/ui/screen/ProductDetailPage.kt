/*
 * Renders a product detail screen as a lazy vertical list of header, body and footer, with a
 * floating close button and a size snack bar drawn on top of it. The page composable reads
 * product, variant and size data from the UI state and passes every user event upward through
 * callbacks instead of changing state itself. The measured body size and the picker offset are
 * remembered holders shared between the body item and the overlays, so the snack bar can be placed
 * relative to the picker. The suspend helper uses the measured body height to animate the list so
 * the body's lower edge, plus room for the snack bar, lines up with the bottom of the screen.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.google.accompanist.pager.rememberPagerState
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.components.getTopDp
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.utils.getScreenHeightDp
import com.zentaro.gucciapp.feature_pdp.data.models.placeholderModel
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.PDPButtonType
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.ProductDetailPageConfiguration
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.getProductConfiguration
import kotlinx.coroutines.delay

/**
 * Fixed key for the body item, so the lazy list keeps that item's identity across recompositions.
 */
private const val BODY_KEY = "BODY"
/**
 * Height set aside for the snack bar, used both to lift it above the picker and to add scroll room
 * below the body.
 */
private val snackBarHeight = Dimension.XL3.value

@Composable
fun ProductDetailPage(
    uiState: ProductDetailUiState,
    onCloseButtonPressed: () -> Unit,
    onPageChanged: (Int) -> Unit,
    onCTAPressed: (PDPButtonType) -> Unit,
    onCTAAppeared: (PDPButtonType) -> Unit,
    onImagePageViewLoaded: (Int) -> Unit,
    onSizesAppeared: (Int) -> Unit,
    onSizePressed: (Int, Int) -> Unit,
    onTimeAvailabilityAppeared: () -> Unit,
    onTimeAvailabilityExpanded: (Boolean) -> Unit,
    onSizeGuidelineClicked: (String) -> Unit,
    onVariationSelected: (Int, String, Int) -> Unit,
    onVariationsAppeared: (Int) -> Unit,
    onSizesGuideAppeared: () -> Unit
) {
    val placeHolderProductModel = placeholderModel
    val productModel = uiState.productModel
    val variantSizes = uiState.variantSizes
    val variants = uiState.variants
    val pagerState = rememberPagerState()
    val productConfiguration: ProductDetailPageConfiguration = getProductConfiguration(uiState)
    var showAlertDialog = remember { false }
    // Keyed on the pager state, so collection restarts only if that state object changes;
    // snapshotFlow emits the current page, including the first one, and again on every page
    // change, reporting each to onPageChanged.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            onPageChanged(it)
        }
    }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Starts at zero and is replaced through onBodySizeChanged; being snapshot state, each new
    // size recomposes readers such as the body item.
    var bodySize by remember { mutableStateOf(IntSize.Zero) }
    val screenHeight = getScreenHeightDp()
    val density = LocalDensity.current
    // One holder instance goes to the body and is also read by the snack bar below, so both work
    // from the same offset.
    var pickerOffset = remember { ValueHolder(Offset.Zero) }

    // Scrolling by the user is turned off while the state is loading.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(FunHouseColors.white),
        state = listState,
        contentPadding = PaddingValues(top = WindowInsets.statusBars.getTopDp()),
        userScrollEnabled = !uiState.isLoading
    ) {

        item {
            ProductDetailHeader(
                pagerState = pagerState,
                state = uiState,
                productModel = productModel,
                onImagePageViewLoaded = onImagePageViewLoaded
            )
        }

        // Defined inside the list content so the body and footer items share the same padding.
        val bodyPadding = Dimension.M.value

        item(key = BODY_KEY) {
            ProductDetailBody(
                bodySize = bodySize,
                onBodySizeChanged = { bodySize = it },
                uiState = uiState,
                product = productModel,
                variants = variants,
                placeholderProduct = placeHolderProductModel,
                productConfiguration = productConfiguration,
                variantSizes = variantSizes,
                onVariationsAppeared = onVariationsAppeared,
                onVariationSelected = onVariationSelected,
                sizeGlobalOffset = pickerOffset,
                onSizesGuideAppeared = onSizesGuideAppeared,
                onSizeGuidelineClicked = onSizeGuidelineClicked,
                onSizesAppeared = onSizesAppeared,
                onSizePressed = onSizePressed,
                onCTAPressed = onCTAPressed,
                onCTAAppeared = onCTAAppeared,
                listState = listState,
                density = density,
                screenHeight = screenHeight,
                scope = coroutineScope,
                showAlertDialog = showAlertDialog,
                columnHorizontalPadding = bodyPadding
            )
        }

        item {
            ProductDetailFooter(
                uiState = uiState,
                productConfiguration = productConfiguration,
                columnHorizontalPadding = bodyPadding,
                onTimeAvailabilityAppeared = onTimeAvailabilityAppeared,
                onTimeAvailabilityExpanded = onTimeAvailabilityExpanded,
                onCTAPressed = onCTAPressed,
                onCTAAppeared = onCTAAppeared
            )
        }
    }

    // Composed after the list so it draws above it; CenterEnd places the close button at the right
    // edge below the status bar.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = WindowInsets.statusBars.getTopDp()
            ),
        contentAlignment = Alignment.CenterEnd
    ) {

        FloatingRoundButton(
            modifier = Modifier.padding(top = Dimension.M.value, end = Dimension.S.value),
            iconSize = Dimension.XL.value,
            id = R.drawable.ic_gray_alpha_close_button,
            onClick = onCloseButtonPressed
        )
    }

    // Last full-size layer, so the snack bar draws above both the list and the close button.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        NoSizeSelectedSnackBar(
            visible = uiState.showSizeSnackBar,
            offsetY = pickerOffset.value.y
        )
    }
}

@Composable
private fun NoSizeSelectedSnackBar(
    visible: Boolean,
    offsetY: Float
) {
    // Converts the pixel offset to dp so the dp dimensions below can be subtracted from it.
    val offsetDp = with(LocalDensity.current) { offsetY.toDp() }
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .fillMaxWidth()
            .offset {
                // Places the snack bar's top so that its bottom sits Dimension.S above the offset;
                // for example, an offset of 800 px at density 2 becomes 400 dp, then y is 400 dp
                // minus the snack bar height and Dimension.S, converted back to pixels.
                IntOffset(
                    x = 0,
                    y = (offsetDp - snackBarHeight - Dimension.S.value).roundToPx()
                )
            },
        enter = scaleIn(),
        exit = scaleOut()
    ) {
        NoSizeSelectedSnackBarContent()
    }
}

internal suspend fun scrollToCTA(
    density: Density,
    screenHeight: Dp,
    bodySize: IntSize,
    listState: LazyListState,
    uiState: ProductDetailUiState
) {
    // Each dimension is converted to pixels and truncated on its own before the two are added.
    val showSnackBarOffsetPx =
        density.run { snackBarHeight.toPx().toInt() + Dimension.XL2.value.toPx().toInt() }
    // Extra room is added only while the snack bar is hidden, leaving space for it to appear below
    // the body.
    val offsetHeight = bodySize.height + if (!uiState.showSizeSnackBar) {
        showSnackBarOffsetPx
    } else {
        0
    }
    val screenHeightPx = density.run { screenHeight.toPx() }.toInt()
    delay(100)
    // After a 100 ms pause, scrolls to the body with its top offsetHeight minus screen height
    // pixels above the viewport; for example, a 2000 px body plus 300 px of room on a 1600 px
    // screen gives an offset of 700, which puts the body's bottom at 1300 px and leaves 300 px
    // below it.
    listState.animateScrollToItem(
        index = 1, // Body
        scrollOffset = offsetHeight - screenHeightPx
    )
}
