/*
 * Describes a countdown to countdownDate with optional text and voiceOver; unless set, text is
 * white in Font.BODY_LIGHT on a transparent background, and both margins are 0.
 */
package com.zentaro.gucciapp.ui.pagecontent

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.zentaro.core_common.Font
import java.util.Date

data class CountdownItem(
    val marginLeft: Int = 0,
    val marginRight: Int = 0,
    val countdownDate: Date,
    val textAlignment: TextAlign,
    val text: String?,
    val textVoiceOver: String?,
    val textColor: Color = Color.White,
    val fontStyle: Font = Font.BODY_LIGHT,
    val backgroundColor: Color = Color.Transparent
)
