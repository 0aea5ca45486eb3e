/*
 * Hosts the Compose WallpaperButton inside a classic Android View, so layouts and view code can
 * place it. Text, style, language and lock flag are snapshot state, so setting them after
 * inflation recomposes the button. The two callbacks are plain fields read only during
 * composition. A new lambda is picked up only at the next recomposition, so assign callbacks
 * before the view composes or together with a state change.
 */
package com.zentaro.gucciapp.composeElements.components.androidViews

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zentaro.gucciapp.composeElements.components.CtaStyle
import com.zentaro.gucciapp.composeElements.components.WallpaperButton
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme

class DownloadWallpaperButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var text: String by mutableStateOf("")
    var ctaStyle by mutableStateOf(CtaStyle.PRIMARY)
    var isChineseLanguage: Boolean by mutableStateOf(false)
    var isCurrentContentLocked: Boolean by mutableStateOf(false)
    var onLockButtonPressed: () -> Unit = {}

    var onClick: () -> Unit = {}

    @Composable
    override fun Content() {
        // Changing isChineseLanguage re-runs the theme with the new flag.
        FunHouseTheme(isChineseLanguage) {
            WallpaperButton(
                text = text,
                isLocked = isCurrentContentLocked,
                onLockButtonPressed = onLockButtonPressed,
                onButtonPressed = onClick,
                ctaStyle = ctaStyle
            )
        }
    }
}
