/*
 * Draws a drawable resource as an image fixed at the theme's medium icon size, whatever the
 * drawable's own size.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zentaro.gucciapp.composeElements.theme.IconDimension

@Composable
fun FlagIcon(
    @DrawableRes resId: Int,
    contentDescription: String? = null,
) {
    // A null contentDescription leaves the image without an accessibility label.
    Image(
        painter = painterResource(id = resId),
        contentDescription = contentDescription,
        modifier = Modifier
            .size(IconDimension.M.value)
    )
}
