/*
 * The wallpaper download button: an ActionButton in the given style, with the label in the larger
 * CTA style. While the wallpaper is locked a lock icon sits at its end and a tap goes to
 * onLockButtonPressed instead of onButtonPressed.
 */
package com.zentaro.gucciapp.composeElements.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zentaro.gucciapp.composeComponent.R
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.IconDimension

@Composable
fun WallpaperButton(
    text: String,
    isLocked: Boolean,
    onLockButtonPressed: () -> Unit,
    onButtonPressed: () -> Unit,
    modifier: Modifier = Modifier,
    ctaStyle: CtaStyle = CtaStyle.PRIMARY,
) {
    Box(modifier = modifier, contentAlignment = Alignment.CenterEnd) {
        ActionButton(
            text = text,
            ctaStyle = ctaStyle,
            onClick = if (isLocked) onLockButtonPressed else onButtonPressed,
        )
        if (isLocked) {
            PrimaryIcon(
                resId = R.drawable.ic_lock,
                modifier = Modifier.padding(end = Dimension.M.value),
                iconSize = IconDimension.L,
            )
        }
    }
}
