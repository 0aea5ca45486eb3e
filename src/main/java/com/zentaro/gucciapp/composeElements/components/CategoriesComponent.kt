/*
 * Shows a horizontally scrolling row of category tabs whose labels turn black when selected and
 * light gray otherwise, with an underline indicator drawn for every tab. The caller owns the
 * selection: it passes `selectedCategoryIndex` and gets the tapped index back through
 * `onCategorySelected`, so the row changes only when the caller recomposes it with a new index.
 * The horizontal padding `Dimension.S` is reused for the tab text, the negative edge padding and
 * the underline inset, so the three stay lined up.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyMedium

/**
 * Fading is requested on one side unless the first tab is selected and on the other unless the
 * last tab is selected, and never when `showFadingEdge` is false.
 */
@Composable
fun CategoriesComponent(
    selectedCategoryIndex: Int,
    categories: List<String>,
    onCategorySelected: (selectedCategoryIndex: Int) -> Unit,
    modifier: Modifier = Modifier,
    isIndicatorFillMaxWidth: Boolean = false,
    showFadingEdge: Boolean = true,
) {
    Box(modifier = modifier) {
        // The negative edge padding pulls the row outward by the same amount the text is padded
        // inward.
        val paddingHorizontalSide = Dimension.S.value
        // With a full-width indicator, one divider spans the whole outer Box and the row's own
        // divider is made transparent, so only one line shows.
        if (isIndicatorFillMaxWidth) {
            Box(modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(1.5.dp)
                .background(FunHouseColors.divider))
        }

        // Handle Tabs
        CustomScrollableTabRow(
            selectedTabIndex = selectedCategoryIndex,
            modifier = Modifier.fadingEdge(selectedCategoryIndex != 0 && showFadingEdge,
                selectedCategoryIndex != categories.size - 1 && showFadingEdge),
            divider = {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(1.5.dp)
                    .background(if (isIndicatorFillMaxWidth) Color.Transparent else FunHouseColors.divider))
            },
            edgePadding = -paddingHorizontalSide,
            backgroundColor = Color.Transparent,
            indicator = { tabPositions ->
                // The custom indicator should have a width where the underline can be placed
                // to such side paddings.
                tabPositions.forEachIndexed { index, tabPositions ->
                    val isSelected = (index == selectedCategoryIndex)
                    // An indicator is composed for every tab, and `isSelected` is passed along
                    // with it.
                    val tabTextColor = if (isSelected) FunHouseColors.black else FunHouseColors.CustomColor.lightGray
                    val background =  Color.Transparent
                    // Each indicator gets its own Box so that `BottomStart` alignment applies to
                    // it alone.
                    Box {
                        val modifierInd = Modifier
                            .height(1.5.dp)
                            .offset(x = tabPositions.left + paddingHorizontalSide)
                            .align(Alignment.BottomStart)
                        // The underline is the tab width minus the padding on both sides, starting
                        // one padding from the tab's left edge. For example, with 8dp padding, a
                        // tab at 40dp that is 100dp wide gets an 84dp line starting at 48dp.
                        UnderlinedPageIndicator(
                            (tabPositions.width) - paddingHorizontalSide * 2,
                            isSelected,
                            tabTextColor,
                            background,
                            modifierInd,
                        )

                    }
                }
            }

        ) {
            // The position in `categories` is the index reported to `onCategorySelected` and
            // compared with `selectedCategoryIndex`.
            categories.forEachIndexed { i, categoryName ->
                val isSelected = (i == selectedCategoryIndex)
                val tabTextColor = if (isSelected) FunHouseColors.black else FunHouseColors.CustomColor.lightGray
                val modifierBox = Modifier
                    .height(Dimension.XL2.value)
                    .fillMaxWidth()
                    .gucciSelectable(
                        selected = isSelected,
                        role = Role.Tab,
                        onClick = { onCategorySelected(i) }
                    )
                Box(modifier = modifierBox) {
                    Text(
                        modifier = Modifier.padding(horizontal = paddingHorizontalSide,
                            vertical = Dimension.S.value),
                        text = categoryName,
                        style = bodyMedium().copy(color = tabTextColor),
                    )
                }
            }
        }
    }
}
