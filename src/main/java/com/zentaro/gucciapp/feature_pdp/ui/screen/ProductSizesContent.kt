/*
 * Shows a product's sizes as a series of tappable padded labels. Unavailable sizes are drawn in
 * light grey and struck through. When a non-null, non-empty list first enters composition, the
 * caller is told how many sizes there are. A tap reports both the tapped index and the total
 * count.
 */
package com.zentaro.gucciapp.feature_pdp.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

import com.zentaro.gucciapp.composeElements.components.LoadingText
import com.zentaro.gucciapp.composeElements.components.onClick
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseColors
import com.zentaro.pdp.data.model.ProductSizeModel

@Suppress("NAME_SHADOWING")
@Composable
internal fun ProductSizesContent(
    sizes: List<ProductSizeModel>?,
    onSizesAppeared: (Int) -> Unit,
    onSizePressed: (Int, Int) -> Unit
) {
    // LaunchedEffect keyed on the constant true runs once per entry into composition, so later
    // recompositions with a different list never report again; with three sizes,
    // onSizesAppeared(3) fires once.
    sizes?.takeIf { it.isNotEmpty() }?.let {
        LaunchedEffect(key1 = true) {
            onSizesAppeared(it.size)
        }
    }
    // A null list draws nothing. Each Box goes straight into the caller's layout, so the caller
    // decides whether the sizes form a row or a column.
    sizes?.let { list ->
        list.forEachIndexed { index, size ->
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .padding(horizontal = Dimension.L.value, vertical = Dimension.M.value)
                    .onClick { onSizePressed(index, list.size) }
            ) {
                // Availability picks both the colour and the decoration. The click handler on the
                // Box stays attached either way, so unavailable sizes are still tappable.
                LoadingText(
                    text = size.size,
                    placeholderText = size.size,
                    style = MaterialTheme.typography.h6.copy(
                        color = if (size.isAvailable) FunHouseColors.black else FunHouseColors.CustomColor.lightGray,
                        textDecoration =
                        if (size.isAvailable) {
                            TextDecoration.None
                        } else {
                            TextDecoration.LineThrough
                        }
                    )
                )
            }
        }
    }
}
