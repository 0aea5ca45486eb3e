/*
 * The content of the snack bar the product page shows when its CTA is pressed before a size is
 * chosen: a dark bar, as tall as the room the page keeps for it, asking for a size.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.gucciapp.composeElements.theme.bodyMedium
import com.zentaro.gucciapp.core_language.composableRemoteLocalized

@Composable
internal fun NoSizeSelectedSnackBarContent() {
    Box(
        modifier = Modifier
            .padding(horizontal = Dimension.M.value)
            .fillMaxWidth()
            .height(Dimension.XL3.value)
            .background(FunHouseColors.black)
            .padding(horizontal = Dimension.M.value),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = composableRemoteLocalized("pdp_no_size_selected", "Please select a size"),
            style = bodyMedium().copy(color = FunHouseColors.white)
        )
    }
}
