/*
 * Renders an expandable sort section that lists every SortType as a row with a label and a
 * checkbox, and marks the row equal to selectedSortType. The section keeps no state of its own.
 * Each tap only reports the chosen type through onSortTypeSelected, and the caller must pass that
 * value back as selectedSortType before the mark moves. Labels come from remote localization keys
 * that getLocalizationKey maps to each enum constant.
 */
package com.zentaro.gucciapp.feature_search.ui.sort

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.zentaro.gucciapp.composeElements.components.GenericExpandableItem
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodySBook
import com.zentaro.gucciapp.composeElements.theme.bodySMedium
import com.zentaro.gucciapp.core_language.getRemoteLocalized

import search.data.model.SortType

@Composable
fun SortTypeSelector(
    selectedSortType: SortType,
    onSortTypeSelected: (SortType) -> Unit,
    modifier: Modifier = Modifier
) {
    GenericExpandableItem(
        modifier = modifier.padding(top = Dimension.M.value, bottom = Dimension.XS.value),
        title = {
            Text(text = "product_search_filter_sort_title".getRemoteLocalized())
        },
        content = {
            Column {
                // Rows follow enum declaration order, so a new SortType gets a row automatically.
                // The exhaustive when in getLocalizationKey must then gain a branch, or the file
                // will not compile.
                SortType.values().forEach { sortType ->
                    val isSelected = selectedSortType == sortType
                    // The whole row is clickable, so tapping the label also selects. The callback
                    // fires even when that type is already selected.
                    Row(
                        modifier = Modifier
                            .clickable { onSortTypeSelected(sortType) }
                            .fillMaxWidth()
                            .padding(start = Dimension.M.value)
                            .wrapContentSize(Alignment.CenterStart),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The selected label uses the medium weight and the others use book
                        // weight, and both are forced to black.
                        Text(
                            text = sortType.getLocalizationKey().getRemoteLocalized(),
                            style = if (isSelected) bodySMedium().copy(color = FunHouseColors.black) else bodySBook().copy(color = FunHouseColors.black)
                        )
                        // Weight 1f takes up the leftover width, which pushes the checkbox to the
                        // end of the row.
                        Spacer(Modifier.weight(1f))
                        // The positional colours are checked box, unchecked box, checkmark,
                        // disabled and disabled-indeterminate. Only the checkmark is black, so the
                        // box stays invisible and just the tick shows on the selected row.
                        Checkbox(
                            checked = isSelected,
                            onCheckedChange = { onSortTypeSelected(sortType) },
                            colors = CheckboxDefaults.colors(Color.Transparent, Color.Transparent, FunHouseColors.black, Color.Transparent, Color.Transparent)
                        )
                    }
                }
            }
        }
    )
}
/**
 * The when has no else branch, so every SortType constant must map to a key here.
 */
private fun SortType.getLocalizationKey() = when (this) {
    SortType.RELEVANCE -> "product_search_filter_sort_type_relevance"
    SortType.PRICE_ASCENDANT -> "product_search_filter_sort_type_price_asc"
    SortType.PRICE_DESCENDANT -> "product_search_filter_sort_type_price_desc"
}
