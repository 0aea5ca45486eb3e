/*
 * Renders a color facet as an expandable, wrapping grid of color swatches with uppercase labels,
 * and reports taps as facet selections. ColorGrid walks the facet's values and turns each encoded
 * value into a ColorItem through facetValueToColorGridItem, skipping any value that does not
 * parse. Each swatch is drawn by ColorGridItem, and a tap builds a SelectedFacet from the facet
 * and the value's position in facet.values. No selection state is kept here: the selected border
 * comes from the facet's own values, so a tap shows up only once the caller passes in an updated
 * facet.
 */
package com.zentaro.gucciapp.feature_search.ui.sort

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.components.GenericExpandableItem
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.utils.parse
import com.zentaro.gucciapp.feature_search.ui.components.FacetTitle

import java.util.Locale

import search.data.model.Facet
import search.data.model.FacetType
import search.data.model.FacetValue
import search.data.model.SelectedFacet

@Composable
@OptIn(ExperimentalLayoutApi::class)
fun ColorGrid(
    facet: Facet,
    onOptionSelected: (SelectedFacet) -> Unit
) {
    GenericExpandableItem(
        Modifier
            .padding(
                start = Dimension.M.value,
                top = Dimension.M.value,
                end = Dimension.M.value,
                bottom = Dimension.XS.value
            ),
        title = {
            FacetTitle(facet)
        },
        content = {
            FlowRow(
                modifier = Modifier
                    .padding(bottom = Dimension.S.value)
            ) {
                // The index is the position in facet.values before any filtering, so if entry 1
                // fails to parse, entry 2 still reports index 2 and stays aligned with the facet.
                facet.values.forEachIndexed { index, facetValue ->
                    val colorGridItem = facetValueToColorGridItem(facetValue)
                    if (colorGridItem != null) {
                        // The ColorItem handed to this lambda is ignored, because the selection is
                        // identified only by the facet and the captured index.
                        val onItemClick: (ColorItem) -> Unit = {
                            onOptionSelected(
                                SelectedFacet.fromFacet(facet, index)
                            )
                        }
                        ColorGridItem(colorGridItem, onItemClick)
                    }
                }
            }
        }
    )
}

@Composable
fun ColorGridItem(
    colorItem: ColorItem,
    onItemClick: (ColorItem) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The outer square holds the selection border, and because the padding comes before the
        // border, the border is inset by S inside the XL5 square. An unselected item gets a
        // transparent border rather than none, so the drawing is the same in both states.
        Box(
            modifier = Modifier
                .size(Dimension.XL5.value, Dimension.XL5.value)
                .padding(Dimension.S.value)
                .border(
                    width = 1.dp,
                    color = if (colorItem.isSelected) {
                        Color.Black
                    } else {
                        Color.Transparent
                    },
                    shape = RoundedCornerShape(2.dp)
                )
                .clickable { onItemClick(colorItem) },
            contentAlignment = Alignment.TopStart
        ) {
            // The inner swatch is padded by S again, so the fill sits inside the selection border
            // and leaves a gap between them.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .width(Dimension.XL3.value)
                    .height(Dimension.XL3.value)
                    .padding(Dimension.S.value)
                    .background(colorItem.color)
                    .border(
                        width = 1.dp,
                        color = if (colorItem.color == Color.White) {
                            Color.Black
                        } else {
                            Color.Transparent
                        }
                    )
            )
        }
        // Uppercasing with Locale.ROOT gives the same result on every device locale. Because the
        // label width matches the swatch square, long names wrap onto two lines and are then cut
        // off with an ellipsis.
        Text(
            text = colorItem.name.uppercase(Locale.ROOT),
            modifier = Modifier
                .width(Dimension.XL5.value),
            style = MaterialTheme.typography.h6.copy(
                color = FunHouseColors.black,
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

// Facet values are encoded as "name|color", where the color is "n/a" when there is none.
private fun facetValueToColorGridItem(facetValue: FacetValue): ColorItem? {
    // "Nero|#000000" splits into ["Nero", "#000000"]. A value with no "|" gives one part, and one
    // with two "|" gives three parts; both fail the size check and return null.
    val splitValue = facetValue.value.split("|")
    if (splitValue.size == 2) {
        val name = splitValue[0]
        // "n/a" becomes a transparent swatch, which shows an empty square above its label instead
        // of dropping the entry.
        val color = if (splitValue[1] != "n/a") {
            Color.parse(splitValue[1])
        } else {
            Color.Transparent
        }
        // A null color means Color.parse could not read the text, so the entry is dropped from the
        // grid.
        if (color != null) {
            return ColorItem(
                name = name,
                color = color,
                isSelected = facetValue.selected ?: false
            )
        }
    }
    return null
}

@Preview(
    showBackground = true
)
@Composable
private fun ColorGridPreview() {
    // The sample values include white and an "n/a" entry, so the preview shows both the
    // outlined-white swatch and the transparent swatch.
    val facet = Facet(
        name = "colour",
        type = FacetType.MULTI_SELECT,
        values = listOf(
            FacetValue(
                value = "Nero|#000000",
                count = 148,
                selected = false
            ),
            FacetValue(
                value = "Beige|#dacaab",
                count = 109,
                selected = false
            ),
            FacetValue(
                value = "Bianco|#FFFFFF",
                count = 74,
                selected = false
            ),
            FacetValue(
                value = "Blu|#0E4276",
                count = 51,
                selected = false
            ),
            FacetValue(
                value = "Marrone|#8D4F10",
                count = 45,
                selected = false
            ),
            FacetValue(
                value = "Rosa|#D7809D",
                count = 45,
                selected = false
            ),
            FacetValue(
                value = "Toni Neutri|n/a",
                count = 41,
                selected = false
            ),
            FacetValue(
                value = "Verde|#336633",
                count = 38,
                selected = false
            )
        )
    )
    // The empty callback means taps in the preview do nothing.
    ColorGrid(facet) {

    }
}
