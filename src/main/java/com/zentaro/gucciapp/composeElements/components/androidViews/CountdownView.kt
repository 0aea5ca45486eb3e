/*
 * Shows a text template whose "{{countdown}}" placeholder is rewritten every second with the time
 * left until a target date, for use from classic view code. Its public properties are Compose
 * state, so assigning them from outside recomposes Content. A launched effect keyed on the date
 * and the text runs the ticking loop and writes each result into a local state that the Text
 * reads.
 */
package com.zentaro.gucciapp.composeElements.components.androidViews

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.style.TextAlign
import com.zentaro.core_common.Font
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import java.util.Date
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(
    context,
    attrs,
    defStyleAttr,
) {
    /**
     * Nothing is shown (an empty string) until both this template and countdownDate are non-null.
     */
    var text: String? by mutableStateOf(null)
    var countdownDate: Date? by mutableStateOf(null)
    var textColor: Color by mutableStateOf(Color.Black)
    var font: Font by mutableStateOf(Font.BODY_LIGHT)
    var textAlign: TextAlign by mutableStateOf(TextAlign.Left)
    var isChineseLanguage: Boolean by mutableStateOf(false)
    var backgroundColor: Color by mutableStateOf(Color.Transparent)

    @Composable
    override fun Content() {
        // Keyed on text, so a new template resets the shown string to empty before the effect
        // refills it.
        val countDownText = remember(text) { mutableStateOf("") }
        // The effect restarts when countdownDate or text changes, which cancels the previous loop.
        // Its remembered block reads both properties at launch, so each restart sees the current
        // values.
        LaunchedEffect(
            countdownDate,
            text,
            remember(this, countDownText) {
                {
                    // Local copies allow the null checks to smart-cast and keep the values fixed
                    // for the whole run of the loop.
                    val date = countdownDate
                    val countdownText = text
                    if (date != null && countdownText != null) {
                        // Refresh the "{{countdown}}" placeholder every second until the date is reached
                        do {
                            // Clamped so that a past date yields zero. Because the body runs
                            // before the check, a past date still renders once. Example: with 2500
                            // ms left, the ticks see 2500, 1500, 500 and then 0, and the loop
                            // stops after the zero pass.
                            val diffInMillis =
                                (date.time - Date().time).coerceAtLeast(0L)
                            val formattedCountdown = formatCountdown(diffInMillis)
                            countDownText.value = countdownText.replace(
                                oldValue = "{{countdown}}",
                                newValue = formattedCountdown,
                            )
                            // Delay is cancellable, so a key change or detaching the view ends the
                            // loop here.
                            delay(1.seconds)
                        } while (diffInMillis > 0L)
                    }
                }
            },
        )
        FunHouseTheme(isChineselanguage = isChineseLanguage) {
            val uppercaseStyle = getComposeFont(font)
            // The shown string is uppercased when the resolved font asks for it.
            val style = if (uppercaseStyle.uppercase) {
                countDownText.value.uppercase()
            } else {
                countDownText.value
            }
            // textColor overrides whatever color the font's style carries, and the background
            // fills the full width.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding()
                    .background(backgroundColor),
                text = style,
                textAlign = textAlign,
                style = uppercaseStyle.textStyle.copy(
                    color = textColor,
                ),
            )
        }
    }
}
