/*
 * The bar over the search results: a back chevron, the searched words uppercased in the middle
 * (tapping them runs onSearchIconPressed) and, when the search has filters (isSearchActive), a
 * filter icon carrying the number of applied filters. It is drawn over the results grid, so the
 * caller passes a translucent background.
 */
package com.zentaro.gucciapp.feature_search.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.PrimaryIcon
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.composeElements.theme.bodySMedium
import com.zentaro.gucciapp.core_language.composableRemoteLocalized

/**
 * Lays out a single full-width row. The chevron and the query are always shown. The right slot
 * holds either the clickable filter group or an empty spacer. When the filter group is shown,
 * filterCount adds a number after the icon if it is positive. Each tap target only forwards its
 * callback, and the bar keeps no state of its own.
 */
@Composable
fun SearchTopBar(
    searchQuery: String,
    isSearchActive: Boolean,
    onSearchIconPressed: () -> Unit,
    onBackPressed: () -> Unit,
    onFilterIconPressed: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = FunHouseColors.white,
    filterCount: Int = 0,
) {
    // The background is applied before statusBarsPadding, so the colour also fills the area behind
    // the status bar. The Dimension.M padding then insets the content inside that.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .statusBarsPadding()
            .padding(Dimension.M.value),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clickable sits on the icon itself, so the tap area is the icon's L size. The test
        // tag lets UI tests find the back button.
        PrimaryIcon(
            resId = R.drawable.primary_icon_chevron_left,
            modifier = Modifier
                .testTag("searchBackButton")
                .clickable(onClick = onBackPressed),
            iconSize = IconDimension.L,
            contentDescription = composableRemoteLocalized("back_accessibility_label", null)
        )
        // weight(1f) gives the query all the width the side items leave. A long query stays on one
        // line and ends in an ellipsis. Because clickable comes after the horizontal padding, that
        // padding is not part of the tap area.
        Text(
            text = searchQuery.uppercase(),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Dimension.S.value)
                .testTag("searchQuery")
                .clickable(onClick = onSearchIconPressed),
            style = MaterialTheme.typography.h4.copy(color = FunHouseColors.black),
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        if (isSearchActive) {
            // The clickable is on this inner row, so tapping either the icon or the count runs
            // onFilterIconPressed.
            Row(
                modifier = Modifier
                    .testTag("searchFilterButton")
                    .clickable(onClick = onFilterIconPressed),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The content description comes from a remote localized string, so screen readers
                // announce the filter and sort title.
                Icon(
                    imageVector = Icons.Filled.FilterList,
                    contentDescription = composableRemoteLocalized("product_search_filter_sort_title", null),
                    modifier = Modifier.size(IconDimension.L.value),
                    tint = FunHouseColors.black
                )
                // Zero or a negative count shows the icon alone. With filterCount 3, a small XXS
                // gap and then "3" follow the icon, which makes this side wider than the chevron.
                if (filterCount > 0) {
                    Spacer(modifier = Modifier.width(Dimension.XXS.value))
                    Text(text = "$filterCount", style = bodySMedium().copy(color = FunHouseColors.black))
                }
            }
        } else {
            // Keeps the query centred when there is no filter icon.
            Spacer(modifier = Modifier.width(IconDimension.L.value))
        }
    }
}
