/*
 * Shows a drawable resource as an image sized to the theme icon dimension passed in, with the size
 * chained after the caller's modifier. A null description marks the icon as decorative for
 * accessibility services.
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
fun PrimaryIcon(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier,
    iconSize: IconDimension,
    contentDescription: String? = null,
) {
    Image(
        painter = painterResource(resId),
        contentDescription = contentDescription,
        modifier = modifier
            .size(iconSize.value),
    )
}
