/*
 * Renders the body of a product detail page as one lazy-list item, drawn from the loaded product,
 * or from a placeholder product while nothing is loaded. Top to bottom it shows an image page
 * indicator, variation tabs, title, price, style code, description, an optional size section, an
 * optional unavailability notice and an optional call-to-action block. User and visibility events
 * go out only through the constructor callbacks. Measured layout goes back to the caller through
 * the shared bodySize state and the sizeGlobalOffset reference. The CTA later reads that measured
 * body height.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.components.PrimaryIcon
import com.zentaro.gucciapp.composeElements.components.TextCTA
import com.zentaro.gucciapp.composeElements.theme.ComponentTypography
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.bodyMedium
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.PDPButtonType
import com.zentaro.gucciapp.feature_pdp.ui.screen.configuration.ProductDetailPageConfiguration
import com.zentaro.pdp.data.model.ProductPageModel
import com.zentaro.pdp.data.model.VariantSizesModel
import com.zentaro.pdp.data.model.VariationsModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Holds every input for one render of the page body, and its invoke method emits the composable
 * tree. bodySize, sizeGlobalOffset and isCtaSticky are owned by the caller. Writes made here to
 * bodySize and sizeGlobalOffset are visible there, and isCtaSticky is only read. Ref.BooleanRef
 * and Ref.ObjectRef are plain holders and are not observable state, so changing them does not by
 * itself cause recomposition.
 */
