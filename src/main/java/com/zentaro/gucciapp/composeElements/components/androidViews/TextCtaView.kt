/*
 * Wraps the Compose TextCTA in an Android View. Text and the language flag are snapshot state, so
 * setting them recomposes the CTA. The press callback is a plain field that is read only while
 * composing.
 */
package com.zentaro.gucciapp.composeElements.components.androidViews

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zentaro.gucciapp.composeElements.components.TextCTA
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme

class TextCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    var text: String by mutableStateOf("")
    var isChineseLanguage: Boolean by mutableStateOf(false)
    /**
     * Not observable state, so a replacement lambda is seen only after the next recomposition.
     */
    var onButtonPressed: () -> Unit = {}

    @Composable
    override fun Content() {
        FunHouseTheme(isChineseLanguage) {
            TextCTA(
                text = text,
                onClick = onButtonPressed
            )
        }
    }
}
