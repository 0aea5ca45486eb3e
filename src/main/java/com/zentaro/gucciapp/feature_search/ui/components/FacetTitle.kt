/*
 * Shows a facet's heading as bold, black, start-aligned h4 text, taking its label from the facet's
 * localization key through composableRemoteLocalized.
 */
package com.zentaro.gucciapp.feature_search.ui.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.core_language.composableRemoteLocalized
import com.zentaro.gucciapp.feature_search.ui.sort.getLocalizationKey
import search.data.model.Facet

/**
 * The caller's modifier goes straight to the Text, so size and padding are set where FacetTitle is
 * called.
 */
@Composable
fun FacetTitle(facet: Facet, modifier: Modifier = Modifier) {
    // copy keeps the other h4 style values and overrides only color, weight and alignment.
    Text(
        modifier = modifier,
        text = facet.getLocalizationKey().composableRemoteLocalized(),
        style = MaterialTheme.typography.h4.copy(
            color = FunHouseColors.black,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
    )
}
