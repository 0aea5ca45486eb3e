/*
 * Renders the search filter sheet as a modal bottom sheet, with an optional sort selector, one row
 * per facet and a pinned Reset/Apply bar. The caller owns all state: facets, loading, product
 * count and sheet state come in as parameters, and every user action goes back out through a
 * callback. The sheet only opens or closes through the sheet state, because swipe gestures are
 * off.
 */
package com.zentaro.gucciapp.feature_search.ui.sort

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.tooling.preview.Preview

import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.ActionButton
import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.composeElements.components.FloatingRoundButton
import com.zentaro.gucciapp.composeElements.components.GucciCircularProgressIndicator
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_search.utils.isColourFacet
import com.zentaro.gucciapp.feature_search.utils.isSizeFacet

import search.data.model.Facet
import search.data.model.SelectedFacet
import search.data.model.SortType

@Composable
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
fun FilterBottomSheet(
    sheetState: ModalBottomSheetState,
    selectedSortType: SortType,
    facets: List<Facet> = emptyList(),
    isLoading: Boolean = false,
    showSortSelection: Boolean = false,
    numberOfProducts: Int = 0,
    onFacetPressed: (SelectedFacet) -> Unit = {},
    onDeselectAll: (Facet) -> Unit = {},
    onSortTypePressed: (SortType) -> Unit = {},
    onApplyPressed: () -> Unit = {},
    onResetPressed: () -> Unit = {},
    onClosePressed: () -> Unit = {},
    onFilterBottomSheetOpened: () -> Unit = {},
) {
    // Keyed on the sheet's settled value, so it runs again on every state change. The opened
    // callback fires each time the sheet settles at Expanded, including on every reopen and on
    // first composition if the sheet is already expanded.
    LaunchedEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Expanded)
            onFilterBottomSheetOpened()
    }

    // Number of selected values across all facets
    val filterAppliedSize = remember(facets) {
        // Only values whose selected is exactly true are counted, so null counts as unselected.
        // For example, facets with values [true, false] and [true, null] give 2.
        facets.flatMap { it.values }.count { it.selected == true }
    }

    // The content is empty, so this layout draws no screen of its own behind the sheet.
    ModalBottomSheetLayout(
        content = {},
        sheetState = sheetState,
        sheetGesturesEnabled = false,
        sheetContent = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .safeDrawingPadding(),
            ) {
                // The bottom padding leaves room for the last facet to scroll above the button
                // row, which is drawn over the list in the same Box.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentPadding = PaddingValues(top = Dimension.XL4.value, bottom = Dimension.XL6.value)
                ) {
                    // The sort selector is the first item when shown, above every facet.
                    if (showSortSelection) {
                        item {
                            SortTypeSelector(
                                selectedSortType = selectedSortType,
                                onSortTypeSelected = onSortTypePressed
                            )
                        }
                    }

                    // LazyColumn keys must be unique, so two facets with the same name are not
                    // allowed. The key also keeps each facet's item state tied to its name when
                    // the list changes.
                    items(
                        facets,
                        key = { it.name }
                    ) { facet ->
                        when {
                            // The colour check runs before the size check, so a facet that matches
                            // both is drawn as a colour grid. Any facet that matches neither gets
                            // the generic selector with a deselect-all action.
                            facet.isColourFacet() -> ColorGrid(facet, onFacetPressed)
                            facet.isSizeFacet() -> SizeGrid(facet, onFacetPressed)
                            else -> ProductFacetSelector(
                                facet = facet,
                                onOptionSelected = onFacetPressed,
                                onDeselectAll = { onDeselectAll(facet) }
                            )
                        }
                    }
                }
                // Drawn after the list, so this row sits on top of it. The 90% opaque white
                // background lets the content scrolling beneath show through faintly.
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(FunHouseColors.white.copy(alpha = 0.9f))
                        .padding(Dimension.M.value),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    val resetText = buildString {
                        append(getRemoteLocalized("product_filters_reset"))
                        // The count is added only when something is selected. For example, 2
                        // selected values give the reset label followed by " (2)", and 0 gives the
                        // bare label.
                        if (filterAppliedSize > 0) append(" ($filterAppliedSize)")
                    }

                    val applyText = buildString {
                        // For example, 12 products give the show label followed by " (12)". Zero
                        // or a negative count falls back to the apply label with no number.
                        if (numberOfProducts > 0) {
                            append(getRemoteLocalized("product_filters_show"))
                            append(" ($numberOfProducts)")
                        } else {
                            append(getRemoteLocalized("product_filters_apply"))
                        }
                    }

                    // The two equal weights split the row width in half. The end padding on the
                    // reset button makes the gap between the buttons.
                    ActionButton(
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(end = Dimension.L.value),
                        ctaStyle = CtaStyle.SECONDARY,
                        text = resetText,
                        onClick = { onResetPressed() }
                    )
                    ActionButton(
                        modifier = Modifier.weight(0.5f),
                        text = applyText,
                        onClick = { onApplyPressed() }
                    )
                }

                // Drawn after the list and the button row, this half-transparent white overlay
                // covers both with a centered progress indicator while loading.
                if (isLoading) {
                    Box(
                            Modifier
                                    .pointerInteropFilter { false }
                                .fillMaxSize()
                                .background(FunHouseColors.white.copy(alpha = 0.5f))
                    ) {
                        GucciCircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }

                // Drawn last in the Box, so the close button stays on top of the loading overlay
                // and can still be reached. It is the only way out of the sheet from inside it,
                // since gestures are disabled.
                FloatingRoundButton(
                        modifier = Modifier.padding(top = Dimension.M.value, end = Dimension.S.value).align(Alignment.TopEnd),
                        iconSize = Dimension.XL.value,
                        id = R.drawable.ic_black_close_button,
                        contentDescription = getRemoteLocalized("close_accessibility_label"),
                        onClick = { onClosePressed() }
                )
            }
        },
    )
}

@Composable
@Preview
@OptIn(ExperimentalMaterialApi::class)
private fun SearchScreenPreview() {
        // Renders the sheet with no facets and the sort selector shown. The product count of 5
        // makes the apply button read as the show label followed by " (5)".
        FunHouseTheme(false) {
                FilterBottomSheet(
                        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
                        selectedSortType = SortType.PRICE_ASCENDANT,
                        facets = emptyList(),
                        isLoading = false,
                        showSortSelection = true,
                        numberOfProducts = 5,
                        onFacetPressed = {},
                        onSortTypePressed = {},
                        onApplyPressed = {},
                        onResetPressed = {}
                )
        }
}
