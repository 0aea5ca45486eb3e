/*
 * Shows one search facet as an expandable section whose body is a single-select or a multi-select
 * list, chosen by the facet's type. Nothing is stored locally: whether each row looks selected
 * comes from the `selected` flag on the facet's values. Each row click builds a `SelectedFacet`
 * from the facet and the row's index and passes it up through `onOptionSelected`. The multi-select
 * list also has a leading "all" row, which calls `onDeselectAll` instead. Callers must supply an
 * updated facet to change what is shown.
 */
package com.zentaro.gucciapp.feature_search.ui.sort

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.tooling.preview.Preview

import com.zentaro.gucciapp.composeElements.components.GenericExpandableItem
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.bodySBook
import com.zentaro.gucciapp.composeElements.theme.bodySMedium
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.feature_search.ui.components.FacetTitle

import search.data.model.Facet
import search.data.model.FacetType
import search.data.model.FacetValue
import search.data.model.SelectedFacet

@Composable
fun ProductFacetSelector(
  facet: Facet,
  onOptionSelected: (SelectedFacet) -> Unit,
  onDeselectAll: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Horizontal and top padding is M, but bottom is only XS, because the body already ends with an
  // S spacer.
  GenericExpandableItem(
    modifier = modifier.padding(
      start = Dimension.M.value,
      end = Dimension.M.value,
      top = Dimension.M.value,
      bottom = Dimension.XS.value,
    ),
    title = {
      FacetTitle(facet = facet)
    },
    content = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Facet types other than the two select kinds render no rows, but the trailing spacer is
        // still added.
        when (facet.type) {
          FacetType.SINGLE_SELECT -> {
            SingleSelectFacetSelector(facet, onOptionSelected)
          }
          FacetType.MULTI_SELECT -> {
            MultiSelectFacetSelector(facet, onOptionSelected, onDeselectAll)
          }
          else -> Unit
        }

        Spacer(modifier = Modifier.height(Dimension.S.value))
      }
    },
  )
}

@Composable
private fun MultiSelectFacetSelector(
  facet: Facet,
  onOptionSelected: (SelectedFacet) -> Unit,
  onDeselectAll: () -> Unit,
) {
  // `none` returns true on an empty list, and a null `selected` counts as unselected. So the "all"
  // row is checked when the facet has no values or no value is marked true.
  val allFacetValuesAreNotSelected = facet.values.none { it.selected == true }
  MultiSelectFacetItem(
    text = "product_search_filter_category_all".getRemoteLocalized(),
    isSelected = allFacetValuesAreNotSelected,
    onClick = onDeselectAll,
  )

  // The click lambda is remembered per row, keyed on the callback, the facet and the index. It is
  // rebuilt only when one of these changes, and the index is what tells `fromFacet` which value
  // was tapped.
  facet.values.forEachIndexed { index, value ->
    val onClick = remember(onOptionSelected, facet, index) {
      {
        val selectedFacet = SelectedFacet.fromFacet(facet, index)
        onOptionSelected(selectedFacet)
      }
    }

    MultiSelectFacetItem(
      text = value.value,
      isSelected = value.selected == true,
      onClick = onClick,
    )
  }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun MultiSelectFacetItem(
  text: String,
  isSelected: Boolean,
  onClick: () -> Unit,
) {
  // The whole row is the click target, so a tap on either the label or the box runs `onClick`.
  Row(
    modifier = Modifier
      .clickable(onClick = onClick)
      .fillMaxWidth()
      .wrapContentSize(Alignment.CenterStart)
      // Observes pointer events without consuming them
      .pointerInteropFilter { false }
      .padding(vertical = Dimension.S.value),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // With `onCheckedChange` null the checkbox takes no input of its own and only reflects
    // `isSelected`. Taps fall through to the row's `clickable`.
    Checkbox(
      modifier = Modifier,
      checked = isSelected,
      onCheckedChange = null,
      colors = CheckboxDefaults.colors(
        checkedColor = Color.Black,
      ),
    )

    Spacer(modifier = Modifier.width(Dimension.S.value))

    // Selected rows use the medium text weight and others the book weight. Both are recoloured
    // black.
    val textStyle = if (isSelected) {
      bodySMedium()
    } else {
      bodySBook()
    }.copy(color = FunHouseColors.black)
    Text(
      text = text,
      style = textStyle,
    )
  }
}

@Composable
private fun SingleSelectFacetSelector(
  facet: Facet,
  onOptionSelected: (SelectedFacet) -> Unit,
) {
  // Here a null `selected` also counts as unselected. More than one value marked true would show
  // more than one check mark, since nothing here enforces a single choice.
  facet.values.forEachIndexed { index, value ->
    val isSelected = value.selected == true
    val onClick = remember(onOptionSelected, facet, index) {
      {
        val selectedFacet = SelectedFacet.fromFacet(facet, index)
        onOptionSelected(selectedFacet)
      }
    }

    Row(
      modifier = Modifier
        .clickable(onClick = onClick)
        .fillMaxWidth()
        .wrapContentSize(Alignment.CenterStart)
        .padding(vertical = Dimension.S.value),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      val textStyle = if (isSelected) {
        bodySMedium()
      } else {
        bodySBook()
      }.copy(color = FunHouseColors.black)
      Text(
        text = value.value,
        style = textStyle,
      )

      // The weighted spacer takes the leftover width, which pushes the check mark to the trailing
      // end of the row, after the label.
      Spacer(modifier = Modifier.weight(1f))

      // Box colours are transparent in every state, so only the black check mark is visible, and
      // only on the selected row.
      Checkbox(
        modifier = Modifier,
        checked = isSelected,
        onCheckedChange = null,
        colors = CheckboxDefaults.colors(
          checkedColor = Color.Transparent,
          uncheckedColor = Color.Transparent,
          checkmarkColor = FunHouseColors.black,
          disabledColor = Color.Transparent,
          disabledIndeterminateColor = Color.Transparent,
        ),
      )
    }
  }
}

@Preview
@Composable
private fun SortByPreview() {
  // Three sort values with the first one selected show the single-select layout.
  val fakeFacet = Facet(
    name = "Sort By",
    type = FacetType.SINGLE_SELECT,
    values = listOf(
      FacetValue(value = "Relevance", 0, selected = true),
      FacetValue(value = "Descendant", 0, selected = false),
      FacetValue(value = "Ascendant", 0, selected = false),
    ),
  )
  FunHouseTheme(false) {
    ProductFacetSelector(
      facet = fakeFacet,
      onOptionSelected = { },
      onDeselectAll = { },
      modifier = Modifier.background(Color.White),
    )
  }
}

/**
 * Lowercases the whole name and keeps any spaces, so a facet named "Sort By" gives
 * `product_search_filter_category_sort by`.
 */
fun Facet.getLocalizationKey() = "product_search_filter_category_${name.lowercase()}"
