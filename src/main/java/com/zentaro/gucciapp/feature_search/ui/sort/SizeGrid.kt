/*
 * Renders a search facet's values as an expandable grid of tappable size boxes and reports taps to
 * the caller. SizeGrid wraps a FlowRow in GenericExpandableItem with FacetTitle as the header and
 * draws one SizeGridItem per facet value. Each tap becomes a SelectedFacet built from the facet
 * and the item's position. SizeGridItem reads the value's selected flag to swap black and white
 * between fill and text.
 */
package com.zentaro.gucciapp.feature_search.ui.sort

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.GenericExpandableItem
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.feature_search.ui.components.FacetTitle

import java.util.Locale

import search.data.model.Facet
import search.data.model.FacetType
import search.data.model.FacetValue
import search.data.model.SelectedFacet

/**
 * Outer padding is M on start, top and end but only XS at the bottom, and the FlowRow adds S below
 * the items.
 */
@Composable
@OptIn(ExperimentalLayoutApi::class)
fun SizeGrid(
    facet: Facet,
    onOptionSelected: (SelectedFacet) -> Unit,
    modifier: Modifier = Modifier
) = GenericExpandableItem(
    modifier = modifier.padding(
        start = Dimension.M.value,
        top = Dimension.M.value,
        end = Dimension.M.value,
        bottom = Dimension.XS.value
    ),
    title = { FacetTitle(facet) }
) {
    FlowRow(
        modifier = Modifier.padding(bottom = Dimension.S.value)
    ) {
        // forEachIndexed supplies the position passed to SelectedFacet.fromFacet, so the order of
        // facet.values decides which selection is reported; for example, tapping "S" in the
        // preview passes index 4.
        facet.values.forEachIndexed { index, facetValue ->
            // The clicked value is ignored; the selection is built from the facet and the item's index.
            val onClick = remember(onOptionSelected, facet, index) {
                { _: FacetValue ->
                    onOptionSelected(SelectedFacet.fromFacet(facet, index))
                }
            }
            // The remembered lambda is keyed on onOptionSelected, facet and index, so
            // recompositions with the same inputs hand the item the same callback instance.
            SizeGridItem(facetValue, onClick)
        }
    }
}

@Composable
private fun SizeGridItem(value: FacetValue, onOptionSelected: (FacetValue) -> Unit) {
    // A null selected flag is drawn as unselected.
    val selected = value.selected ?: false
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Padding comes before size, so the S gap sits outside the bordered, clickable box and
        // spaces neighbouring items apart.
        Box(
            modifier = Modifier
                .padding(Dimension.S.value)
                .size(
                    width = Dimension.XL5.value,
                    height = Dimension.XL.value
                )
                .border(
                    width = 1.dp,
                    shape = RoundedCornerShape(2.dp),
                    color = Color.Black
                )
                .clickable { onOptionSelected(value) }
                .background(
                    if (selected) {
                        // Fill and text colours are inverse pairs, so the label stays readable in
                        // both states.
                        FunHouseColors.black
                    } else {
                        FunHouseColors.white
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // Locale.ROOT keeps uppercasing independent of the device locale, so "xl" always shows
            // as "XL".
            Text(
                text = value.value.uppercase(Locale.ROOT),
                style = MaterialTheme.typography.h6.copy(
                    color = if (selected) {
                        FunHouseColors.white
                    } else {
                        FunHouseColors.black
                    }
                )
            )
        }
    }
}

@Composable
@Preview
private fun SizeGridPreview() {
    // Numeric and letter sizes are mixed so the FlowRow visibly wraps.
    val size = Facet(
        name = "size",
        type = FacetType.MULTI_SELECT,
        values = listOf(
            FacetValue("60", 148, false),
            FacetValue("65", 109, false),
            FacetValue("70", 74, false),
            FacetValue("75", 51, false),
            FacetValue("S", 45, false),
            FacetValue("M", 45, false),
            FacetValue("L", 41, false),
            FacetValue("XL", 38, false)
        )
    )
    // onOptionSelected is a no-op, so taps in the preview change nothing.
    SizeGrid(
        facet = size,
        onOptionSelected = {}
    )
}