internal class ProductDetailPageItemContent(
    private val columnHorizontalPadding: Dp,
    private val bodySize: MutableState<IntSize>,
    private val uiState: ProductDetailUiState,
    private val product: ProductPageModel?,
    private val variants: VariationsModel?,
    private val placeholderProduct: ProductPageModel,
    private val productConfiguration: ProductDetailPageConfiguration,
    private val variantSizes: VariantSizesModel?,
    private val onVariationsAppeared: (objectId: Int) -> Unit,
    private val onVariationSelected: (objectId: Int, variationId: String, index: Int) -> Unit,
    private val sizeGlobalOffset: Ref.ObjectRef<ValueHolder<Offset>>,
    private val onSizesGuideAppeared: () -> Unit,
    private val onSizeGuidelineClicked: (url: String) -> Unit,
    private val onSizesAppeared: (objectId: Int) -> Unit,
    private val onSizePressed: (objectId: Int, index: Int) -> Unit,
    private val onCTAAppeared: (ctaType: PDPButtonType) -> Unit,
    private val isCtaSticky: Ref.BooleanRef,
    private val scope: CoroutineScope,
    private val onCTAPressed: (ctaType: PDPButtonType) -> Unit,
    private val density: Density,
    private val screenHeight: Dp,
    private val listState: LazyListState
) {
    private fun setProductDetailBodySize(
        state: MutableState<IntSize>,
        value: IntSize,
    ) {
        // Runs on every layout pass that changes the column's size or position. Because the value
        // goes into a MutableState, any composition reading bodySize.value is recomposed,
        // including the CTA block below.
        state.value = value
    }
    private fun getUnAvailableText(
        state: MutableState<String>,
    ): String = state.value
    private fun setUnAvailableText(state: MutableState<String>, value: String) {
        state.value = value
    }
    /**
     * Emits the whole body as a single column. It reads from the constructor fields and uiState,
     * and hands every interaction to the callbacks.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = columnHorizontalPadding,
                    vertical = 0.dp)
                .onGloballyPositioned {
                    // onGloballyPositioned also fires when the column only moves while scrolling,
                    // so this write can repeat often. It matters only when the size actually
                    // differs.
                    setProductDetailBodySize(bodySize, it.size)
                }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Spacer(modifier = Modifier.height(Dimension.L.value))
            // The page count is null until a product is loaded. The horizontal padding subtracts
            // the column's own padding so that the indicator's total inset equals Dimension.XL6.
            // For example, with a 16dp column padding and a 48dp XL6, the indicator gets 32dp
            // more, which puts it 48dp from each screen edge.
            CustomPageIndicator(
                images = product?.images?.size,
                modifier = Modifier.padding(
                    horizontal = Dimension.XL6.value - columnHorizontalPadding,
                ),
                displayIndex = uiState.selectedPage,
            )
            // The variation tab row appears only when the variations list exists and is non-empty.
            // Its selected index comes from uiState, so a change in selection recomposes this row.
            variants?.variations?.let { variations ->
                val selectedVariantsIndex = uiState.selectedVariantsIndex
                if (variations.isNotEmpty()) {
                    // The constant key makes this effect start once, when the list first enters
                    // composition, and not again on recomposition. It therefore captures
                    // selectedVariantsIndex and variations as they were at that first composition.
                    LaunchedEffect(key1 = true) {
                        variationsSelectionEffect(
                            onVariationsAppeared = onVariationsAppeared,
                            variations = variations,
                            onVariationSelected = onVariationSelected,
                            selectedVariantsIndex = selectedVariantsIndex,
                            variants = variants
                        )
                    }
                    // requiredWidth set to the screen width overrides the column's narrower
                    // constraint. Compose then centres the oversized row, so it runs from screen
                    // edge to screen edge in spite of the column padding.
                    CustomScrollableTabRow(
                        selectedTabIndex = selectedVariantsIndex,
                        tabs = @Composable {},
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
                        tabContent = { pos ->
                            TabComponent(isSelected = pos == selectedVariantsIndex)
                        },
                        tabItems = {
                            variations.forEachIndexed { pos, variant ->
                                pdpSmallSizeButtonElement(pos, variant, onVariationSelected)
                            }
                        }
                    )
                }
            }
            Spacer(modifier = Modifier.height(Dimension.XL3.value))
            LoadingText(
                text = product?.name?.uppercase(),
                placeholder = placeholderProduct.name.uppercase(),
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
                placeholder = placeholderProduct.formattedPrice!!,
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
                placeholder = "Style ${placeholderProduct.styleCode}",
                style = bodyLight().copy(
                    color = FunHouseColors.black
                ),
                testTag = "pdp_stylecode_lbl"
            )
            Spacer(modifier = Modifier.height(Dimension.L.value))
            LoadingText(
                text = product?.description,
                placeholder = placeholderProduct.description,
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
                            sizeGlobalOffset.element.value = it.positionInRoot()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val localizedSizeString = getRemoteLocalized("pdp_selected_size_title")
                    LoadingText(
                        text = "$localizedSizeString ${productSize?.size ?: ""}",
                        placeholder = localizedSizeString,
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
                            onCTAPressed = {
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
                    tabs = {},
                    backgroundColor = FunHouseColors.white,
                    edgePadding = 0.dp,
                    modifier = Modifier
                        .requiredWidth(LocalConfiguration.current.screenWidthDp.dp)
                        .padding(
                            start = Dimension.M.value
                        ),
                    tabContent = { pos ->
                        TabComponent(isSelected = pos == selectedSizeIndex)
                    },
                    tabItems = {
                        sizes?.forEachIndexed { pos, size ->
                            pdpSmallSizeButtonElement(
                                pos = pos,
                                size = size,
                                onSizeAppeared = onSizesAppeared,
                                onSizeSelected = onSizePressed
                            )
                        }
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
                // The row keeps a minimum height of twice Dimension.XL3, even when the text is a
                // single short line.
                Row(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxWidth()
                        .padding(horizontal = Dimension.M.value)
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .heightIn(min = Dimension.XL3.value * 2),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = getUnAvailableText(unAvailableText),
                        style = ComponentTypography.styleAlertNornal,
                        color = FunHouseColors.black.copy(alpha = 0.64f)
                    )
                }
            }
            // The CTA fades in only once both uiState.productModel and a CTA configuration exist.
            // The placeholder phase therefore never shows it.
            AnimatedVisibility(
                visible = uiState.productModel != null && productConfiguration.ctaConfig != null,
                enter = fadeIn()
            ) {
                // isSticky is read from the reference at composition time, so a later change takes
                // effect only on the next recomposition. The list state is passed through a
                // lambda, and the body height is the value last measured by the column's
                // onGloballyPositioned. Because of that, the first composition may see a height of
                // zero until layout has run. A null isProductAdded is treated as false.
                productConfiguration.ctaConfig?.Compose(
                    modifier = Modifier.padding(
                        horizontal = Dimension.M.value
                    ),
                    onCTAAppeared = onCTAAppeared,
                    isSticky = isCtaSticky.element,
                    scope = scope,
                    onCTAPressed = onCTAPressed,
                    minimumCTAHeight = CTAHeightHelper(
                        screenHeight = screenHeight,
                        listState = {
                            listState
                        },
                        density = density,
                        bodyHeight = bodySize.value.height
                    ),
                    productId = uiState.productModel?.objectId,
                    cartSummary = uiState.isCartMinimized,
                    isProductAdded = uiState.isProductAdded == true
                )
            }
        }
    }
}
