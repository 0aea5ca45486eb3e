/*
 * Renders a language picker as a vertical list of tappable rows, each showing a language's display
 * text and passing its language code back to the caller when tapped. The public screen wraps the
 * list in the app theme inside a full-size box padded from the top. The private list lays out one
 * item per entry, and each item handles its own click without a ripple. A preview shows a single
 * row on its own.
 */
package com.zentaro.gucciapp.ui.myaccount.languageselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.zentaro.gucciapp.composeElements.theme.Dimension
import com.zentaro.gucciapp.composeElements.theme.FunHouseTheme
import com.zentaro.gucciapp.composeElements.theme.funHouseTypographyLatin

@Composable
fun MyAccountLanguageSelectionScreen(
    isChineseLanguage: Boolean,
    languages: List<MyAccountLanguageData>,
    onSelectLanguage: (lang: String) -> Unit
) {
    FunHouseTheme(isChineseLanguage = isChineseLanguage) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Dimension.XL.value),
            contentAlignment = Alignment.TopStart
        ) {
            // With an empty list the box draws nothing, leaving only the blank padded area.
            if (languages.isNotEmpty()) {
                // The lambda passes the tapped language code through unchanged.
                LanguageList(list = languages, onLanguageSelected = { lang -> onSelectLanguage(lang) })
            }
        }
    }
}

@Composable
private fun LanguageList(list: List<MyAccountLanguageData>, onLanguageSelected: (lang: String) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows appear in the order given, and duplicate entries appear as separate rows.
        list.forEach {
            LanguageItem(languageData = it, onLanguageSelected = onLanguageSelected)
        }
    }
}

@Composable
private fun LanguageItem(languageData: MyAccountLanguageData, onLanguageSelected: (lang: String) -> Unit) {
    // The clickable modifier comes before the width, height and padding modifiers, so the whole
    // fixed-height row, including its start padding, responds to taps. Setting indication to null
    // removes press feedback, and the remembered interaction source stays the same across
    // recompositions.
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onLanguageSelected(languageData.lang) }
            .fillMaxWidth()
            .height(Dimension.XL7.value)
            .padding(start = Dimension.XL.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Adding the TextStyle to body2 replaces only its letter spacing, with 3 sp, and keeps the
        // rest of body2.
        Text(text = languageData.text,
            color = Color(0xFF313131),
            style = funHouseTypographyLatin.body2 + TextStyle(
                letterSpacing = 3.sp,
            ))
    }
}

@Preview
@Composable
fun LanguageItemPreview() {
    // Shows one row without the theme wrapper or the screen's top padding, and its click callback
    // does nothing.
    LanguageItem(languageData = MyAccountLanguageData("en", "International"), onLanguageSelected = {})
}
