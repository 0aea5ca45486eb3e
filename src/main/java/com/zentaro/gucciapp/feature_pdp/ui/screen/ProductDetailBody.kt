/*
 * Renders the body of a product detail page as one lazy-list item, drawn from the loaded product,
 * or from a placeholder product while nothing is loaded. Top to bottom it shows an image page
 * indicator, variation tabs, title, price, style code, description, an optional size section, an
 * optional unavailability notice and an optional call-to-action block. User and visibility events
 * go out only through the callbacks. Measured layout goes back to the caller through
 * onBodySizeChanged and the sizeGlobalOffset holder. The CTA later reads that measured body
 * height.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.CustomPageIndicator
import com.zentaro.gucciapp.composeElements.components.CustomScrollableTabRow
import com.zentaro.gucciapp.composeElements.components.LoadingImage
import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.components.PrimaryIcon
import com.zentaro.gucciapp.composeElements.components.TextCTA
import com.zentaro.gucciapp.composeElements.components.onClick
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.bodyMedium
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_pdp.ui.components.customTabIndicator
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.PDPButtonType
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.ProductDetailPageConfiguration
import com.zentaro.pdp.data.model.ProductPageModel
import com.zentaro.pdp.data.model.VariantSizesModel
import com.zentaro.pdp.data.model.VariationModel
import com.zentaro.pdp.data.model.VariationsModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Emits the whole body as a single column. It reads from its parameters and uiState, and hands
 * every interaction to the callbacks. sizeGlobalOffset is a plain holder shared with the caller,
 * not observable state, so changing it does not by itself cause recomposition. showAlertDialog is
 * not read here.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun ProductDetailBody(
    columnHorizontalPadding: Dp,
    bodySize: IntSize,
    onBodySizeChanged: (IntSize) -> Unit,
    uiState: ProductDetailUiState,
    product: ProductPageModel?,
    variants: VariationsModel?,
    placeholderProduct: ProductPageModel,
    productConfiguration: ProductDetailPageConfiguration,
    variantSizes: VariantSizesModel?,
    onVariationsAppeared: (numberOfVariations: Int) -> Unit,
    onVariationSelected: (index: Int, styleCode: String, numberOfVariations: Int) -> Unit,
    sizeGlobalOffset: ValueHolder<Offset>,
    onSizesGuideAppeared: () -> Unit,
    onSizeGuidelineClicked: (url: String) -> Unit,
    onSizesAppeared: (numberOfVariants: Int) -> Unit,
    onSizePressed: (index: Int, numberOfVariants: Int) -> Unit,
    onCTAAppeared: (ctaType: PDPButtonType) -> Unit,
    scope: CoroutineScope,
    onCTAPressed: (ctaType: PDPButtonType) -> Unit,
    density: Density,
    screenHeight: Dp,
    listState: LazyListState,
    showAlertDialog: Boolean,
) {
    // Written by the sticky CTA when it becomes or stops being sticky, and read by its button at
    // click time.
    val isCtaSticky = remember { Ref.BooleanRef() }
    val bodySizeState = rememberUpdatedState(bodySize)
    Column(
        modifier = Modifier
            .padding(
                horizontal = columnHorizontalPadding,
                vertical = 0.dp)
            .onGloballyPositioned {
                // onGloballyPositioned also fires when the column only moves while scrolling,
                // so this report can repeat often. It matters only when the size actually
                // differs.
                onBodySizeChanged(it.size)
            }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(Dimension.L.value))
        // The page count is null until a product is loaded. The horizontal padding subtracts
        // the column's own padding so that the indicator's total inset equals Dimension.XL6.
        // For example, with a 16dp column padding and a 48dp XL6, the indicator gets 32dp
        // more, which puts it 48dp from each screen edge.
        CustomPageIndicator(
            pageCount = product?.images?.size,
            modifier = Modifier.padding(
                horizontal = Dimension.XL6.value - columnHorizontalPadding,
            ),
            currentPage = uiState.selectedPage,
        )
        // The variation tab row appears only when the variations list exists and is non-empty.
        // Its selected index comes from uiState, so a change in selection recomposes this row.
        variants?.variations?.let { variations ->
            val selectedVariantsIndex = uiState.selectedVariantsIndex
            if (variations.isNotEmpty()) {
                // The constant key makes this effect start once, when the list first enters
                // composition, and not again on recomposition, so the count is reported once.
                LaunchedEffect(key1 = true) {
                    onVariationsAppeared(variations.size)
                }
                // requiredWidth set to the screen width overrides the column's narrower
                // constraint. Compose then centres the oversized row, so it runs from screen
                // edge to screen edge in spite of the column padding.
                CustomScrollableTabRow(
                    selectedTabIndex = selectedVariantsIndex,
                    backgroundColor = FunHouseColors.white,
                    edgePadding = 0.dp,
                    modifier = Modifier
                        .requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
                        .padding(
                            start = Dimension.M.value,
                            top = Dimension.L.value
                        )
                        .semantics { testTagsAsResourceId = true }
                        .testTag("pdp_variation_element"),
                    indicator = { tabPositions ->
                        TabRowDefaults.Indicator(Modifier.customTabIndicator(tabPositions, selectedVariantsIndex))
                    },
                    tabs = {
                        variations.forEachIndexed { pos, variant ->
                            pdpSmallSizeButtonElement(variant) {
                                onVariationSelected(pos, variant.styleCode, variations.size)
                            }
                        }
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(Dimension.XL3.value))
        LoadingText(
            text = product?.name?.uppercase(),
            placeholderText = placeholderProduct.name.uppercase(),
            style = MaterialTheme.typography.h4.copy(
                color = FunHouseColors.black
            ),
            testTag = "pdp_title_lbl"
        )
        Spacer(modifier = Modifier.height(Dimension.S.value))
        // The text is null only while product is null. A loaded product without a formatted
        // price gets an empty string instead. The placeholder price is asserted non-null.
        LoadingText(
            text = product?.let {
                it.formattedPrice ?: ""
            },
            placeholderText = placeholderProduct.formattedPrice!!,
            style = MaterialTheme.typography.h4.copy(
                color = FunHouseColors.black
            ),
            testTag = "pdp_price_lbl"
        )
        Spacer(modifier = Modifier.height(Dimension.L.value))
        LoadingText(
            text = product?.let {
                // The loaded label uses the remote localized prefix, while the placeholder
                // uses a fixed "Style " prefix.
                getRemoteLocalized("pdp_style_description") + " " + it.styleCode
            },
            placeholderText = "Style ${placeholderProduct.styleCode}",
            style = bodyLight().copy(
                color = FunHouseColors.black
            ),
            testTag = "pdp_stylecode_lbl"
        )
        Spacer(modifier = Modifier.height(Dimension.L.value))
        LoadingText(
            text = product?.description,
            placeholderText = placeholderProduct.description,
            style = bodyLight().copy(
                color = FunHouseColors.black
            ),
            testTag = "pdp_description_lbl"
        )
        Spacer(modifier = Modifier.height(Dimension.XL3.value))
        // The whole size section, including the size tabs and the size guide link, is driven
        // by the configuration flag, not by whether variantSizes is present.
        if (productConfiguration.areSizesAvailable) {
            val selectedSizeIndex = uiState.selectedSizeIndex
            val sizes = variantSizes?.variants
            // productSize is null when no size index is selected or the sizes model is
            // missing. In that case the label below shows the localized title followed by a
            // trailing space.
            val productSize = selectedSizeIndex?.let {
                variantSizes?.variants?.get(it)
            }
            Row(
                modifier = Modifier.onGloballyPositioned {
                    // Remember where the size row sits so the screen can scroll back to it
                    if (!uiState.showSizeSnackBar)
                        // The offset is frozen while the size snackbar is showing, so the
                        // stored position keeps the value from before the snackbar appeared.
                        sizeGlobalOffset.value = it.positionInRoot()
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                val localizedSizeString = getRemoteLocalized("pdp_selected_size_title")
                LoadingText(
                    text = "$localizedSizeString ${productSize?.size ?: ""}",
                    placeholderText = localizedSizeString,
                    style = bodyMedium().copy(
                        color = FunHouseColors.black
                    )
                )
                if (productConfiguration.isSizeGuidelineAvailable) {
                    // Reports the size guide as shown once per entry into composition. If the
                    // flag turns false and then true again, it reports again.
                    LaunchedEffect(key1 = true) {
                        onSizesGuideAppeared()
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    PrimaryIcon(
                        resId = R.drawable.primary_icon_rules,
                        iconSize = IconDimension.M
                    )
                    Spacer(modifier = Modifier.width(Dimension.S.value))
                    TextCTA(
                        text = getRemoteLocalized("pdp_view_size_guide"),
                        onClick = {
                            uiState.productModel?.sizeGuideUrl?.let {
                                onSizeGuidelineClicked(it)
                            }
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.height(Dimension.L.value))
            // Uses the same edge-to-edge width as the variation row. It passes no top padding,
            // because the spacer above already separates it from the label row.
            CustomScrollableTabRow(
                selectedTabIndex = selectedSizeIndex,
                backgroundColor = FunHouseColors.white,
                edgePadding = 0.dp,
                modifier = Modifier
                    .requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
                    .padding(
                        start = Dimension.M.value
                    ),
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(Modifier.customTabIndicator(tabPositions, selectedSizeIndex))
                },
                tabs = {
                    ProductSizesContent(
                        sizes = sizes,
                        onSizesAppeared = onSizesAppeared,
                        onSizePressed = onSizePressed
                    )
                }
            )
            Spacer(modifier = Modifier.height(Dimension.XL2.value))
        }
        // The remembered state keeps the last non-null notice text. When unAvailableText
        // becomes null, AnimatedVisibility plays its exit animation and still shows that
        // previous text, instead of shrinking an empty row.
        val unAvailableText = remember {
            mutableStateOf("")
        }
        // Only a non-null value overwrites the stored text, so a null configuration leaves the
        // old text in place for the exit animation.
        if(productConfiguration.unAvailableText != null)
            setUnAvailableText(unAvailableText, productConfiguration.unAvailableText)
        AnimatedVisibility(
            visible = productConfiguration.unAvailableText != null
        ) {
            UnavailableTextContent(unAvailableText)
        }
        // The CTA fades in only once both uiState.productModel and a CTA configuration exist.
        // The placeholder phase therefore never shows it.
        AnimatedVisibility(
            visible = uiState.productModel != null && productConfiguration.ctaConfig != null,
            enter = fadeIn()
        ) {
            // The sticky CTA reads the body height measured last by the column's
            // onGloballyPositioned, so the first composition may see a height of zero until layout
            // has run.
            ProductDetailPageStickyCta(
                productConfiguration, onCTAAppeared, isCtaSticky, uiState, scope, onCTAPressed,
                density, screenHeight, listState, bodySizeState
            )(this)
        }
    }
}

private fun setUnAvailableText(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * One variation in the variation tab row: its image, tappable.
 */
@Composable
private fun pdpSmallSizeButtonElement(variant: VariationModel, onClick: () -> Unit) {
    LoadingImage(
        modifier = Modifier
            .padding(horizontal = Dimension.S.value, vertical = Dimension.M.value)
            .size(Dimension.XL3.value)
            .onClick(onClick),
        url = variant.imageUrl,
        contentDescription = variant.name
    )
}
