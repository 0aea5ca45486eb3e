/*
 * Shows a text template whose "{{countdown}}" placeholder is rewritten every second with the time
 * left until a target date, for use from classic view code. Its public properties are Compose
 * state, so assigning them from outside recomposes Content. A launched effect keyed on the date
 * and the text runs the ticking loop and writes each result into a local state that the Text
 * reads.
 *
 * Turns a remaining time in milliseconds into a localized countdown string, and maps the app's
 * Font enum to a ComposeFont. The two helpers share no state. The countdown formatter expects a
 * millisecond value. The font mapper must run inside a composition because it reads MaterialTheme.
 */
package com.zentaro.gucciapp.composeElements.components.androidViews

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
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
import com.zentaro.gucciapp.composeElements.theme.bodyLight
import com.zentaro.gucciapp.composeElements.theme.bodyMedium
import com.zentaro.gucciapp.composeElements.theme.bodyMediumUnderlined
import com.zentaro.gucciapp.composeElements.theme.bodySBook
import com.zentaro.gucciapp.composeElements.theme.bodySMedium
import com.zentaro.gucciapp.composeElements.theme.bodySMediumUnderlined
import com.zentaro.gucciapp.composeElements.theme.bodyXLLight
import com.zentaro.gucciapp.composeElements.theme.bodyXLMedium
import com.zentaro.gucciapp.composeElements.theme.h6StrikeThrough
import com.zentaro.gucciapp.composeElements.theme.textCTA
import com.zentaro.gucciapp.composeElements.theme.textDetails
import com.zentaro.gucciapp.composeElements.theme.textInput
import com.zentaro.gucciapp.composeElements.theme.textInputMedium
import com.zentaro.gucciapp.core_language.remoteLocalized
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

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
        FunHouseTheme(isChineseLanguage = isChineseLanguage) {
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

/**
 * Splits timeToEnd into whole days plus the hours, minutes and seconds left over. It converts the
 * total to each unit and takes the remainder against the next larger unit. For example, 90,061,000
 * ms gives days 1, hours 25 % 24 = 1, minutes 1501 % 60 = 1 and seconds 90061 % 60 = 1. A negative
 * input gives negative parts, because the conversions truncate toward zero and % keeps the sign of
 * the dividend.
 */
internal fun formatCountdown(
    timeToEnd: Long
): String {
    val days = TimeUnit.MILLISECONDS.toDays(timeToEnd)
    val hours = TimeUnit.MILLISECONDS.toHours(timeToEnd) % HOURS_IN_DAY
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeToEnd) % MINUTES_IN_HOUR
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeToEnd) % SECONDS_IN_MINUTES

    // More than one day picks the plural placeholder key. Exactly one day, and zero days, pick the
    // singular key, though zero days are never shown.
    val daysPlaceHolderValue = if (days > 1) {
        "fashion_show_countdown_days_placeholder_value".remoteLocalized()
    } else {
        "fashion_show_countdown_day_placeholder_value".remoteLocalized()
    }
    val dayText = "fashion_show_countdown_days_format".remoteLocalized(
        days,
        daysPlaceHolderValue
    )
    val hoursText = "fashion_show_countdown_hours_format".remoteLocalized(
        hours
    )
    val minutesText = "fashion_show_countdown_minutes_format".remoteLocalized(
        minutes
    )
    val secondsText = "fashion_show_countdown_seconds_format".remoteLocalized(
        seconds
    )
    // Leading units are dropped while they are zero: days appear only when positive, hours when
    // days or hours are non-zero, and minutes and seconds always. So 61,000 ms yields only the
    // minutes and seconds texts, while 86,400,000 ms keeps a zero hours text after the day text.
    // The pieces are joined with no separator, so any spacing must come from the localized
    // formats.
    return StringBuilder().apply {
        if (days > 0) {
            append(dayText)
        }

        if (days != 0L || hours != 0L) {
            append(hoursText)
        }
        append(minutesText)
        append(secondsText)
    }.toString()
}

/**
 * Composable because MaterialTheme.typography is read from the current composition. The Material
 * styles and the strike-through H6 pass true as the second ComposeFont argument, while the theme's
 * own styles use the default. Any Font value not listed falls back to bodyLight.
 */
@Composable
internal fun getComposeFont(font: Font): ComposeFont = when (font) {
    Font.H1 -> ComposeFont(
        MaterialTheme.typography.h1,
        true
    )
    Font.H2 -> ComposeFont(
        MaterialTheme.typography.h2,
        true
    )
    Font.H3 -> ComposeFont(
        MaterialTheme.typography.h3,
        true
    )
    Font.H4 -> ComposeFont(
        MaterialTheme.typography.h4,
        true
    )
    Font.H5 -> ComposeFont(
        MaterialTheme.typography.h5,
        true
    )
    Font.H6 -> ComposeFont(
        MaterialTheme.typography.h6,
        true
    )
    Font.BODY1 -> ComposeFont(
        MaterialTheme.typography.body1,
        true
    )
    Font.TEXT_CTA -> ComposeFont(
        textCTA()
    )
    Font.TEXT_INPUT -> ComposeFont(
        textInput()
    )
    Font.TEXT_INPUT_MEDIUM -> ComposeFont(
        textInputMedium()
    )
    Font.TEXT_DETAILS -> ComposeFont(
        textDetails()
    )
    Font.H6_STRIKE_THROUGH -> ComposeFont(
        h6StrikeThrough(),
        true
    )
    Font.BODY_XL_LIGHT -> ComposeFont(
        bodyXLLight()
    )
    Font.BODY_XL_MEDIUM -> ComposeFont(
        bodyXLMedium()
    )
    Font.BODY_LIGHT -> ComposeFont(
        bodyLight()
    )
    Font.BODY_MEDIUM -> ComposeFont(
        bodyMedium()
    )
    Font.BODY_MEDIUM_UNDERLINED -> ComposeFont(
        bodyMediumUnderlined()
    )
    Font.BODY_S_BOOK -> ComposeFont(
        bodySBook()
    )
    Font.BODY_S_MEDIUM -> ComposeFont(
        bodySMedium()
    )
    Font.BODY_S_MEDIUM_UNDERLINED -> ComposeFont(
        bodySMediumUnderlined()
    )
    else -> ComposeFont(
        bodyLight()
    )
}

/**
 * Moduli that reduce each whole-unit total to what remains within the next larger unit.
 */
private const val HOURS_IN_DAY = 24
private const val MINUTES_IN_HOUR = 60
private const val SECONDS_IN_MINUTES = 60
private const val COUNTDOWN_PLACEHOLDER = "{{countdown}}"
