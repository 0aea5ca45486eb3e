/*
 * A full-width row with the loading spinner centred in it, shown at the end of a list while more
 * items load.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zentaro.gucciapp.composeElements.theme.Dimension

@Composable
fun RowSpinner(modifier: Modifier = Modifier) {
    // The spinner adds its own L top padding; the bottom padding mirrors it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Dimension.L.value),
        horizontalArrangement = Arrangement.Center,
    ) {
        GucciCircularProgressIndicator()
    }
}
