/*
 * Renders a recent-searches section: a header row with a localized title and a clear-all action,
 * then one tappable row for each stored query. RecentSearchComponent handles the layout and
 * forwards taps. Each row reports its own string through onRecentSearchPressed, and the header
 * action calls onClearAll. RecentSearchItem draws an icon beside the text and keeps only a
 * remembered interaction source. A preview renders the component with sample queries.
 */
package com.zentaro.gucciapp.feature_search.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.tooling.preview.Preview

import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.components.PrimaryIcon
import com.zentaro.gucciapp.composeElements.components.TextCTA
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.IconDimension
import com.zentaro.gucciapp.core_language.composableRemoteLocalized

@Composable
fun RecentSearchComponent(
    recentSearches: List<String>,
    onRecentSearchPressed: (String) -> Unit,
    modifier: Modifier = Modifier,
    onClearAll: () -> Unit = {},
) {

    // The caller's modifier is applied only to this outer column, and fillMaxWidth is chained
    // after it.
    Column(modifier.fillMaxWidth()) {
        // SpaceBetween puts the title at the left edge and the clear-all action at the right.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = composableRemoteLocalized("product_search_recent_searches", "Recent searches"),
                style = MaterialTheme.typography.h5
            )

            // onClearAll defaults to an empty lambda, so a caller that omits it still gets a
            // visible action that does nothing.
            TextCTA(
                text = composableRemoteLocalized("product_search_clear_all", "Clear All"),
                onClick = onClearAll
            )
        }
        Spacer(modifier = Modifier.height(Dimension.L.value))
        // An empty list shows only the header and its spacer. Every row, including the last, is
        // followed by an M spacer. Duplicate strings render as separate rows.
        recentSearches.forEach {
            RecentSearchItem(
                recentSearch = it,
                onClick = { onRecentSearchPressed(it) }
            )
            Spacer(modifier = Modifier.height(Dimension.M.value))
        }
    }
}

@Composable
private fun RecentSearchItem(
    recentSearch: String,
    onClick: () -> Unit
) {
    Row(
        // Clickable row without a visual indication
        modifier = Modifier.composed {
            clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = true,
                onClick = { onClick() }
            )
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PrimaryIcon(
            resId = R.drawable.search,
            iconSize = IconDimension.M,
            contentDescription = composableRemoteLocalized("search_accessibility_label", "Search")
        )
        Spacer(modifier = Modifier.width(Dimension.XS.value))
        Text(text = recentSearch)
    }
}

@Preview(showBackground = true)
@Composable
private fun RecentSearchComponentPreview() {
    FunHouseTheme(false) {
        // onClearAll is left at its default here.
        RecentSearchComponent(
            recentSearches = listOf("Gucci", "Gucci cinture", "Gucci borse"),
            onRecentSearchPressed = {}
        )
    }
}
